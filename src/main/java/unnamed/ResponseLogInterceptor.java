/*
 * OkHttp interceptor that lets the call proceed, then reads a copy of the response body. It
 * gunzips the copy when Content-Encoding is gzip, decodes it, and parses and pretty-prints it as a
 * JSON object. The response goes back unchanged, and its body stays readable because only clones
 * of the buffer are consumed.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseLogInterceptor implements Interceptor {
    public final ResponseLogOptions options;

    public ResponseLogInterceptor(ResponseLogOptions options) {
        this.options = options;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            ResponseBody responseBody = response.body();
            Headers headers = response.headers();
            BufferedSource bodySource = responseBody.source();
            // Pulls the whole body into the source's buffer, so it can be copied without consuming
            // the stream.
            bodySource.request(Long.MAX_VALUE);
            Buffer2 buffer = bodySource.buffer();
            DecompressingSource input = null;
            String contentEncoding = headers.get("Content-Encoding");
            if ("gzip".equalsIgnoreCase(contentEncoding)) {
                try {
                    // Decompressing from a clone leaves the buffered gzip bytes in place for the
                    // real consumer.
                    Buffer2 cloned = buffer.clone();
                    input = new DecompressingSource(cloned);
                    buffer = new Buffer2();
                    buffer.readFrom(input);
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
            }
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // The media type's charset is used when present; otherwise UTF-8 is used.
                Charset parsed = contentType.charset(Charset.forName("UTF-8"));
                charset = parsed;
            }
            // Only an empty body (length 0) is skipped; an unknown length of -1 is still parsed. A
            // body that is not a JSON object throws JSONException, which is ignored.
            if (responseBody.contentLength() != 0) {
                try {
                    String jsonString = buffer.clone().readString(charset);
                    JSONObject jsonObj = new JSONObject(jsonString);
                    System.getProperty("line.separator");
                    jsonObj.toString(2);
                    if (this.options.enabled) {
                        LogWriter.logger.getClass();
                    } else {
                        LogWriter loggerRef = LogWriter.logger;
                        loggerRef.getClass();
                    }
                } catch (JSONException e) {
                    // JSON parsing failed, ignore
                }
            }
        } catch (OutOfMemoryError e) {
            // ignored, the response is returned unchanged
        }
        return response;
    }
}
