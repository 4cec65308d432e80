/*
 * Integer constants, one per named drawable of the Google Sign-In button set, covering dark, light
 * and disabled variants in focused, normal and background forms, plus two googleg entries.
 */
package unnamed;

public abstract class GoogleSignInDrawables {
    /**
     * Five fields, this one included, are blank finals set in the static block; unlike the
     * initialised ones they are not compile-time constants, so other classes read them at run time
     * instead of inlining the number, and the first such read initialises this class.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230970;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230971;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230972;
    public static final int common_google_signin_btn_icon_disabled = 2131230973;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 2131230975;
    public static final int common_google_signin_btn_icon_light_normal = 2131230976;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230977;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 2131230979;
    public static final int common_google_signin_btn_text_dark_normal = 2131230980;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230981;
    public static final int common_google_signin_btn_text_disabled = 2131230982;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 2131230984;
    public static final int common_google_signin_btn_text_light_normal = 2131230985;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230986;
    public static final int googleg_disabled_color_18 = 2131231006;
    public static final int googleg_standard_color_18 = 2131231007;

    static {
        common_full_open_on_phone = 2131230968;
        common_google_signin_btn_icon_dark = 2131230969;
        common_google_signin_btn_icon_light = 2131230974;
        common_google_signin_btn_text_dark = 2131230978;
        common_google_signin_btn_text_light = 2131230983;
    }
}
