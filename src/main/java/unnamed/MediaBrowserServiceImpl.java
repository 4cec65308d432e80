/*
 * On initialize, creates a FrameworkMediaBrowserService bound to the compat service and to this
 * object, stores it in the inherited browserService field, then calls its onCreate.
 */
package unnamed;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserServiceImpl extends MediaBrowserServiceImplBase {
    public final MediaBrowserServiceCompat service;

    public MediaBrowserServiceImpl(MediaBrowserServiceCompat mediaBrowserServiceCompat) {
        super(mediaBrowserServiceCompat);
        this.service = mediaBrowserServiceCompat;
    }

    @Override
    public final void initialize() {
        int i = MediaBrowserConfig.level;
        this.browserService = new FrameworkMediaBrowserService(this.service, this);
        ((FrameworkMediaBrowserService) this.browserService).onCreate();
    }
}
