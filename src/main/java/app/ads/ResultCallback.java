/*
 * Single-method callback that hands a BooleanListener to its implementer.
 */
package app.ads;

public interface ResultCallback {
    void accept(BooleanListener setter);
}
