package unnamed;

import android.graphics.PointF;

/**
 * Point data.
 */
public final class ScaledPoint {
	/**
	 * The position.
	 */
	public final PointF position;

	/**
	 * The scale.
	 */
	public float scale;

	/**
	 * Constructor.
	 *
	 * @param scale The scale.
	 * @param values The position.
	 */
	public ScaledPoint(final float scale, final PointF values) {
		this.scale = scale;
		// The PointF is kept by reference, so later changes to it show here.
		this.position = values;
	}
}
