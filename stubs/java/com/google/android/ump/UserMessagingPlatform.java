// Stand-in for Google's UMP consent SDK (com.google.android.ump.UserMessagingPlatform), which no registry serves.
// It answers "privacy options not required" unless privacyOptionsStatus is set; the form closes at once
// unless a test sets consentFormLeftOpen (the user never answers it).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    public static int privacyOptionsFormsShown;
    public static boolean consentFormLeftOpen;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // Each call builds a new object that only answers the privacy-options status and takes the
        // defaults for the rest, unlike the UMP SDK's single shared instance.
        return () -> privacyOptionsStatus;
    }

    // The splash's consent form (ads area): none is required, so it is dismissed at once.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (!consentFormLeftOpen) listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        privacyOptionsFormsShown++;
        listener.onConsentFormDismissed(null);
    }
}
