/*
 * Model loader that accepts only http and https URIs and passes them to the wrapped loader as
 * string requests with default headers.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SchemeRestrictedLoader implements ModelLoader {
    public static final Set ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    public final ModelLoader delegate;

    public SchemeRestrictedLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // A URI without a scheme gives null, which is not in the set, so it is rejected.
        return ALLOWED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object obj, int n, int n2, Options options) {
        Uri uri = (Uri) obj;
        return this.delegate.buildLoadData(new ParameterizedRequest(uri.toString(), RequestHeaders.DEFAULT), n, n2, options);
    }
}
