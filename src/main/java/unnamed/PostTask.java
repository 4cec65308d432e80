/*
 * Timer task that, each time it runs, posts a new TaskRunner built with 6 and the cache provider
 * to the provider's handler, cast to Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.TimerTask;

public final class PostTask extends TimerTask {

    public final CacheProvider cacheProvider;

    public PostTask(CacheProvider cacheProvider) {
        super();
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final void run() {
        ((Handler) this.cacheProvider.handler).post(new TaskRunner(6, this.cacheProvider));
    }
}
