// Stand-in for Google's UMP consent SDK (com.google.android.ump.ConsentRequestParameters), which no registry serves.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * This builder takes no settings, unlike the UMP SDK's, which has setters such as
     * setTagForUnderAgeOfConsent.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
