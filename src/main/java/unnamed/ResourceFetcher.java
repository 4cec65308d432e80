/*
 * Fetches one resource by id through the loader and reports it to a callback, reporting its source
 * as LOCAL. The loaded object is kept in data so that b() can later release it through the loader.
 * cancel has nothing to stop because c loads and reports in one synchronous call.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public final class ResourceFetcher implements xo {
    public Object data;
    public final Resources.Theme theme;
    public final Resources resources;
    public final as loader;
    public final int resourceId;

    public ResourceFetcher(Resources.Theme theme, Resources resources, as loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class a() {
        return loader.c();
    }

    @Override
    public final Fo d() {
        return Fo.LOCAL;
    }

    @Override
    public final void b() {
        Object obj = this.data;
        if (obj != null) {
            try {
                // Release happens only if a load succeeded, and any IOException while releasing is
                // swallowed.
                this.loader.b(obj);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final void c(x80 priority, wo callback) {
        // The priority argument is not used. Only Resources.NotFoundException goes to the failure
        // callback; other exceptions from loader.d propagate to the caller.
        try {
            as loader = this.loader;
            final Resources.Theme theme = this.theme;
            Object resource = loader.d(this.resources, this.resourceId, theme);
            this.data = resource;
            callback.g(resource);
        } catch (Resources.NotFoundException e) {
            callback.f(e);
        }
    }
}
