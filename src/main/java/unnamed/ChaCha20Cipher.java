/*
 * Builds the 16-word ChaCha20 or XChaCha20 input state from the key held by the base class, a
 * block counter and a nonce given as 32-bit words. The variant field picks the layout: 0 means
 * ChaCha20 with a 3-word nonce, and any other value means XChaCha20 with a 6-word nonce.
 * getNonceSize reports the matching byte length. The key is cast to an int[] and its first 8 words
 * are copied, so the base class must hold it as at least 8 words.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class ChaCha20Cipher extends ChaChaCipherBase {
    public final int variant;

    public ChaCha20Cipher(byte[] key, int i, int variant) throws InvalidKeyException {
        super(i, key);
        this.variant = variant;
    }

    @Override
    public final int[] buildState(int[] nonce, int i) {
        Object key = this.key;
        switch (this.variant) {
            case 0:
                // Nonce length is counted in words, so a 2-word nonce is rejected with a message
                // reporting 64 bits (2 × 32).
                if (nonce.length == 3) {
                    int[] state = new int[16];
                    int[] keyWords = (int[]) key;
                    // Layout: words 0-3 hold the constants, 4-11 the key, 12 the counter i and
                    // 13-15 the nonce.
                    System.arraycopy(ChaCha20Core.CONSTANTS, 0, state, 0, ChaCha20Core.CONSTANTS.length);
                    System.arraycopy(keyWords, 0, state, ChaCha20Core.CONSTANTS.length, 8);
                    state[12] = i;
                    System.arraycopy(nonce, 0, state, 13, nonce.length);
                    return state;
                }
                String s = String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length * 32));
                throw new IllegalArgumentException(s);
            default:
                if (nonce.length != 6) {
                    String s2 = String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length * 32));
                    throw new IllegalArgumentException(s2);
                }
                // Derive a subkey from the key and the first four nonce words, then use the last two as the nonce.
                int[] state2 = new int[16];
                int[] workingState = new int[16];
                int[] keyWords2 = (int[]) key;
                System.arraycopy(ChaCha20Core.CONSTANTS, 0, workingState, 0, ChaCha20Core.CONSTANTS.length);
                System.arraycopy(keyWords2, 0, workingState, ChaCha20Core.CONSTANTS.length, 8);
                workingState[12] = nonce[0];
                workingState[13] = nonce[1];
                workingState[14] = nonce[2];
                workingState[15] = nonce[3];
                // HChaCha20-style subkey: after doubleRound runs over the working state, words 0-3
                // and 12-15 form the 8-word subkey, and words 12-15 are moved into 4-7 so that
                // copyOf can take the first 8.
                ChaCha20Core.doubleRound(workingState);
                workingState[4] = workingState[12];
                workingState[5] = workingState[13];
                workingState[6] = workingState[14];
                workingState[7] = workingState[15];
                int[] newKey = Arrays.copyOf(workingState, 8);
                System.arraycopy(ChaCha20Core.CONSTANTS, 0, state2, 0, ChaCha20Core.CONSTANTS.length);
                System.arraycopy(newKey, 0, state2, ChaCha20Core.CONSTANTS.length, 8);
                state2[12] = i;
                // Word 13 is zero, so only the last two nonce words fill the remaining nonce
                // slots.
                state2[13] = 0;
                state2[14] = nonce[4];
                state2[15] = nonce[5];
                return state2;
        }
    }

    @Override
    public final int getNonceSize() {
        switch (this.variant) {
            case 0:
                // Byte counts: 3 words × 4 = 12 and 6 words × 4 = 24.
                return 12;
            default:
                return 24;
        }
    }
}
