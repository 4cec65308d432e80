package unnamed;

/**
 * Holds style and theme resource ids; each field copies the R.style entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class ThemeIds {
    public static final int BottomSheetDialog_Dark = R.style.BottomSheetDialog_Dark;
    public static final int BottomSheetDialog_Light = R.style.BottomSheetDialog_Light;
}
