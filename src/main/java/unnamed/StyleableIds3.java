package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleableIds3 {
    public static final int[] ColorStatusBarIconText = R.styleable.ColorStatusBarIconText;
    public static final int ColorStatusBarIconText_android_textSize = R.styleable.ColorStatusBarIconText_android_textSize;
    public static final int ColorStatusBarIconText_container_color = R.styleable.ColorStatusBarIconText_container_color;
    public static final int ColorStatusBarIconText_container_drawable = R.styleable.ColorStatusBarIconText_container_drawable;
    public static final int ColorStatusBarIconText_icon = R.styleable.ColorStatusBarIconText_icon;
    public static final int ColorStatusBarIconText_text = R.styleable.ColorStatusBarIconText_text;
    public static final int ColorStatusBarIconText_text_color = R.styleable.ColorStatusBarIconText_text_color;
    public static final int ColorStatusBarIconText_visibility_icon = R.styleable.ColorStatusBarIconText_visibility_icon;
}
