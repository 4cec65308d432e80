package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class FlingInterpolator extends VelocityInterpolator {
  public float deceleration;
  public final MotionLayout layout;
  public float velocity = 0.0f;
  public float startOffset = 0.0f;

  public FlingInterpolator(MotionLayout motionLayout) {
    this.layout = motionLayout;
  }

  @Override
  public final float getProgress() {
    // Progress is reported from the same layout field that getInterpolation updates with velocity.
    return this.layout.I;
  }

  @Override
  public final float getInterpolation(float f) {
    // Positive velocity with deceleration 4: v = 2, t = 1 is clamped to 0.5. The layout velocity
    // becomes 2 - 4·0.5 = 0 and the result is startOffset + 1 - 0.5 = startOffset + 0.5.
    float f2 = this.velocity;
    MotionLayout motionLayout = this.layout;
    if (f2 > 0.0f) {
      float f3 = this.deceleration;
      if (f2 / f3 < f) {
        f = f2 / f3;
      }
      motionLayout.I = f2 - (f3 * f);
      return this.startOffset + ((f2 * f) - (((f3 * f) * f) / 2.0f));
    }
    // Mirrored case for zero or negative velocity: time is clamped at -v/a and deceleration is
    // added, so velocity rises towards zero.
    float f4 = this.deceleration;
    if ((-f2) / f4 < f) {
      f = (-f2) / f4;
    }
    motionLayout.I = (f4 * f) + f2;
    return (f4 * f * f) / 2.0f + (f2 * f) + this.startOffset;
  }
}
