package unnamed;

/**
 * Holds drawable resource ids; each field copies the R.drawable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class CoreDrawableIds {
    public static final int show_password_selector = R.drawable.show_password_selector;
}
