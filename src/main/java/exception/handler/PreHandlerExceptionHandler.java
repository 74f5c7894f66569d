/*
 * Forwards a reported throwable to the handler returned by the static Thread method
 * getUncaughtExceptionPreHandler, but only on API levels 26 and 27. getPreHandler looks that
 * method up by reflection once and caches the resulting Method, or null, in _preHandler. A0 calls
 * it on each report and passes the current thread and the throwable to the handler it returns. On
 * other API levels, or when the method or handler is absent, A0 does nothing.
 */
package exception.handler;

import android.os.Build;

import ca.g_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import wa.j0_2;

public final class PreHandlerExceptionHandler extends ca.a_2 implements j0_2 {
    // Holds this instance until the reflective lookup has been done once.
    private volatile Object _preHandler;

    public PreHandlerExceptionHandler() {
        super(j0_2.h);
        _preHandler = this;
    }

    private final Method getPreHandler() {
        Object obj = _preHandler;
        // Any value other than this instance is a finished lookup result, including null when the
        // method is missing or is not public static, so a failed lookup is never retried.
        if (obj != this) {
            return (Method) obj;
        }
        Method method = null;
        try {
            Method method2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            if (Modifier.isPublic(method2.getModifiers()) && Modifier.isStatic(method2.getModifiers())) {
                method = method2;
            }
        } catch (Throwable th) {
        }
        _preHandler = method;
        return method;
    }

    @Override
    public void A0(g_2 context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        // The check covers API levels 26 and 27 only; level 28 and above skip forwarding entirely.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Method preHandler = getPreHandler();
            // The method is static and takes no arguments, so it is invoked with a null receiver.
            // Any exception it throws propagates out of A0.
            Object invoke = preHandler != null ? preHandler.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
