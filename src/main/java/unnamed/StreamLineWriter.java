/*
 * Writes each warning as a line to a stream whose type is picked by kind: 0 means PrintStream, and
 * anything else means PrintWriter.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class StreamLineWriter extends CommonUtils {

    public final int kind;

    public final Object stream;

    public StreamLineWriter(int kind, Object stream) {
        super();
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public final void onWarning(String warning) {
        // A stream that does not match its kind fails here with ClassCastException.
        switch (kind) {
            case 0:
                ((PrintStream) stream).println((Object) warning);
                return;
            default:
                ((PrintWriter) stream).println((Object) warning);
                return;
        }
    }
}
