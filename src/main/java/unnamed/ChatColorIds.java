package unnamed;

/**
 * Holds colour resource ids; each field copies the R.color entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ChatColorIds {
    public static final int white = R.color.white;
}
