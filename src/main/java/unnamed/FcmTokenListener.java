/*
 * Completion listener that returns early when task.f() is false and otherwise passes the token
 * from task.d()'s InstanceIdResult to MixpanelFCMMessagingService.f.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService;

public final class FcmTokenListener implements TaskCompletionListener {

    @Override
    public final void onComplete(final Task task) {
        if (!task.f()) {
            return;
        }
        final String result = ((InstanceIdResult) task.d()).getToken();
        MixpanelFCMMessagingService.f(result);
    }
}
