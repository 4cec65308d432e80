package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wrapper for a {@link RequestBody} that overrides its content type.
 * <p>
 * Delegates all operations to the underlying {@link RequestBody} except for {@link #contentType()},
 * which returns a user-supplied {@link MediaType}.
 */
public final class ContentTypedRequestBody extends RequestBody {
    /**
     * The delegate supplies both the bytes and the length; only the media type is replaced.
     */
    public final RequestBody body;
    public final MediaType contentType;

    /**
     * Creates a new request body with an overridden content type.
     *
     * @param delegate the underlying request body to wrap
     * @param customContentType the {@link MediaType} to report as the content's media type
     */
    public ContentTypedRequestBody(RequestBody delegate, MediaType customContentType) {
        this.body = delegate;
        this.contentType = customContentType;
    }

    /**
     * Returns the length of the delegate body, without altering it.
     *
     * @return the content length reported by the delegate
     */
    @Override
    public final long contentLength() throws IOException {
        // The length must stay the delegate's, because writeTo emits exactly the delegate's bytes.
        // A value of -1 means the length is unknown.
        return body.contentLength();
    }

    /**
     * Returns the overridden {@link MediaType} for this request body.
     *
     * @return the content type specified at construction
     */
    @Override
    public final MediaType contentType() {
        return contentType;
    }

    /**
     * Writes the content of the delegate body into the given sink.
     *
     * @param sink the sink to which the request body is written
     */
    @Override
    public final void writeTo(je sink) throws IOException {
        // Writes straight through with no buffering or transformation, which keeps the reported
        // length and the written content consistent.
        body.writeTo(sink);
    }
}
