/*
 * Copies eleven values from a vh0 builder into final fields once, at construction: a Method, an
 * HttpUrl, two strings, Headers, a MediaType, three booleans, an AppUtils2 array and one more
 * boolean.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestFactory {
    public final Method a;
    public final HttpUrl b;
    public final String c;
    public final String d;
    public final Headers e;
    public final MediaType f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final AppUtils2[] j;
    public final boolean k;

    public RequestFactory(vh0 builder) {
        a = builder.b;
        b = builder.a.c;
        c = builder.n;
        d = builder.r;
        e = builder.s;
        f = builder.t;
        g = builder.o;
        h = builder.p;
        i = builder.q;
        // This assigns the builder's array reference without copying it, so a change made through
        // either one is seen by both.
        j = builder.v;
        k = builder.w;
    }
}
