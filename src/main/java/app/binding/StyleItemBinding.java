/*
 * Binds a one-image list item: inflate builds item_style, and bind finds the ivStyle image in it
 * and fails with a named NullPointerException when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class StyleItemBinding {

    private final FrameLayout root;
    public final ImageView ivStyle;

    /**
     * Attaching is done with addView rather than by the inflater, so parent must be non-null when
     * attachToParent is true.
     */
    public static StyleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_style, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static StyleItemBinding bind(View root) {
        ImageView ivStyle = ViewBindings.findChildViewById(root, R.id.ivStyle);
        if (ivStyle == null) {
            String resourceName = root.getResources().getResourceName(R.id.ivStyle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the inflated root to be a FrameLayout.
        return new StyleItemBinding(
                (FrameLayout) root,
                ivStyle);
    }

    private StyleItemBinding(FrameLayout root, ImageView ivStyle) {
        this.root = root;
        this.ivStyle = ivStyle;
    }

    public FrameLayout getRoot() {
        return root;
    }

}
