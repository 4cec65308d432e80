package unnamed;

import java.net.URL;

/**
 * Mutable record of a code, a URL and a content length; the no-argument constructor leaves them at
 * 0, null and 0.
 */
public final class UrlEntry {
    public int code;
    public Object url;
    public long contentLength;

    public UrlEntry(int code, URL url, long contentLength) {
        this.code = code;
        this.url = url;
        this.contentLength = contentLength;
    }

    public UrlEntry() {
    }
}
