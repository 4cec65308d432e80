/*
 * Holds the round primitives of a ChaCha-style block function on a 16-word int state. quarterRound
 * mixes four words with add, xor and rotate, doubleRound applies twenty rounds, and toIntArray
 * turns bytes into little-endian words, as used for CONSTANTS.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    public static final int[] CONSTANTS =  ChaCha20Core.toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    // Quarter round on the state words at indices a, b, c and d.
    public static void quarterRound(int a, int b, int c, int d, int[] state) {
        // Additions wrap modulo 2^32 through int overflow.
        state[a] += state[b];
        state[d] ^= state[a];
        // Java masks int shift counts to five bits, so >>> -16 acts as >>> 16 and the OR rotates
        // left by 16: 0x00010000 becomes 0x00000001. The rotations by 12, 8 and 7 below work the
        // same way.
        state[d] = state[d] >>> -16 | state[d] << 16;
        state[c] += state[d];
        state[b] ^= state[c];
        state[b] = state[b] >>> -12 | state[b] << 12;
        state[a] += state[b];
        state[d] ^= state[a];
        state[d] = state[d] >>> -8 | state[d] << 8;
        state[c] += state[d];
        state[b] ^= state[c];
        state[b] = state[b] >>> -7 | state[b] << 7;
    }

    // Ten iterations of column rounds followed by diagonal rounds.
    public static void doubleRound(int[] state) {
        // Ten passes of two rounds each give twenty rounds; the state needs at least 16 words.
        for (int i = 0; i < 10; i++) {
            quarterRound(0, 4, 8, 12, state);
            quarterRound(1, 5, 9, 13, state);
            quarterRound(2, 6, 10, 14, state);
            quarterRound(3, 7, 11, 15, state);
            quarterRound(0, 5, 10, 15, state);
            quarterRound(1, 6, 11, 12, state);
            quarterRound(2, 7, 8, 13, state);
            quarterRound(3, 4, 9, 14, state);
        }
    }

    public static int[] toIntArray(byte[] bytes) {
        IntBuffer intBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // Four bytes make one word, and trailing bytes short of four are dropped.
        int[] ints = new int[intBuffer.remaining()];
        intBuffer.get(ints);
        return ints;
    }

}
