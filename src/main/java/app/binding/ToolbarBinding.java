/*
 * Looks up each required child of the toolbar root once and keeps it in a final field, failing as
 * soon as the layout lacks one.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

/**
 * Holds the views of layout_toolbar, the effect screens' toolbar (back, title, description, home).
 */
public final class ToolbarBinding {

    private final FrameLayout root;
    public final ImageView ivBack;
    public final ImageView ivHome;
    public final TextView tvAppDesc;
    public final TextView tvAppName;

    public static ToolbarBinding bind(View root) {
        // Always holds the id being looked up at that moment, so a break out of the labelled block
        // reports the exact view that was absent, the first missing one in the order below.
        int missingId;
        lookup: {
            missingId = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, missingId);
            if (ivBack == null) break lookup;

            missingId = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(root, missingId);
            if (ivHome == null) break lookup;

            missingId = R.id.tv_app_desc;
            TextView tvAppDesc = ViewBindings.findChildViewById(root, missingId);
            if (tvAppDesc == null) break lookup;

            missingId = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(root, missingId);
            if (tvAppName == null) break lookup;

            // The root is cast to FrameLayout; a root of another type throws ClassCastException.
            return new ToolbarBinding((FrameLayout) root, ivBack, ivHome, tvAppDesc, tvAppName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ToolbarBinding(FrameLayout root, ImageView ivBack, ImageView ivHome, TextView tvAppDesc, TextView tvAppName) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.tvAppDesc = tvAppDesc;
        this.tvAppName = tvAppName;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
