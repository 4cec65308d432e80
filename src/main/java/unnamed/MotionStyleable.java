/*
 * Gathers the OnSwipe styleable array and the index of each of its attributes into one class of
 * constants. A TypedArray obtained from obtainStyledAttributes with the OnSwipe array is read at
 * these indices.
 */
package unnamed;

/**
 * Holds styleable attribute arrays and their indices; each field copies the R.styleable entry of the same name, so the numbers follow
 * whatever aapt assigns (res/values/public.xml pins the ones the code also uses as literals).
 */
public abstract class MotionStyleable {
    /**
     * This holds the same array object as R.styleable.OnSwipe rather than a copy, because Java
     * array assignment shares the reference; every index below is a position in it.
     */
    public static final int[] OnSwipe = R.styleable.OnSwipe;
    /**
     * Each index is valid only for a TypedArray obtained with OnSwipe; read against any other
     * styleable array, it picks up a different attribute.
     */
    public static final int OnSwipe_autoCompleteMode = R.styleable.OnSwipe_autoCompleteMode;
    public static final int OnSwipe_dragDirection = R.styleable.OnSwipe_dragDirection;
    public static final int OnSwipe_dragScale = R.styleable.OnSwipe_dragScale;
    public static final int OnSwipe_dragThreshold = R.styleable.OnSwipe_dragThreshold;
    public static final int OnSwipe_limitBoundsTo = R.styleable.OnSwipe_limitBoundsTo;
    public static final int OnSwipe_maxAcceleration = R.styleable.OnSwipe_maxAcceleration;
    public static final int OnSwipe_maxVelocity = R.styleable.OnSwipe_maxVelocity;
    public static final int OnSwipe_moveWhenScrollAtTop = R.styleable.OnSwipe_moveWhenScrollAtTop;
    public static final int OnSwipe_nestedScrollFlags = R.styleable.OnSwipe_nestedScrollFlags;
    public static final int OnSwipe_onTouchUp = R.styleable.OnSwipe_onTouchUp;
    public static final int OnSwipe_rotationCenterId = R.styleable.OnSwipe_rotationCenterId;
    public static final int OnSwipe_springBoundary = R.styleable.OnSwipe_springBoundary;
    public static final int OnSwipe_springDamping = R.styleable.OnSwipe_springDamping;
    public static final int OnSwipe_springMass = R.styleable.OnSwipe_springMass;
    public static final int OnSwipe_springStiffness = R.styleable.OnSwipe_springStiffness;
    public static final int OnSwipe_springStopThreshold = R.styleable.OnSwipe_springStopThreshold;
    public static final int OnSwipe_touchAnchorId = R.styleable.OnSwipe_touchAnchorId;
    public static final int OnSwipe_touchAnchorSide = R.styleable.OnSwipe_touchAnchorSide;
    public static final int OnSwipe_touchRegionId = R.styleable.OnSwipe_touchRegionId;
}
