package unnamed;

/**
 * Holds style and theme resource ids; each field copies the R.style entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleIds {
    public static final int BottomSheetDialogStyle = R.style.BottomSheetDialogStyle;
    public static final int DialogTheme = R.style.DialogTheme;
    public static final int FullWidthBottomSheetDialogStyle = R.style.FullWidthBottomSheetDialogStyle;
}
