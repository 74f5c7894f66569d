/*
 * Binds the quad share screen. Its fields are a nested toolbar binding, a large result image, four
 * thumbnail images each in its own frame, an original-photo thumbnail, and save and share
 * controls. inflate builds fragment_quad_share and delegates to bind. bind resolves seventeen
 * child IDs in alphabetical order, then hands them to the private constructor in a different,
 * field-based order. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException naming the first missing ID is thrown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;
import com.renmetia.toonapp.cartoonavatar.view.RoundedView;

public final class QuadShareBinding {

    public final ToolbarBinding toolbar;
    public final ImageView ivResult;
    public final ImageView ivShare;
    public final ImageView ivThumb1;
    public final ImageView ivThumb2;
    public final ImageView ivThumb3;
    public final ImageView ivThumb4;
    public final FrameLayout layoutThumb1;
    public final FrameLayout layoutThumb2;
    public final FrameLayout layoutThumb3;
    public final FrameLayout layoutThumb4;
    public final com.renmetia.toonapp.cartoonavatar.view.RoundedView cvResult;
    public final LinearLayout tvSave;
    public final com.renmetia.toonapp.cartoonavatar.view.RoundedView cvOriginalThumb;
    public final ImageView ivOriginalThumb;
    public final androidx.constraintlayout.widget.ConstraintLayout defaultLayout;
    public final android.widget.ImageView imageView8;

    /**
     * The layout is inflated with attachToRoot false, so the parent only contributes layout
     * params, and is attached afterwards with addView. parent must be non-null when attachToParent
     * is true, or addView throws.
     */
    public static QuadShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quad_share, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * root must be a ConstraintLayout containing all seventeen IDs. The lookups run in
     * alphabetical ID order, so when several views are missing, the reported one is the
     * alphabetically first among them, not the first field.
     */
    public static QuadShareBinding bind(View root) {
        // Holds the ID currently looked up, so a missing view can be reported by name
        int missingId;
        // Each lookup stores its ID in missingId before searching, so a break from this labelled
        // block leaves the failing ID ready for the message below.
        lookup: {
            missingId = R.id.cv_original_thumb;
            RoundedView cvOriginalThumb = ViewBindings.findChildViewById(root, missingId);
            if (cvOriginalThumb == null) break lookup;

            missingId = R.id.cv_result;
            RoundedView cvResult = ViewBindings.findChildViewById(root, missingId);
            if (cvResult == null) break lookup;

            missingId = R.id.defaultLayout;
            ConstraintLayout defaultLayout = ViewBindings.findChildViewById(root, missingId);
            if (defaultLayout == null) break lookup;

            missingId = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(root, missingId);
            if (imageView8 == null) break lookup;

            missingId = R.id.iv_original_thumb;
            ImageView ivOriginalThumb = ViewBindings.findChildViewById(root, missingId);
            if (ivOriginalThumb == null) break lookup;

            missingId = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(root, missingId);
            if (ivResult == null) break lookup;

            missingId = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(root, missingId);
            if (ivShare == null) break lookup;

            missingId = R.id.iv_thumb1;
            ImageView ivThumb1 = ViewBindings.findChildViewById(root, missingId);
            if (ivThumb1 == null) break lookup;

            missingId = R.id.iv_thumb2;
            ImageView ivThumb2 = ViewBindings.findChildViewById(root, missingId);
            if (ivThumb2 == null) break lookup;

            missingId = R.id.iv_thumb3;
            ImageView ivThumb3 = ViewBindings.findChildViewById(root, missingId);
            if (ivThumb3 == null) break lookup;

            missingId = R.id.iv_thumb4;
            ImageView ivThumb4 = ViewBindings.findChildViewById(root, missingId);
            if (ivThumb4 == null) break lookup;

            missingId = R.id.layout_thumb1;
            FrameLayout layoutThumb1 = ViewBindings.findChildViewById(root, missingId);
            if (layoutThumb1 == null) break lookup;

            missingId = R.id.layout_thumb2;
            FrameLayout layoutThumb2 = ViewBindings.findChildViewById(root, missingId);
            if (layoutThumb2 == null) break lookup;

            missingId = R.id.layout_thumb3;
            FrameLayout layoutThumb3 = ViewBindings.findChildViewById(root, missingId);
            if (layoutThumb3 == null) break lookup;

            missingId = R.id.layout_thumb4;
            FrameLayout layoutThumb4 = ViewBindings.findChildViewById(root, missingId);
            if (layoutThumb4 == null) break lookup;

            // The toolbar is found as a plain View and wrapped in its own ToolbarBinding. That
            // nested bind runs before tv_save is checked, so it has already run even when tv_save
            // turns out to be missing.
            missingId = R.id.toolbar;
            View tb = ViewBindings.findChildViewById(root, missingId);
            if (tb == null) break lookup;
            ToolbarBinding toolbar = ToolbarBinding.bind(tb);

            missingId = R.id.tv_save;
            LinearLayout tvSave = ViewBindings.findChildViewById(root, missingId);
            if (tvSave == null) break lookup;

            // Arguments must line up with the constructor's parameter order, which differs from
            // the lookup order above. Several parameters share a type (six ImageViews, four
            // FrameLayouts, two RoundedViews, two ConstraintLayouts), so swapping two of them
            // would still compile and silently bind the wrong view to a field.
            return new QuadShareBinding(
                    (ConstraintLayout) root,
                    toolbar,
                    ivResult,
                    ivShare,
                    ivThumb1,
                    ivThumb2,
                    ivThumb3,
                    ivThumb4,
                    layoutThumb1,
                    layoutThumb2,
                    layoutThumb3,
                    layoutThumb4,
                    cvResult,
                    tvSave,
                    cvOriginalThumb,
                    ivOriginalThumb,
                    defaultLayout,
                    imageView8);
        }
        // Reached only via a break. getResourceName converts the integer ID into its resource name
        // for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final ConstraintLayout root;

    /**
     * Each argument is stored in the field of the same name. The parameter order here is what the
     * call in bind has to match.
     */
    private QuadShareBinding(
            ConstraintLayout root,
            ToolbarBinding toolbar,
            ImageView ivResult,
            ImageView ivShare,
            ImageView ivThumb1,
            ImageView ivThumb2,
            ImageView ivThumb3,
            ImageView ivThumb4,
            FrameLayout layoutThumb1,
            FrameLayout layoutThumb2,
            FrameLayout layoutThumb3,
            FrameLayout layoutThumb4,
            RoundedView cvResult,
            LinearLayout tvSave,
            RoundedView cvOriginalThumb,
            ImageView ivOriginalThumb,
            ConstraintLayout defaultLayout,
            ImageView imageView8) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivResult = ivResult;
        this.ivShare = ivShare;
        this.ivThumb1 = ivThumb1;
        this.ivThumb2 = ivThumb2;
        this.ivThumb3 = ivThumb3;
        this.ivThumb4 = ivThumb4;
        this.layoutThumb1 = layoutThumb1;
        this.layoutThumb2 = layoutThumb2;
        this.layoutThumb3 = layoutThumb3;
        this.layoutThumb4 = layoutThumb4;
        this.cvResult = cvResult;
        this.tvSave = tvSave;
        this.cvOriginalThumb = cvOriginalThumb;
        this.ivOriginalThumb = ivOriginalThumb;
        this.defaultLayout = defaultLayout;
        this.imageView8 = imageView8;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
