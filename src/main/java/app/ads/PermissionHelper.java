package app.ads;

import android.os.Build;

import java.util.Collection;
import java.util.List;

import l8.g_2;
import ua.h_2;
import z9.o_2;

public final class PermissionHelper {
    public static final PermissionHelper instance = new PermissionHelper();

    public interface PermissionListener {
        void onGranted();

        void onDenied(List deniedPermissions);
    }

    public static final void logPermissionEvent(PermissionHelper helper2, String eventName, List permissions) {
        helper2.logPermissionEvents(eventName, permissions);
    }

    /**
     * Logs the request, then the outcome, before notifying the listener.
     */
    public static final void requestPermissionsWithListener(List permissionList, boolean showRationale, int rationaleMsgId, PermissionListener listener) {
        PermissionHelper helper2 = instance;
        List requested = helper2.getDeniedPermissions2(permissionList);
        helper2.logPermissionEvents("permission_requested", requested);
        l8.a_2 helper = (m8.a_2.a_3) m8.a_2.a()
                .e(new l8.b_2() {
                    @Override
                    public void a() {
                        PermissionHelper.logPermissionEvent(PermissionHelper.instance, "permission_granted", requested);
                        listener.onGranted();
                    }

                    @Override
                    public void b(List list) {
                        // A null denied list is treated as empty.
                        if (list == null) {
                            list = o_2.i();
                        }
                        PermissionHelper helper2 = PermissionHelper.instance;
                        PermissionHelper.logPermissionEvent(helper2, "permission_denied", list);
                        // Requested permissions that are not in the denied list are logged as
                        // granted.
                        PermissionHelper.logPermissionEvent(helper2, "permission_granted", o_2.i0((Iterable) requested, (Iterable) list));
                        listener.onDenied(list);
                    }
                });
        // The rationale message is attached only when asked for.
        if (showRationale) {
            helper.c(rationaleMsgId);
        }
        m8.a_2.a_3 request = (m8.a_2.a_3) helper.f((String[]) ((Collection) permissionList).toArray(new String[0]));
        request.g();
    }

    public static final void requestPermissions(List list, int rationaleMsgId, ka.a_2 cb) {
        requestPermissionsCallback(list, true, rationaleMsgId, cb);
    }

    public static final void requestPermissionsCallback(List permissionList, boolean showRationale, int rationaleMsgId, ka.a_2 callback) {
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

    public static final void requestStoragePermission(ka.a_2 cb) {
        // Below API 29 write permission is requested. From 29 on, the callback runs at once with
        // no request.
        if (Build.VERSION.SDK_INT < 29) {
            requestPermissions(o_2.e("android.permission.WRITE_EXTERNAL_STORAGE"), StringResourceIds.qw_cmn_msg_write_permission, cb);
        } else {
            cb.invoke();
        }
    }

    private final String lastSegment(String value) {
        String last = (String) o_2.f0(h_2.b0(value, new String[]{"."}, false, 0, 6, null));
        // Falls back to the whole value when no last segment is found.
        return last != null ? last : value;
    }

    private final void logPermissionEvents(String eventName, List permissions) {
        List<String> list = (List<String>) permissions;
        for (String permission : list) {
            String last = lastSegment(permission);
            String eventKey = eventName + "_" + last;
            // Analytics event names are limited to 40 characters
            if (eventKey.length() > 40) {
                eventKey = eventKey.substring(0, 40);
            }
            q6.a_2.a(x7.a_2.a).a(eventKey, null);
        }
    }

    public final List getDeniedPermissions2(List permissionList) {
        List permissions2 = g_2.b((String[]) ((Collection) permissionList).toArray(new String[0]));
        return permissions2;
    }

    private PermissionHelper() {
    }
}
