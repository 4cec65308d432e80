/*
 * Handles push data carrying an OTP. It compares the code with the value stored in the push
 * manager's state subject, clears that value on a match, then posts a QueueRunnable to the OTP
 * view. Null data or a null otp does nothing.
 */
package unnamed;

import android.view.View;

import ru.ralvoza.finance.core.view.dynamic.smsInput.OtpInputView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OtpViewCollector extends kotlin.jvm.internal.Lambda implements Function1 {
    final ActivityHolder outer;
    final OtpInputView otpView;

    public OtpViewCollector(ActivityHolder activityHolder, OtpInputView otpInputView) {
        super(1);
        this.outer = activityHolder;
        this.otpView = otpInputView;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((PushDataResponseModel) p1);
        return VoidResult.INSTANCE;
    }

    public final void invoke(PushDataResponseModel resource) {
        Object code = null;
        String otp = resource != null ? resource.otp : null;
        if (otp != null) {
            ActivityHolder wrapper = this.outer;
            View view = this.otpView;
            ActivityController activityController = wrapper.activity;
            activityController.getClass();
            PushNotificationManager pushNotificationManager = activityController.activity.pushManager;
            if (pushNotificationManager != null) {
                StateSubject topicCreator = pushNotificationManager.disposables;
                Object value = topicCreator.value.get();
                // code stays null when Notifications reports the stored value as complete or
                // error. A non-null otp then cannot match.
                if (!Notifications.isComplete(value) && !Notifications.isError(value)) {
                    code = Notifications.getValue(value);
                }
                if (Intrinsics.areEqual(code, otp)) {
                    // Emitting an empty string replaces the stored code once it has matched.
                    topicCreator.onNext("");
                }
                // View.post runs the runnable on the view's UI thread. It runs whether or not the
                // codes matched.
                view.post(new QueueRunnable(18, view, otp));
                return;
            }
            // Reached when the activity's pushManager is null. It throws an uninitialized-property
            // exception named fcmHandler.
            Intrinsics.throwUninitializedPropertyAccessException("fcmHandler");
            throw null;
        }
    }
}
