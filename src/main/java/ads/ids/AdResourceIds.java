/*
 * Declares fixed int ids, one per ad view element name such as ad_headline or ad_call_to_action,
 * for code that looks those elements up; it holds no logic or state.
 */
package ads.ids;

public abstract class AdResourceIds {
    public static final int ad_app_icon = 2131296350;
    public static final int ad_attribution = 2131296351;
    public static final int ad_back = 2131296352;
    public static final int ad_call_to_action = 2131296355;
    public static final int ad_headline = 2131296360;
    public static final int ad_image = 2131296361;
    public static final int ad_linearLayout = 2131296362;
    public static final int ad_privacy_icon = 2131296364;
    public static final int ad_sound = 2131296367;
    public static final int topPart = 2131297104;
}
