// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentForm), which no registry serves.
package com.google.android.ump;

/**
 * Unlike the UMP SDK's ConsentForm, this one has no show method, only the dismissal listener.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
