/*
 * Native ad layouts: a compact banner form and a large form.
 */
package app.ads;

public enum NativeAdType {
    NATIVE_BANNER,
    NATIVE_LARGE
}
