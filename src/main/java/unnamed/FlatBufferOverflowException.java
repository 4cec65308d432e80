/*
 * IOException for a write into a fixed-size byte array that ran out of room. All three
 * constructors share one fixed message, optionally followed by ": " and a detail string, plus an
 * optional cause.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {

    public FlatBufferOverflowException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    public FlatBufferOverflowException(final String str, final Throwable throwable) {
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space."
                        + ": "
                        + String.valueOf(str),
                throwable
        );
    }

    public FlatBufferOverflowException(final Throwable throwable) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", throwable);
    }
}
