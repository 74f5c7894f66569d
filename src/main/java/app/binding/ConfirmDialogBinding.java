/*
 * Wraps an already-inflated confirm dialog view and exposes its button, three images and three
 * text views as final fields. The static bind method looks up each required child by ID in a fixed
 * order. Only when every one is found does it pass them to the private constructor, along with the
 * root cast to ConstraintLayout. The first ID that cannot be found stops the lookups and becomes
 * an exception naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class ConfirmDialogBinding {

    private final ConstraintLayout root;
    public final LinearLayout btnOkay;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView7;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    private ConfirmDialogBinding(
            ConstraintLayout root,
            LinearLayout btnOkay,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView7,
            TextView textView2,
            TextView textView3,
            TextView textView4) {
        this.root = root;
        this.btnOkay = btnOkay;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView7 = imageView7;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * Precondition: root must be a ConstraintLayout holding every ID listed below, or the cast in
     * the return throws ClassCastException. Lookups use ViewBindings.findChildViewById, which
     * searches among root's children rather than matching root itself.
     */
    public static ConfirmDialogBinding bind(View root) {
        // Holds the ID currently looked up, so a missing view can be reported by name
        int missingId;
        // A null result breaks out of this labelled block and skips the remaining lookups. Because
        // missingId is assigned just before each lookup, it still names the failed view when
        // control reaches the throw. For example, if both btn_okay and textView3 are absent, only
        // btn_okay is reported.
        lookup: {
            missingId = R.id.btn_okay;
            LinearLayout btnOkay = ViewBindings.findChildViewById(root, missingId);
            if (btnOkay == null) break lookup;

            missingId = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(root, missingId);
            if (imageView2 == null) break lookup;

            missingId = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(root, missingId);
            if (imageView3 == null) break lookup;

            missingId = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(root, missingId);
            if (imageView7 == null) break lookup;

            missingId = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(root, missingId);
            if (textView2 == null) break lookup;

            missingId = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(root, missingId);
            if (textView3 == null) break lookup;

            missingId = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(root, missingId);
            if (textView4 == null) break lookup;

            return new ConfirmDialogBinding(
                    (ConstraintLayout) root,
                    btnOkay,
                    imageView2,
                    imageView3,
                    imageView7,
                    textView2,
                    textView3,
                    textView4);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, so the message shows a readable name instead of a raw integer.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
