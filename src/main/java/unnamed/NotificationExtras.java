/*
 * Attaches a Bundle of extras to a Notification.Builder and returns what setExtras returns.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationExtras {
    public static Notification.Builder withExtras(Notification.Builder builder, Bundle bundle) {
        return builder.setExtras(bundle);
    }
}
