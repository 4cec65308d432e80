/*
 * Animated value listener whose end value is always zero, whatever the host.
 */
package unnamed;

public final class ZeroOffsetSpec extends AnimatedValueListener {
   public ZeroOffsetSpec(FabAnimationHost host) {
      super(host);
   }

   @Override
   public final float computeEndValue() {
      return 0.0F;
   }
}
