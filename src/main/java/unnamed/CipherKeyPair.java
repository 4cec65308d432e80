/*
 * Pairs two secret keys, named aesKey and macKey, as an immutable value that equals another only
 * when both keys are equal by their own equals. Neither key may be null, since equals, hashCode
 * and toString all dereference both.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class CipherKeyPair {
    public final javax.crypto.SecretKey aesKey;
    public final SecretKey macKey;

    public CipherKeyPair(javax.crypto.SecretKey secretKey, SecretKeySpec secretKeySpec) {
        this.aesKey = secretKey;
        this.macKey = secretKeySpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CipherKeyPair cipherKeyPair = (CipherKeyPair) obj;
        if (this.macKey.equals(cipherKeyPair.macKey) && this.aesKey.equals(cipherKeyPair.aesKey)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // E.g. an aesKey hash of 1 and a macKey hash of 2 give 2 + (1 + 31) * 31 = 994.
        return this.macKey.hashCode() + ((this.aesKey.hashCode() + 31) * 31);
    }

    public final String toString() {
        // Writes the raw encoded bytes of both keys as single-line Base64, the aesKey part first,
        // joined by a colon.
        return Base64.encodeToString(this.aesKey.getEncoded(), Base64.NO_WRAP) + ":" + Base64.encodeToString(this.macKey.getEncoded(), Base64.NO_WRAP);
    }
}
