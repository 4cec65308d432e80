/*
 * Builds a map from header names to lists of values, starting from a default User-Agent taken from
 * the http.agent system property. The map is copy-on-write: it stays shared with the defaults, or
 * with the last built result, until the first addHeader after construction or after build(). That
 * call swaps in a private copy.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HeadersBuilder {
    public static final Map DEFAULT_HEADERS;
    public boolean allowDefaultUserAgent;
    public boolean copyPending;
    public Map headers;

    static {
        String property = System.getProperty("http.agent");
        if (!TextUtils.isEmpty(property)) {
            int length = property.length();
            StringBuilder sb = new StringBuilder(property.length());
            // Replace control and non-ASCII characters so the value is a valid header.
            for (int i = 0; i < length; i++) {
                char charAt = property.charAt(i);
                // For example, a string with char 1 between a and b becomes a?b; tab is the only
                // control character kept.
                if ((charAt <= 31 && charAt != '\t') || charAt >= 127) {
                    charAt = '?';
                }
                sb.append(charAt);
            }
            property = sb.toString();
        }
        HashMap hashMap = new HashMap(2);
        // An empty or unset property leaves the defaults with no User-Agent entry.
        if (!TextUtils.isEmpty(property)) {
            hashMap.put("User-Agent", Collections.singletonList(new HeaderValue(property)));
        }
        DEFAULT_HEADERS = Collections.unmodifiableMap(hashMap);
    }

    public HeadersBuilder() {
        this.copyPending = true;
        this.headers = DEFAULT_HEADERS;
        this.allowDefaultUserAgent = true;
    }

    public final void addHeader(String str, String str2) {
        HeaderValue headerValue = new HeaderValue(str2);
        // The first User-Agent added replaces the default value list instead of appending to it;
        // the flag is then cleared, and later User-Agent values append like any other header.
        if (this.allowDefaultUserAgent && "User-Agent".equalsIgnoreCase(str)) {
            copyHeaders();
            List list = (List) this.headers.get(str);
            if (list == null) {
                list = new ArrayList();
                this.headers.put(str, list);
            }
            list.clear();
            list.add(headerValue);
            if (this.allowDefaultUserAgent && "User-Agent".equalsIgnoreCase(str)) {
                this.allowDefaultUserAgent = false;
                return;
            }
            return;
        }
        copyHeaders();
        List list2 = (List) this.headers.get(str);
        if (list2 == null) {
            list2 = new ArrayList();
            this.headers.put(str, list2);
        }
        list2.add(headerValue);
    }

    public final eP build() {
        // Marks the map as shared again, so the next addHeader copies it and the map just built
        // stays unchanged.
        this.copyPending = true;
        return new eP(this.headers);
    }

    public final void copyHeaders() {
        if (this.copyPending) {
            this.copyPending = false;
            HashMap hashMap = new HashMap(this.headers.size());
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                // Each value list is copied too, so appending to a list never touches the lists of
                // the shared map.
                hashMap.put(entry.getKey(), new ArrayList((Collection) entry.getValue()));
            }
            this.headers = hashMap;
        }
    }
}
