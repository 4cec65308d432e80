/*
 * A Handler that, on message code 1, asks the availability object for a status against the
 * required version and, for certain statuses, shows an error notification that may carry a
 * resolution intent. Any other message code is only logged. The constructor decides which thread's
 * looper runs these messages, and it keeps only the application context.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends BaseHandler {
  public final ApiAvailability apiAvailability;
  public final Context context;

  public ApiAvailabilityHandler(ApiAvailability googleApiAvailability, Context context) {
    // Uses the calling thread's looper when it has one and the main looper otherwise, so the
    // handler can be built on a thread that has no looper.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.apiAvailability = googleApiAvailability;
    // Holds the application context rather than the context passed in.
    this.context = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        int requiredVersion = AvailabilityConstants.requiredVersion;
        ApiAvailability googleApiAvailability = this.apiAvailability;
        Context context = this.context;
        int status = googleApiAvailability.getStatus(context, requiredVersion);
        int i = GooglePlayServicesChecker.DEFAULT_FLAGS;
        // Only these status codes get an error notification
        if (status == 1 || status == 2 || status == 3 || status == 9) {
          Intent intent = googleApiAvailability.getResolutionIntent(status, context, "");
          // When no resolution intent comes back, the notification is shown with a null
          // PendingIntent instead of being skipped.
          googleApiAvailability.showErrorNotification(context, status,
              intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
          return;
        }
        return;
      default:
        // Any code other than 1 is logged as a warning and otherwise ignored.
        Log.w(
            "GoogleApiAvailability",
            new StringBuilder(50).append("Don't know how to handle this message: ").append(message.what).toString());
    }
  }
}
