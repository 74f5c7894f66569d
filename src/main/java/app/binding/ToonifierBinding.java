/*
 * Binds the toonifier screen: two images, a photo-select layout, a processing layout and a nested
 * toolbar binding. inflate builds fragment_toonifier and delegates to bind. bind finds each child
 * in turn and wraps the toolbar view with ToolbarBinding.bind. It throws a NullPointerException
 * naming the first ID that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class ToonifierBinding {

    private final ConstraintLayout root;
    public final ImageView imageView5;
    public final ImageView ivPhoto;
    public final LinearLayout photoSelectLayout;
    public final LinearLayout processingLayout;
    public final ToolbarBinding toolbar;

    /**
     * When attachToParent is true, the view is added with addView after inflation, so parent must
     * be non-null then.
     */
    public static ToonifierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_toonifier, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ToonifierBinding bind(View root) {
        // Holds the ID currently looked up, so a missing view can be reported by name
        int missingId;
        lookup: {
            missingId = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(root, missingId);
            if (imageView5 == null) break lookup;

            missingId = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(root, missingId);
            if (ivPhoto == null) break lookup;

            missingId = R.id.photo_select_layout;
            LinearLayout photoSelectLayout = ViewBindings.findChildViewById(root, missingId);
            if (photoSelectLayout == null) break lookup;

            missingId = R.id.processing_layout;
            LinearLayout processingLayout = ViewBindings.findChildViewById(root, missingId);
            if (processingLayout == null) break lookup;

            // The toolbar is looked up as a plain View. It is wrapped only later, when the
            // constructor arguments are evaluated, so a missing toolbar is reported here before
            // any nested binding is created.
            missingId = R.id.toolbar;
            View tb = ViewBindings.findChildViewById(root, missingId);
            if (tb == null) break lookup;

            // ToolbarBinding.bind runs as part of evaluating these arguments. If it throws, no
            // ToonifierBinding is returned. The root cast requires a ConstraintLayout.
            return new ToonifierBinding(
                    (ConstraintLayout) root,
                    imageView5,
                    ivPhoto,
                    photoSelectLayout,
                    processingLayout,
                    ToolbarBinding.bind(tb));
        }
        // Only reached after a break; the resource name identifies which required view was
        // missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ToonifierBinding(
            ConstraintLayout root,
            ImageView imageView5,
            ImageView ivPhoto,
            LinearLayout photoSelectLayout,
            LinearLayout processingLayout,
            ToolbarBinding toolbar) {
        this.root = root;
        this.imageView5 = imageView5;
        this.ivPhoto = ivPhoto;
        this.photoSelectLayout = photoSelectLayout;
        this.processingLayout = processingLayout;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

}
