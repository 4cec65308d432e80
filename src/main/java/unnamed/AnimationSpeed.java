/*
 * Three speed levels, each holding a float multiplier from 0.5 to 1.5.
 */
package unnamed;

public enum AnimationSpeed {
	LOW(0.5f),
	NORMAL(1.0f),
	HIGH(1.5f);

	private final float multiplier;

	AnimationSpeed(float multiplier) {
		this.multiplier = multiplier;
	}

	public float getMultiplier() {
		return multiplier;
	}
}
