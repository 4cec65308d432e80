/*
 * Returns a new array of the given length filled by the SecureRandom from the shared u2's get. A
 * negative length throws.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtils {
   public static final u2 secureRandomHolder = new u2(6);

   public static byte[] randomBytes(int length) {
      byte[] bytes = new byte[length];
      ((SecureRandom)secureRandomHolder.get()).nextBytes(bytes);
      return bytes;
   }
}
