package unnamed;

/**
 * Holds animation resource ids; each field copies the R.anim entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class AnimIds {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int shake_shake_shake = R.anim.shake_shake_shake;
    public static final int slide_in_left = R.anim.slide_in_left;
    public static final int slide_in_right = R.anim.slide_in_right;
    public static final int slide_out_left = R.anim.slide_out_left;
    public static final int slide_out_right = R.anim.slide_out_right;
}
