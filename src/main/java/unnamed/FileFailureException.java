/*
 * Exception for a file failure, naming a file, an optional second file and an optional reason.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileFailureException extends FileOperationException {
   public FileFailureException(File file, File other, String reason) {
      super(file, other, reason);
   }

   public FileFailureException(File file, File other, String reason, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument bridge: mask bit 2 sets other to null and bit 4 sets reason to
      // null, so mask 6 drops both.
      this(file, (mask & 2) != 0 ? null : other, (mask & 4) != 0 ? null : reason);
   }
}
