// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentInformation), which no registry serves.
package com.google.android.ump;

public interface ConsentInformation {
    enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    // The splash's consent request (ads area): the info updates at once, no consent form is required and ads may be requested.
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    final class ConsentStatus {
        public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    }

    /**
     * params and onFailure are ignored, so this stub never reports a failure, unlike the UMP SDK,
     * which answers after a network request that may fail.
     */
    default void requestConsentInfoUpdate(android.app.Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    default int getConsentStatus() {
        return ConsentStatus.NOT_REQUIRED;
    }

    default boolean canRequestAds() {
        return true;
    }
}
