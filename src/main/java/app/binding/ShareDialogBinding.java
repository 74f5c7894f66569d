/*
 * Binds the share dialog: four share-target images, a plain View separator, a heading text view
 * and a share text view. inflate creates fragment_share_dialog and calls bind. bind looks up every
 * child in alphabetical ID order, builds the binding only when all seven are found, and otherwise
 * throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class ShareDialogBinding {

    public final android.widget.TextView textView6;
    public final android.view.View separator;
    public final android.widget.ImageView ivShareWhatsapp;
    public final android.widget.ImageView ivShareMore;
    public final android.widget.ImageView ivShareInstagram;
    public final android.widget.ImageView ivShareFacebook;
    private final ConstraintLayout root;
    public final TextView tvShare;

    /**
     * Inflated with attachToRoot false so parent provides layout params only. Attaching happens
     * through addView, which needs a non-null parent when attachToParent is true.
     */
    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * root must be a ConstraintLayout whose descendants carry all seven IDs; otherwise this throws
     * ClassCastException or NullPointerException.
     */
    public static ShareDialogBinding bind(View root) {
        // Holds the ID currently looked up, so a missing view can be reported by name
        int missingId;
        // missingId is overwritten just before each lookup, so after a break it holds exactly the
        // ID that returned null. Later lookups are never attempted.
        lookup: {
            missingId = R.id.iv_share_facebook;
            ImageView ivShareFacebook = ViewBindings.findChildViewById(root, missingId);
            if (ivShareFacebook == null) break lookup;

            missingId = R.id.iv_share_instagram;
            ImageView ivShareInstagram = ViewBindings.findChildViewById(root, missingId);
            if (ivShareInstagram == null) break lookup;

            missingId = R.id.iv_share_more;
            ImageView ivShareMore = ViewBindings.findChildViewById(root, missingId);
            if (ivShareMore == null) break lookup;

            missingId = R.id.iv_share_whatsapp;
            ImageView ivShareWhatsapp = ViewBindings.findChildViewById(root, missingId);
            if (ivShareWhatsapp == null) break lookup;

            // The separator is bound as a plain View, so any view type with this ID satisfies the
            // lookup.
            missingId = R.id.separator;
            View separator = ViewBindings.findChildViewById(root, missingId);
            if (separator == null) break lookup;

            missingId = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(root, missingId);
            if (textView6 == null) break lookup;

            missingId = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(root, missingId);
            if (tvShare == null) break lookup;

            // The four share images share the ImageView type and the two text views share
            // TextView. The arguments must follow the constructor's parameter order, or a field
            // would silently point at the wrong view.
            return new ShareDialogBinding(
                    (ConstraintLayout) root,
                    ivShareFacebook,
                    ivShareInstagram,
                    ivShareMore,
                    ivShareWhatsapp,
                    separator,
                    textView6,
                    tvShare);
        }
        // Only the failure path gets here; the resource name makes the exception identify the
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ShareDialogBinding(
            ConstraintLayout root,
            android.widget.ImageView ivShareFacebook,
            android.widget.ImageView ivShareInstagram,
            android.widget.ImageView ivShareMore,
            android.widget.ImageView ivShareWhatsapp,
            android.view.View separator,
            android.widget.TextView textView6,
            TextView tvShare) {
        this.root = root;
        this.ivShareFacebook = ivShareFacebook;
        this.ivShareInstagram = ivShareInstagram;
        this.ivShareMore = ivShareMore;
        this.ivShareWhatsapp = ivShareWhatsapp;
        this.separator = separator;
        this.textView6 = textView6;
        this.tvShare = tvShare;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

}
