/*
 * Binds a single-image item layout. inflate builds the view from item_illusion_theme, and bind
 * finds the ivStyle image inside it, throwing a NullPointerException that names the ID when the
 * image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class IllusionThemeItemBinding {

    private final FrameLayout root;
    public final ImageView ivStyle;

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * params. Attaching is then done by addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static IllusionThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_illusion_theme, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static IllusionThemeItemBinding bind(View root) {
        ImageView ivStyle = ViewBindings.findChildViewById(root, R.id.ivStyle);
        if (ivStyle == null) {
            String resourceName = root.getResources().getResourceName(R.id.ivStyle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // root must be a FrameLayout, or this cast throws ClassCastException.
        return new IllusionThemeItemBinding(
                (FrameLayout) root,
                ivStyle);
    }

    private IllusionThemeItemBinding(FrameLayout root, ImageView ivStyle) {
        this.root = root;
        this.ivStyle = ivStyle;
    }

    public FrameLayout getRoot() {
        return root;
    }

}
