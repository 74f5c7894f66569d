/*
 * Binds the style selection screen: a back image, a recycler list of styles, a plain FrameLayout
 * toolbar, an apply text and the toolbar title text. inflate builds fragment_style_select and
 * delegates to bind. bind requires all six children. It stops at the first one missing and throws
 * a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class StyleSelectBinding {

    private final ConstraintLayout root;
    public final ImageView ivBack;
    public final RecyclerView rvStyles;
    public final TextView textView8;
    public final FrameLayout toolbar;
    public final TextView tvApply;
    public final TextView tvToolbarText;

    /**
     * The inflater never attaches the view itself; with attachToParent true, addView is called,
     * and that needs a non-null parent.
     */
    public static StyleSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_style_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * root is cast to ConstraintLayout on success, so any other root type throws
     * ClassCastException.
     */
    public static StyleSelectBinding bind(View root) {
        // Holds the ID currently looked up, so a missing view can be reported by name
        int missingId;
        // Setting missingId before each search means a break from this block carries the failing
        // ID to the throw, skipping any later lookups.
        lookup: {
            missingId = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, missingId);
            if (ivBack == null) break lookup;

            missingId = R.id.rv_styles;
            RecyclerView rvStyles = ViewBindings.findChildViewById(root, missingId);
            if (rvStyles == null) break lookup;

            missingId = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(root, missingId);
            if (textView8 == null) break lookup;

            // Unlike the screens that wrap their toolbar in a ToolbarBinding, this one binds the
            // toolbar ID directly as a FrameLayout.
            missingId = R.id.toolbar;
            FrameLayout toolbar = ViewBindings.findChildViewById(root, missingId);
            if (toolbar == null) break lookup;

            missingId = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(root, missingId);
            if (tvApply == null) break lookup;

            missingId = R.id.tv_toolbar_text;
            TextView tvToolbarText = ViewBindings.findChildViewById(root, missingId);
            if (tvToolbarText == null) break lookup;

            // textView8, tvApply and tvToolbarText are all TextViews, so these arguments must
            // follow the constructor's order exactly.
            return new StyleSelectBinding(
                    (ConstraintLayout) root,
                    ivBack,
                    rvStyles,
                    textView8,
                    toolbar,
                    tvApply,
                    tvToolbarText);
        }
        // Reached only on failure; converts the ID into its resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private StyleSelectBinding(
            ConstraintLayout root,
            ImageView ivBack,
            RecyclerView rvStyles,
            TextView textView8,
            FrameLayout toolbar,
            TextView tvApply,
            TextView tvToolbarText) {
        this.root = root;
        this.ivBack = ivBack;
        this.rvStyles = rvStyles;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.tvApply = tvApply;
        this.tvToolbarText = tvToolbarText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

}
