/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each onChanged value to
 * it unchanged. Equality and hashing follow the wrapped function, so two wrappers of the same
 * function count as equal.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   ConsumerObserver(Function1 function) {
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
      // This is equal only to an object that is both an Observer and a FunctionAdapter and whose
      // delegate equals this one's; anything else, including null, gives false.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      // Hashes the delegate, so wrappers that are equal under equals above also hash alike.
      return this.getFunctionDelegate().hashCode();
   }
}
