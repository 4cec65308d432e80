/*
 * OutputStream whose behavior is picked by mode. Mode 0 writes into a Buffer2 target and ignores
 * flush and close. Any other mode sends each write as a non-final text fragment over the
 * TextFrameStream's socket, and close sends an empty final fragment to end the message. Socket
 * errors are wrapped in TextFrameStreamException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class SinkAdapterOutputStream extends OutputStream {
    /**
     * Mode 0 needs a Buffer2 target and other modes a TextFrameStream; a mismatch fails with a
     * ClassCastException on first use.
     */
    public final int mode;
    public final Object target;

    public SinkAdapterOutputStream(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    private final void clearBuffer() {
    }

    private final void releaseResources() {
    }

    @Override
    public final void close() throws TextFrameStreamException {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                TextFrameStream gvVar = (TextFrameStream) this.target;
                try {
                    // Example: three writes followed by close send three non-final fragments and
                    // one empty final fragment.
                    gvVar.socket.sendFragment(FrameType.TEXT, TextFrameStream.EMPTY_PAYLOAD, true);
                    return;
                } catch (InvalidStateException invalidState) {
                    throw new TextFrameStreamException(gvVar, invalidState);
                } catch (ProcessingException processingError) {
                    throw new TextFrameStreamException(gvVar, processingError);
                }
            }
        }
    }

    @Override
    public void flush() throws IOException {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                // OutputStream's own flush does nothing, so flushing never sends a fragment.
                super.flush();
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                return ((Buffer2) this.target) + ".outputStream()";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final void write(int abc) throws TextFrameStreamException {
        switch (this.mode) {
            case 0: {
                ((Buffer2) this.target).writeByte(abc);
                return;
            }
            default: {
                // A single byte is wrapped in a one-element array and sent as its own fragment.
                write(new byte[]{(byte) abc}, 0, 1);
                return;
            }
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        switch (this.mode) {
            // Mode values other than 0 and 1 reach the same three-argument write through
            // OutputStream's default, since it delegates there.
            case 1: {
                write(bytes, 0, bytes.length);
                return;
            }
            default: {
                super.write(bytes);
                return;
            }
        }
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws TextFrameStreamException {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(data, "data");
                ((Buffer2) this.target).write(data, offset, length);
                return;
            }
            default: {
                TextFrameStream gvVar = (TextFrameStream) this.target;
                // wrap shares the caller's array without copying and covers offset to offset +
                // length.
                ByteBuffer wrap = ByteBuffer.wrap(data, offset, length);
                try {
                    gvVar.socket.sendFragment(FrameType.TEXT, wrap, false);
                    return;
                } catch (InvalidStateException invalidState) {
                    throw new TextFrameStreamException(gvVar, invalidState);
                } catch (ProcessingException processingError) {
                    throw new TextFrameStreamException(gvVar, processingError);
                }
            }
        }
    }
}
