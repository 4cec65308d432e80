/*
 * Notification style that, when applied, sets a new platform MediaStyle on the holder's builder,
 * which must be a Notification.Builder.
 */
package unnamed;

import android.app.Notification;

public final class MediaNotificationStyle extends NotificationStyle {
    @Override
    public final void applyStyle(NotificationBuilderHolder builderHolder) {
        Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
        ((Notification.Builder) builderHolder.builder).setStyle(mediaStyle);
    }
}
