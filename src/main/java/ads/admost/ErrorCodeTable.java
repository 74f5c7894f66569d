/*
 * A zero-argument function object that builds the map from AdMost numeric error codes to their
 * names. ErrorCodes hands its single INSTANCE to a Kotlin lazy holder, so the map is built on
 * first use.
 */
package ads.admost;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ErrorCodeTable extends Lambda implements Function0 {

    public static final ErrorCodeTable INSTANCE = new ErrorCodeTable();

    ErrorCodeTable() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    /**
     * Each call builds a new read-only map. A code that is not listed, such as 200, has no entry,
     * and describeError then shows only the number.
     */
    public final Map invoke() {
        return MapsKt.mapOf(
                TuplesKt.to(101, "AD_ERROR_VOLLEY_LIB_NOT_FOUND"),
                TuplesKt.to(102, "AD_ERROR_NULL_CONFIGURATION"),
                TuplesKt.to(103, "AD_ERROR_INVALID_LAUNCHER_ACTIVITY"),
                TuplesKt.to(104, "AD_ERROR_INAPPROPRIATE_SDK_VERSION"),
                TuplesKt.to(105, "AD_ERROR_NULL_CONTEXT"),
                TuplesKt.to(106, "AD_ERROR_INVALID_APP_ID"),
                TuplesKt.to(300, "AD_ERROR_FREQ_CAP"),
                TuplesKt.to(301, "AD_ERROR_FREQ_CAP_ON_SHOWN"),
                TuplesKt.to(302, "AD_ERROR_TAG_PASSIVE"),
                TuplesKt.to(303, "AD_ERROR_ZONE_PASSIVE"),
                TuplesKt.to(304, "AD_ERROR_ZONE_TIMEOUT"),
                TuplesKt.to(305, "AD_ERROR_FAILED_TO_SHOW"),
                TuplesKt.to(306, "AD_ERROR_DEVICE_SCORE_IS_TOO_LOW"),
                TuplesKt.to(400, "AD_ERROR_NO_FILL"),
                TuplesKt.to(401, "AD_ERROR_WATERFALL_EMPTY"),
                TuplesKt.to(402, "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID"),
                TuplesKt.to(500, "AD_ERROR_CONNECTION"),
                TuplesKt.to(501, "AD_ERROR_TOO_MANY_REQUEST")
        );
    }
}
