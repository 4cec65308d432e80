/*
 * Pairs the given MessageDigest with a ReleaseGuard of its own, created per instance and returned
 * by getBuffer as the Hasher buffer.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHasher implements Hasher {
    public final ReleaseGuard buffer = new ReleaseGuard();
    public final MessageDigest digest;

    public DigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final ReleaseGuard getBuffer() {
        return this.buffer;
    }
}
