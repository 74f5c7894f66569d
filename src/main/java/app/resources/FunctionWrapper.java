package app.resources;

import i1.b_2;

import la.h_2;

import y9.c_2;

public final class FunctionWrapper implements b_2.b_3, h_2 {

    private final ka.a_2 function;

    public FunctionWrapper(ka.a_2 function0) {
        la.n_2.f(function0, "function");
        this.function = function0;
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final boolean b() {
        // The wrapped function must return a non-null Boolean, or the cast or the unboxing throws.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash both follow only the wrapped function.
        return ((obj instanceof b_2.b_3) && (obj instanceof h_2)) && la.n_2.a(a(), ((h_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
