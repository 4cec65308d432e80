/*
 * Launches a stored intent from a stored activity so that its result comes back under request code
 * 2. start does nothing when the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultStarter extends StarterBase {

    public final int requestCode;
    public final Intent intent;
    public final Activity activity;

    public ActivityResultStarter(Activity activity, Intent intent) {
        this.intent = intent;
        this.activity = activity;
        requestCode = 2;
    }

    @Override
    public final void start() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(this.intent, requestCode);
        }
    }
}
