/*
 * Asks for runtime permissions through TedPermission and logs one analytics event per permission
 * for each request, grant and denial. requestPermissionsWithListener is the core: it works out
 * which permissions are still missing, logs them as requested and starts the check. Its listener
 * splits the result into denied and granted lists for logging before calling the caller's
 * listener. The callback-style wrappers run their callback only on full grant. The storage helper
 * skips the request from Android 10 on.
 */
package app.ads;

import android.os.Build;

import java.util.List;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.normal.TedPermission;
import com.renmetia.toonapp.cartoonavatar.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    public interface PermissionListener {
        void onGranted();

        void onDenied(List deniedPermissions);
    }

    /**
     * Static pass-through to the private logger, used by the anonymous TedPermission listener.
     */
    public static final void logPermissionEvent(PermissionHelper helper, String eventName, List permissions) {
        helper.logPermissionEvents(eventName, permissions);
    }

    public static final void requestPermissionsWithListener(List permissionList, boolean showRationale, int rationaleMsgId, PermissionListener listener) {
        // Only permissions not yet granted are logged as requested, although the full list is
        // still passed to the check below.
        List requested = instance.getDeniedPermissions(permissionList);
        instance.logPermissionEvents("permission_requested", requested);
        TedPermission.Builder builder = TedPermission.create()
                .setPermissionListener(new com.gun0912.tedpermission.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        PermissionHelper.logPermissionEvent(PermissionHelper.instance, "permission_granted", requested);
                        listener.onGranted();
                    }

                    @Override
                    public void onPermissionDenied(List list) {
                        if (list == null) {
                            list = CollectionsKt.emptyList();
                        }
                        PermissionHelper helper = PermissionHelper.instance;
                        PermissionHelper.logPermissionEvent(helper, "permission_denied", list);
                        // Granted is computed as the requested missing set minus the denied list,
                        // so permissions that were already held are not logged again.
                        PermissionHelper.logPermissionEvent(helper, "permission_granted", CollectionsKt.minus((Iterable) requested, (Iterable) list));
                        listener.onDenied(list);
                    }
                });
        if (showRationale) {
            builder.setRationaleMessage(rationaleMsgId);
        }
        builder.setPermissions((String[]) permissionList.toArray(new String[0])).check();
    }

    public static final void requestPermissions(List list, int rationaleMsgId, Function0 cb) {
        requestPermissionsCallback(list, true, rationaleMsgId, cb);
    }

    public static final void requestPermissionsCallback(List permissionList, boolean showRationale, int rationaleMsgId, Function0 callback) {
        requestPermissionsWithListener(permissionList, showRationale, rationaleMsgId, new PermissionListener() {
            @Override
            public void onGranted() {
                callback.invoke();
            }

            @Override
            public void onDenied(List deniedPermissions) {
                // The callback only runs when every permission is granted
            }
        });
    }

    public static final void requestStoragePermission(Function0 cb) {
        // On Android 10 and later the request is skipped and cb runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE"), R.string.qw_cmn_msg_write_permission, cb);
        } else {
            cb.invoke();
        }
    }

    private final String lastSegment(String value) {
        // For example, android.permission.CAMERA gives CAMERA. A value with no dot comes back
        // unchanged.
        String last = (String) CollectionsKt.lastOrNull(StringsKt.split(value, new String[]{"."}, false, 0));
        return last != null ? last : value;
    }

    private final void logPermissionEvents(String eventName, List permissions) {
        List<String> list = (List<String>) permissions;
        for (String permission : list) {
            String last = lastSegment(permission);
            // For example, permission_requested_WRITE_EXTERNAL_STORAGE has 43 characters and is
            // cut to permission_requested_WRITE_EXTERNAL_STOR.
            String eventKey = eventName + "_" + last;
            // Analytics event names are limited to 40 characters
            if (eventKey.length() > 40) {
                eventKey = eventKey.substring(0, 40);
            }
            AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(eventKey, null);
        }
    }

    public final List getDeniedPermissions(List permissionList) {
        // Returns the entries of the given list that are not currently granted.
        return TedPermissionUtil.getDeniedPermissions((String[]) permissionList.toArray(new String[0]));
    }

    private PermissionHelper() {
    }
}
