/*
 * Turns AdMost error codes into log text, using a lookup table built once on demand.
 */
package ads.admost;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressWarnings("WeakerAccess")
public final class ErrorCodes {

    public static final ErrorCodes INSTANCE = new ErrorCodes();
    private static final Lazy errorCodes = LazyKt.lazy(ErrorCodeTable.INSTANCE);

    private ErrorCodes() {
    }

    private Map getErrorCodes() {
        return (Map) errorCodes.getValue();
    }

    public static String describeError(int code) {
        String name = (String) INSTANCE.getErrorCodes().get(code);
        // Example: 400 gives "errorCode: 400-AD_ERROR_NO_FILL", while an unlisted 999 gives just
        // "errorCode: 999".
        return "errorCode: " + code + (name == null ? "" : "-" + name);
    }
}
