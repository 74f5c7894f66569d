/*
 * Declares a single fixed int id constant for a native ad resource.
 */
package ads.ids;

public abstract class NativeAdResourceIds {
    public static final int admost_adserver_native_250 = 2131492900;
}
