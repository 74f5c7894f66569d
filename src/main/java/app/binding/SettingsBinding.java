/*
 * Binds the settings screen: a notification switch, license, rate and share text views, two frame
 * layouts and a back image. inflate builds fragment_settings and passes the result to bind. bind
 * checks each required child in turn and constructs the binding only when all seven are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renmetia.toonapp.cartoonavatar.R;

public final class SettingsBinding {

    public final androidx.appcompat.widget.SwitchCompat swNotification;
    public final android.widget.TextView tvLicense;
    public final android.widget.TextView tvRate;
    public final android.widget.TextView tvShare;
    public final android.widget.FrameLayout frameLayout;
    private final ConstraintLayout root;
    public final FrameLayout btnAdConsent;
    public final ImageView ivBack;

    /**
     * Inflation never attaches directly; when attachToParent is true the view is added with
     * addView, so parent must not be null in that case.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The cast in the successful return requires root to be a ConstraintLayout, or it throws
     * ClassCastException.
     */
    public static SettingsBinding bind(View root) {
        // Holds the ID currently looked up, so a missing view can be reported by name
        int missingId;
        // Any null lookup breaks out here and skips the rest. Because missingId is set before each
        // search, it identifies the view that failed. For example, a layout without iv_back fails
        // on the third lookup and reports iv_back.
        lookup: {
            missingId = R.id.btn_ad_consent;
            FrameLayout btnAdConsent = ViewBindings.findChildViewById(root, missingId);
            if (btnAdConsent == null) break lookup;

            missingId = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(root, missingId);
            if (frameLayout == null) break lookup;

            missingId = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(root, missingId);
            if (ivBack == null) break lookup;

            missingId = R.id.sw_notification;
            SwitchCompat swNotification = ViewBindings.findChildViewById(root, missingId);
            if (swNotification == null) break lookup;

            missingId = R.id.tv_license;
            TextView tvLicense = ViewBindings.findChildViewById(root, missingId);
            if (tvLicense == null) break lookup;

            missingId = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(root, missingId);
            if (tvRate == null) break lookup;

            missingId = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(root, missingId);
            if (tvShare == null) break lookup;

            // btnAdConsent and frameLayout are both FrameLayouts, and tvLicense, tvRate and
            // tvShare are all TextViews. The compiler cannot catch a swap among them, so the
            // argument order must match the constructor's.
            return new SettingsBinding(
                    (ConstraintLayout) root,
                    btnAdConsent,
                    frameLayout,
                    ivBack,
                    swNotification,
                    tvLicense,
                    tvRate,
                    tvShare);
        }
        // Runs only after a break and turns the stored ID into a readable resource name for the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private SettingsBinding(
            ConstraintLayout root,
            FrameLayout btnAdConsent,
            android.widget.FrameLayout frameLayout,
            ImageView ivBack,
            androidx.appcompat.widget.SwitchCompat swNotification,
            android.widget.TextView tvLicense,
            android.widget.TextView tvRate,
            android.widget.TextView tvShare) {
        this.root = root;
        this.btnAdConsent = btnAdConsent;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.swNotification = swNotification;
        this.tvLicense = tvLicense;
        this.tvRate = tvRate;
        this.tvShare = tvShare;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

}
