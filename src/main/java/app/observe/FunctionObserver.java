/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, passing each changed value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function compare equal and hash alike.
 */
package app.observe;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  @Override
  public final Function getFunctionDelegate() {
    return function;
  }

  @Override
  public final void onChanged(Object value) {
    function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Only an object that is both Observer and FunctionAdapter can be equal.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  FunctionObserver(Function1 function) {
    // A null function throws here at construction rather than on the first change.
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }
}
