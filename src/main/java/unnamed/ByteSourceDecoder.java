/*
 * Adapts two source kinds to the shared Downsampler: type 0 takes a ByteBuffer, and any other type
 * takes a ParcelFileDescriptor. decode wraps the source in an AesCipher together with the
 * downsampler's parsers and byte array pool. It then calls Downsampler.decode with the two int
 * arguments, the options and the empty callbacks. handles accepts every ByteBuffer, but may reject
 * a descriptor because of its size or the build fingerprint.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteSourceDecoder implements Decoder {
    public final Downsampler downsampler;
    /**
     * Fixed at construction, so one instance serves one source kind only; an obj of the other kind
     * fails with ClassCastException at the cast in decode or handles.
     */
    public final int type;

    @Override
    public final ResourceHandle decode(Object obj, int i, int i2, Options options) throws IOException {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                Downsampler downsampler = this.downsampler;
                // The buffer variant passes two extra constructor arguments (5 and false) that the
                // descriptor variant leaves out.
                return downsampler.decode(new AesCipher(byteBuffer, (ArrayList) downsampler.parsers, downsampler.byteArrayPool, 5, false), i, i2, options, Downsampler.EMPTY_CALLBACKS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                Downsampler downsampler2 = this.downsampler;
                return downsampler2.decode(new AesCipher(parcelFileDescriptor, (ArrayList) downsampler2.parsers, downsampler2.byteArrayPool), i, i2, options, Downsampler.EMPTY_CALLBACKS);
        }
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        switch (this.type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                this.downsampler.getClass();
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                // Huawei and Honor devices are only trusted with descriptors up to 512 MB
                if (!("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) || parcelFileDescriptor.getStatSize() <= 536870912) {
                    this.downsampler.getClass();
                    // Reached only when the size rule passes; a fingerprint equal to "robolectric"
                    // still falls through to false.
                    if (!"robolectric".equals(Build.FINGERPRINT)) {
                        return true;
                    }
                }
                return false;
        }
    }

    public ByteSourceDecoder(Downsampler downsampler, int i) {
        this.type = i;
        this.downsampler = downsampler;
    }
}
