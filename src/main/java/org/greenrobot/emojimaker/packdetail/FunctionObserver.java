/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing every changed value
 * straight to that function. equals and hashCode follow the wrapped function, so two wrappers
 * around the same function count as one observer.
 */
package org.greenrobot.emojimaker.packdetail;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
  private final Function1 function;

  FunctionObserver(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Matches any observer that is also a FunctionAdapter, not only this class, by comparing the
    // delegates.
    return((other instanceof Observer) && (other instanceof FunctionAdapter)) ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
