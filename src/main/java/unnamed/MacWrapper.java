/*
 * Produces and checks MACs of a fixed tag size by delegating to a MacFunction. Verification
 * recomputes the tag over the data and compares it with the given one.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

public final class MacWrapper implements MacPrimitive {
    public final MacFunction primitive;
    public final int tagSize;

    public MacWrapper(MacFunction primitive, int tagSize)
        throws GeneralSecurityException {
        this.primitive = primitive;
        this.tagSize = tagSize;
        // Sizes below 10 bytes are refused before the primitive is used.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Compute one MAC up front so an unsupported tag size fails here
        primitive.compute(tagSize, new byte[0]);
    }

    @Override
    public final void verifyMac(final byte[] tag, final byte[] data)
        throws GeneralSecurityException {
        byte[] tag2 = computeMac(data);
        // MessageDigest.isEqual checks both the length and every byte, so a truncated or longer
        // tag fails with "invalid MAC".
        if (!MessageDigest.isEqual(tag2, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return primitive.compute(tagSize, data);
    }
}
