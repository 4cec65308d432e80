/*
 * Decoder that works in one of three ways, chosen by variant. Variant 0 wraps another decoder's
 * result with Resources into a BitmapResource. Variant 1 decodes android.resource URIs to a
 * drawable and converts it to a bitmap resource using a BitmapPool. Any other variant decodes an
 * InputStream through a Downsampler. handles() matches the same split: variant 0 delegates,
 * variant 1 checks the URI scheme, and the stream variant accepts every input.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class ImageLoaderAdapter implements Decoder {
    public final Object delegate;
    public final int variant;
    public final Object auxiliary;

    /**
     * Builds variant 0 with the resources used to wrap each decoded result.
     */
    public ImageLoaderAdapter(Resources res, Decoder decoder) {
        this.variant = 0;
        this.auxiliary = res;
        this.delegate = decoder;
    }

    /**
     * The type of delegate and auxiliary must match the variant: Decoder/Resources,
     * DrawableUriDecoder/BitmapPool, or Downsampler/ByteArrayPool. buildLoadData casts them
     * accordingly.
     */
    public ImageLoaderAdapter(int classId, Object delegate, Object auxiliary) {
        this.variant = classId;
        this.delegate = delegate;
        this.auxiliary = auxiliary;
    }

    @Override
    public ResourceHandle buildLoadData(Object obj, int i, int i2, Options options) throws IOException {
        switch (variant) {
            case 0: {
                // A null result from the wrapped decoder is passed on as null instead of being
                // wrapped.
                ResourceHandle handle = ((Decoder) this.delegate).buildLoadData(obj, i, i2, options);
                BitmapResource toSet;
                if (handle == null) {
                    toSet = null;
                } else {
                    toSet = new BitmapResource((Resources) this.auxiliary, handle);
                }
                return toSet;
            }
            case 1: {
                Uri uri = (Uri) obj;
                // obj must be a Uri here; any other type throws ClassCastException.
                ResourceHandle handle = ((DrawableUriDecoder) this.delegate).decodeUri(uri, options);
                BitmapResource toSet;
                if (handle == null) {
                    toSet = null;
                } else {
                    Drawable drawable = (Drawable) ((DrawableResource) handle).get();
                    // The drawable is redrawn at the requested width i and height i2 using bitmaps
                    // from the pool.
                    toSet = ConstraintChains.toBitmapResource(
                        (BitmapPool) this.auxiliary,
                        drawable,
                        i,
                        i2
                    );
                }
                return toSet;
            }
            default: {
                InputStream inputStream = (InputStream) obj;
                BufferedResetStream resettableBufferAdapter;
                // the wrapper is released here only when it was created here
                boolean set;
                // A stream that is already a BufferedResetStream is reused as is; others are
                // wrapped with buffers from the array pool.
                if (inputStream instanceof BufferedResetStream) {
                    resettableBufferAdapter = (BufferedResetStream) inputStream;
                    set = false;
                } else {
                    resettableBufferAdapter = new BufferedResetStream(inputStream, (ByteArrayPool) this.auxiliary);
                    set = true;
                }
                // A recyclable state object is taken from the shared pool under its lock, and a
                // new one is made when the pool is empty.
                ArrayDeque pool = PooledStream.POOL;
                PooledStream recyclableState;
                synchronized (pool) {
                    recyclableState = (PooledStream) pool.poll();
                }
                if (recyclableState == null) {
                    recyclableState = new PooledStream();
                }
                // The state must point at the buffered stream before the marked stream and
                // callback built from it are used.
                recyclableState.source = resettableBufferAdapter;
                MarkedStream recycledVarsContainer2 = new MarkedStream(recyclableState);
                ViewAnimator isA = new ViewAnimator(15, resettableBufferAdapter, recyclableState);
                // The finally block releases the state and any wrapper made here even when
                // decoding throws, so pooled buffers are not kept by a failed decode.
                try {
                    Downsampler downsampler = (Downsampler) this.delegate;
                    List parsers = downsampler.parsers;
                    ByteArrayPool arrayPool = downsampler.arrayPool;
                    ArrayList list = (ArrayList) parsers;
                    return downsampler.decode(
                        new PrimitiveSet(recycledVarsContainer2, list, arrayPool),
                        i,
                        i2,
                        options,
                        isA
                    );
                } finally {
                    recyclableState.release();
                    if (set) {
                        resettableBufferAdapter.release();
                    }
                }
            }
        }
    }

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        switch (variant) {
            case 0:
                return ((Decoder) this.delegate).handles(obj, options);
            case 1:
                Uri uri = (Uri) obj;
                String scheme = uri.getScheme();
                return "android.resource".equals(scheme);
            default:
                InputStream inputStream = (InputStream) obj;
                ((Downsampler) this.delegate).getClass();
                return true;
        }
    }
}
