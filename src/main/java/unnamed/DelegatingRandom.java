/*
 * Implements every random primitive by forwarding to the java.util.Random returned from getRandom,
 * which subclasses supply.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingRandom extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextBits(final int bitCount) {
        // Parses as (nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31): keeps the top bitCount
        // bits, e.g. 8 gives 0..255; for bitCount 0 the mask is 0, so the result is 0.
        return getRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public final byte[] nextBytes(final byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        getRandom().nextBytes(array);
        return array;
    }

    @Override
    public final double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextInt(final int n) {
        return getRandom().nextInt(n);
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}
