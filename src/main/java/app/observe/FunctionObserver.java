package app.observe;

import androidx.lifecycle.Observer;

import ka.l_2;

import la.h_2;
import la.n_2;

/**
 * Equality and hash follow the wrapped function, so two wrappers of one function are equal.
 */
final class FunctionObserver implements Observer, h_2 {
  private final l_2 function;

  @Override
  public final y9.c_2 a() {
    return function;
  }

  @Override
  public final void onChanged(Object value) {
    function.invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Only an object that is both Observer and h_2 can be equal.
    if (other instanceof Observer && other instanceof h_2) {
      return n_2.a(a(), ((h_2)other).a());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return a().hashCode();
  }

  FunctionObserver(l_2 function) {
    n_2.f(function, "function");
    this.function = function;
  }
}
