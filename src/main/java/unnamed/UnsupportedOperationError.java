/*
 * An Error for operations that are not implemented. The no-argument form supplies a default
 * message through the bit-mask constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedOperationError extends Error {
  public UnsupportedOperationError() {
    this(null, 1, null);
  }

  public UnsupportedOperationError(String message) {
    super(message);
    Intrinsics.checkNotNullParameter(message, "message");
  }

  public UnsupportedOperationError(String message, int mask, DefaultConstructorMarker marker) {
    // If bit 1 of mask is set, the default message replaces whatever was passed; the no-argument
    // constructor passes mask 1 with a null message.
    this((mask & 1) != 0 ? "An operation is not implemented." : message);
  }
}
