/*
 * Maps each header name to a list of HeaderEntry and builds, once and on demand, a read-only map
 * from each name to its non-empty values joined by commas. equals and hashCode ignore that cached
 * map.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Headers whose values are joined with commas lazily, on first access.
 */
public final class LazyHeaders implements HeadersSource {

    public final Map headers;
    public volatile Map cachedHeaders;

    public LazyHeaders(Map headers) {
        // A view, not a copy: later changes to the passed map show up here, but they reach
        // getHeaders only until the cache is built.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map getHeaders() {

        if (cachedHeaders == null) {
            // Double-checked locking. volatile ensures that a thread seeing a non-null cache also
            // sees the fully built map, and the second check stops two threads from building it
            // twice.
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    public HashMap generateHeaders() {

        HashMap result = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            List headerValues = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            for (int i = 0, size = headerValues.size(); i < size; i++) {
                String headerValue = ((HeaderEntry) headerValues.get(i)).value;
                // Example: the values "a", "" and "b" join to "a,b". Names whose joined value is
                // empty are left out.
                if (!TextUtils.isEmpty(headerValue)) {
                    sb.append(headerValue);
                    if (i != headerValues.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String value = sb.toString();
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"  //$NON-NLS-1$
                + "headers=" + headers  //$NON-NLS-1$
                + '}';
    }
}
