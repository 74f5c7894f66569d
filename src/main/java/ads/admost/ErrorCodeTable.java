package ads.admost;

import java.util.Map;

import y9.t_2;
import z9.g0_2;

final class ErrorCodeTable extends la.o_2 implements ka.a_2 {

    public static final ErrorCodeTable INSTANCE = new ErrorCodeTable();

    ErrorCodeTable() {
        super(0);
    }

    /**
     * Code-to-name table used only for log text. A code absent here is printed as a bare number.
     * By name, 1xx are setup errors, 3xx frequency-cap, zone and show errors, 4xx fill errors and
     * 5xx network errors.
     */
    public final Map invoke() {
        return g0_2.l(
                t_2.a(101, "AD_ERROR_VOLLEY_LIB_NOT_FOUND"),
                t_2.a(102, "AD_ERROR_NULL_CONFIGURATION"),
                t_2.a(103, "AD_ERROR_INVALID_LAUNCHER_ACTIVITY"),
                t_2.a(104, "AD_ERROR_INAPPROPRIATE_SDK_VERSION"),
                t_2.a(105, "AD_ERROR_NULL_CONTEXT"),
                t_2.a(106, "AD_ERROR_INVALID_APP_ID"),
                t_2.a(300, "AD_ERROR_FREQ_CAP"),
                t_2.a(301, "AD_ERROR_FREQ_CAP_ON_SHOWN"),
                t_2.a(302, "AD_ERROR_TAG_PASSIVE"),
                t_2.a(303, "AD_ERROR_ZONE_PASSIVE"),
                t_2.a(304, "AD_ERROR_ZONE_TIMEOUT"),
                t_2.a(305, "AD_ERROR_FAILED_TO_SHOW"),
                t_2.a(306, "AD_ERROR_DEVICE_SCORE_IS_TOO_LOW"),
                t_2.a(400, "AD_ERROR_NO_FILL"),
                t_2.a(401, "AD_ERROR_WATERFALL_EMPTY"),
                t_2.a(402, "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID"),
                t_2.a(500, "AD_ERROR_CONNECTION"),
                t_2.a(501, "AD_ERROR_TOO_MANY_REQUEST")
        );
    }
}
