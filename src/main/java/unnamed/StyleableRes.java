package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class StyleableRes {
    public static final int[] Transform = R.styleable.Transform;
    public static final int Transform_android_elevation = R.styleable.Transform_android_elevation;
    public static final int Transform_android_rotation = R.styleable.Transform_android_rotation;
    public static final int Transform_android_rotationX = R.styleable.Transform_android_rotationX;
    public static final int Transform_android_rotationY = R.styleable.Transform_android_rotationY;
    public static final int Transform_android_scaleX = R.styleable.Transform_android_scaleX;
    public static final int Transform_android_scaleY = R.styleable.Transform_android_scaleY;
    public static final int Transform_android_transformPivotX = R.styleable.Transform_android_transformPivotX;
    public static final int Transform_android_transformPivotY = R.styleable.Transform_android_transformPivotY;
    public static final int Transform_android_translationX = R.styleable.Transform_android_translationX;
    public static final int Transform_android_translationY = R.styleable.Transform_android_translationY;
    public static final int Transform_android_translationZ = R.styleable.Transform_android_translationZ;
    public static final int Transform_transformPivotTarget = R.styleable.Transform_transformPivotTarget;
}
