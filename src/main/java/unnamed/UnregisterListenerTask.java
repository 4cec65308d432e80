/*
 * Remote call handler, built with kind 4, that removes the null-keyed entry from a client call's
 * listener map and records FALSE as the result. Failures reach the result holder as errors: remote
 * exceptions become a status result, a DeadObjectException is also rethrown, and runtime
 * exceptions are stored as they are. getRequiredFeatures always returns null and accepts always
 * returns false, each after checking the null-keyed entry.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class UnregisterListenerTask extends RemoteCallHandler {
    public final RegistrationCallback resultHolder;

    public UnregisterListenerTask(RegistrationCallback registrationCallback) {
        super(4);
        this.resultHolder = registrationCallback;
    }


    @Override
    public final void execute(ClientCall clientCall)
          throws DeadObjectException {
        try {
            // keeps the remote exceptions below catchable
            if (false) {
                throw (DeadObjectException) null;
            }
            unregisterListener(clientCall);
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException subclass, so it must be caught first; it is
            // reported and then rethrown, while other remote exceptions are only reported.
            notifyFailure(
                  RemoteCallHandler.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            notifyFailure(
                  RemoteCallHandler.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            // Runtime exceptions skip the status conversion and go to the holder unchanged.
            resultHolder.setError(e3);
        }
    }

    @Override
    public final void notifyFailure(Status status) {
        resultHolder.setError(
              new StatusResult(status));
    }

    @Override
    public final void notifyException(RuntimeException runtimeException) {
        resultHolder.setError(runtimeException);
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientCall clientCall) {
        PrimitiveConcat.requireNullObject(
              clientCall.listenerMap
                    .get(null));
        return null;
    }

    @Override
    public final boolean accepts(ClientCall clientCall) {
        PrimitiveConcat.requireNullObject(
              clientCall.listenerMap.get(null));
        return false;
    }

    @Override
    public final void notifyListener(CallRegistry callRegistry, boolean z) {
    }

    public final void unregisterListener(ClientCall clientCall) {
        Object remove = clientCall.listenerMap.remove(null);
        PrimitiveConcat.requireNullObject(
              remove);
        // The result is set only after the removal and check succeed, so a thrown exception leaves
        // only the error recorded.
        resultHolder.setResult(
              Boolean.FALSE);
    }
}
