package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class Styleable {
    public static final int[] ActionButtonWidget = R.styleable.ActionButtonWidget;
    public static final int KeyPosition_curveFit = R.styleable.KeyPosition_curveFit;
    public static final int KeyPosition_drawPath = R.styleable.KeyPosition_drawPath;
    public static final int KeyPosition_framePosition = R.styleable.KeyPosition_framePosition;
    public static final int KeyPosition_keyPositionType = R.styleable.KeyPosition_keyPositionType;
    public static final int KeyPosition_motionTarget = R.styleable.KeyPosition_motionTarget;
    public static final int KeyPosition_pathMotionArc = R.styleable.KeyPosition_pathMotionArc;
    public static final int KeyPosition_percentHeight = R.styleable.KeyPosition_percentHeight;
    public static final int KeyPosition_percentWidth = R.styleable.KeyPosition_percentWidth;
    public static final int KeyPosition_percentX = R.styleable.KeyPosition_percentX;
    public static final int KeyPosition_percentY = R.styleable.KeyPosition_percentY;
    public static final int KeyPosition_sizePercent = R.styleable.KeyPosition_sizePercent;
    public static final int KeyPosition_transitionEasing = R.styleable.KeyPosition_transitionEasing;
}
