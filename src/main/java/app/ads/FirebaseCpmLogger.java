/*
 * Logs an ad impression to Firebase Analytics with a revenue value derived from a CPM. The class
 * is a static utility with a private constructor.
 */
package app.ads;

import android.util.Log;

import androidx.core.os.BundleKt;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;

import kotlin.TuplesKt;

/**
 * Вспомогательный объект для логирования CPM выручки в Firebase.
 */
public final class FirebaseCpmLogger {

    public static final FirebaseCpmLogger instance = new FirebaseCpmLogger();

    /**
     * CPM is per thousand impressions, so one impression is worth cpm/1000 USD: cpm 2.5 logs value
     * 0.0025. A zero or negative CPM logs nothing.
     */
    public static final void logAdRevenue(final double cpm) {
        if (cpm > 0.0d) {
            double value = cpm / 1000;
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("ad_impression", BundleKt.bundleOf(TuplesKt.to("currency", "USD"), TuplesKt.to("value", value), TuplesKt.to("cpm", cpm)));
            Log.d("QW_FirebaseCpm", "Firebase event logged with revenue: " + value + ", cpm: " + cpm);
        }
    }

    private FirebaseCpmLogger() {
    }
}
