/*
 * Keeps process-wide ad pacing state in static fields: a pending-ad counter, a shown count, a
 * suppression flag and the time of the last recorded ad. AdUtils reaches most of it through thin
 * wrappers.
 */
package app.ads;

abstract class AdTimer {
    private static int pendingAds = 0;
    private static int shownAds = 0;
    private static boolean ready = false;
    private static boolean suppressed = false;
    private static long lastTimestamp = 0;

    static int decrementPending() {
        return --pendingAds;
    }

    static int getShownAds() {
        return shownAds;
    }

    /**
     * True once more than 2000 ms have passed since recordTimestamp; before the first record
     * lastTimestamp is 0, so it is true.
     */
    static boolean isCooldownOver() {
        return System.currentTimeMillis() - lastTimestamp > 2000;
    }

    static void incrementShown() {
        shownAds++;
    }

    static int incrementPending() {
        return ++pendingAds;
    }

    static int getPendingAds() {
        return pendingAds;
    }

    static boolean isReady() {
        return ready;
    }

    static void resetPending() {
        pendingAds = 0;
    }

    static void recordTimestamp() {
        lastTimestamp = System.currentTimeMillis();
    }

    static boolean isSuppressed() {
        return suppressed;
    }

    /**
     * Suppression is one-way, because nothing here clears the flag.
     */
    public static void suppress() {
        suppressed = true;
    }
}
