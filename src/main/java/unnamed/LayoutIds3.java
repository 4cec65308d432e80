package unnamed;

/**
 * Holds layout resource ids; each field copies the R.layout entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class LayoutIds3 {
    public static final int view_status_message_bar_light_line3 = R.layout.view_status_message_bar_light_line3;
}
