/*
 * It has a single abstract method, so callers can pass it as a lambda.
 */
package app.ads;

/**
 * Receives a success flag once an asynchronous step (SDK init, remote-config fetch, consent) ends.
 */
public interface BooleanListener {
    void accept(boolean success);
}
