/*
 * Adapts a Kotlin no-argument function into a SplashScreen keep-on-screen condition: each time the
 * condition is queried, shouldKeepOnScreen invokes the function and unboxes its result. Equality
 * and hashing follow the wrapped function, so two wrappers around equal functions compare equal
 * and hash alike.
 */
package app.resources;

import androidx.core.splashscreen.SplashScreen;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements SplashScreen.KeepOnScreenCondition, FunctionAdapter {

    private final Function0 function;

    public FunctionWrapper(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "function");
        this.function = function0;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        // The cast and unboxing throw if the function returns null or a non-Boolean value.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof SplashScreen.KeepOnScreenCondition) && (obj instanceof FunctionAdapter)) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
