/*
 * Holds the swipe settings of a MotionLayout, read once in the constructor from an OnSwipe XML
 * element; absent attributes keep their defaults. The anchor side and drag direction indexes
 * become an anchor point and a drag vector through two static tables. setDragDirectionSide
 * rewrites rows of those shared tables and recomputes both values, so the rewrite affects later
 * lookups by every instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionTouchConfig {

	/**
	 * {x, y} anchor per touchAnchorSide value 0 to 6; rows 5 and 6 are replaced by
	 * setDragDirectionSide. Example: side 2 yields touchAnchorX 1.0, touchAnchorY 0.5.
	 */
	public static final float[][] TOUCH_ANCHOR_POSITIONS = {
		{0.5f, 0}, {0, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f}, {0.5f, 0.5f}, {0, 0.5f}, {1.0f, 0.5f}};

	/**
	 * Drag vector per dragDirection value 0 to 5; rows 4 and 5 are replaced by
	 * setDragDirectionSide, and values of 6 or more have no row. Example: direction 0 yields (0,
	 * -1).
	 */
	public static final float[][] DRAG_DIRECTIONS = {
		{0, -1.0f}, {0, 1.0f}, {-1.0f, 0}, {1.0f, 0}, {-1.0f, 0}, {1.0f, 0}
	};

	public final MotionLayout motionLayout;
	public int touchAnchorSide = 0;
	public int dragDirection = 0;
    public int onTouchUp = 0;
    public int touchAnchorId = -1;
    public int touchRegionId = -1;
    public int limitBoundsToId = -1;
    public float touchAnchorY = 0.5f;
    public float touchAnchorX = 0.5f;
    public int rotationCenterId = -1;
    /**
     * Becomes true only when a dragDirection of 6 or more is read, alongside NaN vector
     * components.
     */
    public boolean dragDirectionLimited = false;
    public float dragVectorX = 0f;
    public float dragVectorY = 1f;
    public boolean moveWhenScrollAtTopFlag = false;
    public final float[] tempPosition = new float[2];
    public final int[] tempLocation = new int[2];
    public float maxVelocity = 4.0f;
    public float maxAcceleration = 1.2f;
    public boolean moveWhenScrollAtTop = true;
    public float dragScale = 1f;
    public int nestedScrollFlags = 0;
    public float dragThreshold = 10f;
    public float offsetX;
    public float offsetY;
    public float springDamping = 10f;
    public float springMass = 1f;
    public float springStiffness = Float.NaN;
    public float springStopThreshold = Float.NaN;
    public int springBoundary = 0;
    public int autoCompleteMode = 0;

	public MotionTouchConfig(Context context, MotionLayout motionLayout, XmlResourceParser parser) {
		this.motionLayout = motionLayout;
		// getIndexCount and getIndex visit only the attributes actually present, so fields of
		// absent ones keep their defaults.
		TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), MotionStyleable.OnSwipe);
		int count = array.getIndexCount();
		for (int i = 0; i < count; i++) {
			int index = array.getIndex(i);
			if (index == MotionStyleable.OnSwipe_touchAnchorId) {
				touchAnchorId = array.getResourceId(index, touchAnchorId);
			} else if (index == MotionStyleable.OnSwipe_touchAnchorSide) {
				// The side indexes the anchor table with no range check, so a value outside 0 to 6
				// throws; the table is read as it stands at parse time.
				touchAnchorSide = array.getInt(index, touchAnchorSide);
				touchAnchorX = TOUCH_ANCHOR_POSITIONS[touchAnchorSide][0];
				touchAnchorY = TOUCH_ANCHOR_POSITIONS[touchAnchorSide][1];
			} else if (index == MotionStyleable.OnSwipe_dragDirection) {
				dragDirection = array.getInt(index, dragDirection);
				// Values of 6 or more get no vector: both components become NaN, which toString
				// reports as rotation. Example: 3 gives (1, 0).
				if (dragDirection < 6) {
					dragVectorX = DRAG_DIRECTIONS[dragDirection][0];
					dragVectorY = DRAG_DIRECTIONS[dragDirection][1];
				} else {
					dragVectorY = Float.NaN;
					dragVectorX = Float.NaN;
					dragDirectionLimited = true;
				}
			} else if (index == MotionStyleable.OnSwipe_maxVelocity) {
				maxVelocity = array.getFloat(index, maxVelocity);
			} else if (index == MotionStyleable.OnSwipe_maxAcceleration) {
				maxAcceleration = array.getFloat(index, maxAcceleration);
			} else if (index == MotionStyleable.OnSwipe_moveWhenScrollAtTop) {
				moveWhenScrollAtTop = array.getBoolean(index, moveWhenScrollAtTop);
			} else if (index == MotionStyleable.OnSwipe_dragScale) {
				dragScale = array.getFloat(index, dragScale);
			} else if (index == MotionStyleable.OnSwipe_dragThreshold) {
				dragThreshold = array.getFloat(index, dragThreshold);
			} else if (index == MotionStyleable.OnSwipe_touchRegionId) {
				touchRegionId = array.getResourceId(index, touchRegionId);
			} else if (index == MotionStyleable.OnSwipe_onTouchUp) {
				onTouchUp = array.getInt(index, onTouchUp);
			} else if (index == MotionStyleable.OnSwipe_nestedScrollFlags) {
				nestedScrollFlags = array.getInteger(index, 0);
			} else if (index == MotionStyleable.OnSwipe_limitBoundsTo) {
				// This fallback is 0, unlike the field's initial -1, which getLimitBoundsRect
				// treats as unset.
				limitBoundsToId = array.getResourceId(index, 0);
			} else if (index == MotionStyleable.OnSwipe_rotationCenterId) {
				rotationCenterId = array.getResourceId(index, rotationCenterId);
			} else if (index == MotionStyleable.OnSwipe_springDamping) {
				springDamping = array.getFloat(index, springDamping);
			} else if (index == MotionStyleable.OnSwipe_springMass) {
				springMass = array.getFloat(index, springMass);
			} else if (index == MotionStyleable.OnSwipe_springStiffness) {
				springStiffness = array.getFloat(index, springStiffness);
			} else if (index == MotionStyleable.OnSwipe_springStopThreshold) {
				springStopThreshold = array.getFloat(index, springStopThreshold);
			} else if (index == MotionStyleable.OnSwipe_springBoundary) {
				springBoundary = array.getInt(index, springBoundary);
			} else if (index == MotionStyleable.OnSwipe_autoCompleteMode) {
				autoCompleteMode = array.getInt(index, autoCompleteMode);
			}
		}
		array.recycle();
	}

	/**
	 * Fills the caller's rect with the layout bounds of the limitBoundsTo view found under
	 * viewGroup and returns that same rect. Returns null when the id is -1 or no view matches.
	 */
	public final RectF getLimitBoundsRect(ViewGroup viewGroup, RectF boundsRect) {
		int id = limitBoundsToId;
		if (id == -1) {
			return null;
		} else {
			View view = viewGroup.findViewById(id);
			if (view == null) {
				return null;
			}
			boundsRect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			return boundsRect;
		}
	}

	/**
	 * Same lookup as getLimitBoundsRect, for the touchRegionId view.
	 */
	public final RectF getTouchRegionRect(ViewGroup viewGroup, RectF rect) {
		int id = touchRegionId;
		if (id == -1) {
			return null;
		} else {
			View view = viewGroup.findViewById(id);
			if (view == null) {
				return null;
			}
			rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			return rect;
		}
	}

	// Swaps the side-dependent entries of the shared tables, then refreshes the anchor and drag vector.
	public final void setDragDirectionSide(boolean direction) {
	    // These locals alias the static tables, so the writes below change them for all instances
	    // and for later constructor lookups.
	    float[][] ANCHOR_POSITIONS = TOUCH_ANCHOR_POSITIONS;
	    float[][] DIRECTIONS = DRAG_DIRECTIONS;
		// true points drag row 4 at row 3 (1, 0) and row 5 at row 2 (-1, 0), and anchor rows 5 and
		// 6 at rows 2 and 1; false does the reverse. Rows are shared by reference, not copied.
		// Example: true with dragDirection 4 yields (1, 0).
		if (direction) {
		    DIRECTIONS[4] = DIRECTIONS[3];
		    DIRECTIONS[5] = DIRECTIONS[2];
			ANCHOR_POSITIONS[5] = ANCHOR_POSITIONS[2];
			ANCHOR_POSITIONS[6] = ANCHOR_POSITIONS[1];
		} else {
		    DIRECTIONS[4] = DIRECTIONS[2];
		    DIRECTIONS[5] = DIRECTIONS[3];
			ANCHOR_POSITIONS[5] = ANCHOR_POSITIONS[1];
			ANCHOR_POSITIONS[6] = ANCHOR_POSITIONS[2];
		}
		touchAnchorX = ANCHOR_POSITIONS[touchAnchorSide][0];
		touchAnchorY = ANCHOR_POSITIONS[touchAnchorSide][1];
		if (dragDirection < 6) {
			dragVectorX = DIRECTIONS[dragDirection][0];
			dragVectorY = DIRECTIONS[dragDirection][1];
		}
	}

	@Override
	public String toString() {
		// A NaN x component marks a dragDirection of 6 or more; otherwise the vector prints as "x
		// , y".
		if (Float.isNaN(dragVectorX)) {
			return "rotation";
		} else {
			return dragVectorX + " , " + dragVectorY;
		}
	}
}
