/*
 * Vo0 implementation whose close and flush do nothing, whose timeout is Qu0.NONE, and whose write
 * only hands the byte count to source.c.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardSink implements Vo0 {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Qu0 timeout() {
        return Qu0.NONE;
    }

    @Override
    public final void write(he source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        source.c(j);
    }
}
