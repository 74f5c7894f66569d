/*
 * Runs the User Messaging Platform flow from one activity: requestConsentInfoUpdate, then
 * loadAndShowConsentFormIfRequired, with every path ending in finish. formShown is one
 * process-wide LiveData that the shown code only ever sets to true.
 */
package app.ads;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The splash's ad-consent request: updates the consent info, shows the consent form when one is required,
 * hands the info to SdkComponents' consent consumer (AdMost's canRequestAds) and reports canRequestAds.
 */
public final class ConsentManager {
    private static final MutableLiveData<Boolean> formShown = new MutableLiveData<>(false);

    private ConsentManager() {
    }

    /** True while (and after) the consent form is on screen, so the splash can leave its time out. */
    public static LiveData<Boolean> consentFormShown() {
        return formShown;
    }

    public static void requestConsent(Activity activity, BooleanListener listener) {
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), () -> {
            // The flag is raised before the form is loaded, so observers see it from the moment a
            // form is known to be needed.
            if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) formShown.setValue(true);
            // The form error is not examined: finish runs whether the form was shown, not needed
            // or failed.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> finish(info, listener));
        }, formError -> finish(info, listener));
    }

    private static void finish(ConsentInformation info, BooleanListener listener) {
        SdkComponents components = SdkComponents.getInstance();
        // Without SdkComponents the consent info is not passed on, but the listener still receives
        // canRequestAds.
        if (components != null) components.getConsentInformation().accept(info);
        listener.accept(info.canRequestAds());
    }
}
