/*
 * Integer resource IDs for a fade-in and a fade-out animation.
 */
package unnamed;

public abstract class MixpanelAnimIds {

    public static final int com_mixpanel_android_fade_in = 2130771992;
    public static final int com_mixpanel_android_fade_out = 2130771993;
}
