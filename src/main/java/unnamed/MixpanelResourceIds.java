/*
 * Holds one int identifier, assigned in the static initializer.
 */
package unnamed;

public abstract class MixpanelResourceIds {
    public static final int com_mixpanel_android_slide_down;

    static {
        com_mixpanel_android_slide_down = 2130837504;
    }
}
