package exception.handler;

import la.g_2;

import wa.f2_2;
import wa.u0_2;

/**
 * Abstract base with no fields; neither constructor does any work of its own.
 */
public abstract class ExceptionHandlerBase extends f2_2 implements u0_2 {
    // The marker parameter only distinguishes this overload from the private constructor.
    public ExceptionHandlerBase(g_2 marker) {
        this();
    }

    private ExceptionHandlerBase() {
    }
}
