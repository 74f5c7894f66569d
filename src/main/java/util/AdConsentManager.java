/*
 * Binds a settings row to the consent SDK. The row's visibility follows the privacy-options
 * requirement, and a tap opens the privacy-options form.
 */
package util;

import android.app.Activity;
import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The settings row for the ad-consent (privacy options) form. */
public final class AdConsentManager {
    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private AdConsentManager() {
    }

    /** Shows the row only when the consent SDK says privacy options are required; a tap opens the form. */
    public static void bindConsentView(Activity activity, View row) {
        // The status is read once, at bind time, so a later change shows only after binding again.
        boolean required = UserMessagingPlatform.getConsentInformation(activity).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        row.setVisibility(required ? View.VISIBLE : View.GONE);
        // The listener is attached even when the row is hidden. The form's error callback is
        // empty.
        row.setOnClickListener(v -> UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> { }));
    }
}
