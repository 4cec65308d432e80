/*
 * Holds an intent and an activity host. On execute it starts that intent for a result with request
 * code 2, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

public final class ActivityIntentStarter extends ActivityAction {

    public final Intent intent;

    public final ActivityHost activity;

    public ActivityIntentStarter(Intent intent, ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Intent startIntent = this.intent;
        if (startIntent != null) {
            activity.startActivityForResult(startIntent, 2);
        }
    }
}
