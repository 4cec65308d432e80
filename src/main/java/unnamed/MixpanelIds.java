package unnamed;

/**
 * Holds view ids; each field copies the R.id entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class MixpanelIds {
    public static final int com_mixpanel_android_notification_image = R.id.com_mixpanel_android_notification_image;
}
