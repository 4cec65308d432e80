package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleableResourceIds {
    public static final int[] BaseProgressIndicator = R.styleable.BaseProgressIndicator;
    public static final int BaseProgressIndicator_hideAnimationBehavior = R.styleable.BaseProgressIndicator_hideAnimationBehavior;
    public static final int BaseProgressIndicator_indicatorColor = R.styleable.BaseProgressIndicator_indicatorColor;
    public static final int BaseProgressIndicator_showAnimationBehavior = R.styleable.BaseProgressIndicator_showAnimationBehavior;
    public static final int BaseProgressIndicator_trackColor = R.styleable.BaseProgressIndicator_trackColor;
    public static final int BaseProgressIndicator_trackCornerRadius = R.styleable.BaseProgressIndicator_trackCornerRadius;
    public static final int BaseProgressIndicator_trackThickness = R.styleable.BaseProgressIndicator_trackThickness;
}
