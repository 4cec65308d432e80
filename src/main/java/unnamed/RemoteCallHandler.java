/*
 * Base for a remote API call that carries a request code. Subclasses decide whether a connection
 * accepts them, list the features they need, run against the connection, and report a failure
 * status, an exception or a result to a tracker.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int requestCode;

    public RemoteCallHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public static Status statusFromRemoteException(RemoteException exception) {
        // Builds a Status with code 19 whose message is the exception's simple class name, a colon
        // and its localized message, e.g. "DeadObjectException: null" when the message is null.
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract boolean accepts(ApiClientConnection connection);

    public abstract Feature[] getRequiredFeatures(ApiClientConnection connection);

    public abstract void notifyFailure(Status status);

    public abstract void notifyException(RuntimeException runtimeException);

    public abstract void execute(ApiClientConnection connection) throws DeadObjectException;

    public abstract void notifyListener(ResultTracker tracker, boolean flag);
}
