/*
 * Adapts a Kotlin one-argument function to a LiveData Observer; StyleSelectFragment uses it to
 * receive the style list. Each onChanged value goes straight to the function. Identity is defined
 * by the wrapped function rather than by the wrapper.
 */
package com.renmetia.toonapp.cartoonavatar.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerObserverAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   ConsumerObserverAdapter(Function1 function) {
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
      // Two wrappers match when both are Observer and FunctionAdapter and their delegates are
      // equal; a plain Observer or null never matches.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: equal delegates produce equal hash codes.
      return this.getFunctionDelegate().hashCode();
   }
}
