package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class Styleables {
    public static final int[] IxveVioLegend = R.styleable.IxveVioLegend;
    public static final int IxveVioLegend_android_orientation = R.styleable.IxveVioLegend_android_orientation;
    public static final int[] PinText = R.styleable.PinText;
    public static final int PinText_cursorColor = R.styleable.PinText_cursorColor;
    public static final int PinText_linesColor = R.styleable.PinText_linesColor;
}
