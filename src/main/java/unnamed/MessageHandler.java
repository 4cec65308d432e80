/*
 * One Handler.Callback serves five unrelated targets, and kind decides how target is cast and
 * which message codes are handled. Kind 0 runs or delivers BitmapTarget work through a
 * MessageDispatcher. Kind 1 re-sends a resource that is still a SharedStore's cache or pending
 * entry. Kind 2 triggers performLongClick on a SubsamplingScaleImageView, kind 3 settles a
 * MessengerClient's requests by id, and any other kind unbinds idle connections or reports bind
 * timeouts for a ConnectionManager. Returning true tells the Handler the message was consumed.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView;

public final class MessageHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 0: {
                int what = msg.what;
                MessageDispatcher dispatcher = (MessageDispatcher) this.target;
                switch (what) {
                    case 1:
                        BitmapTarget executeTarget = (BitmapTarget) msg.obj;
                        dispatcher.dispatch(executeTarget);
                        return true;
                    // what 2 delivers through the dispatcher's listener but still returns false,
                    // as unknown codes do, so the Handler's own handleMessage also runs.
                    case 2:
                        BitmapTarget deliverTarget = (BitmapTarget) msg.obj;
                        RequestListener listener = dispatcher.listener;
                        listener.deliver(deliverTarget);
                        break;
                }
                return false;
            }
            case 1: {
                if (msg.what != 0) {
                    return false;
                }
                SharedStore store = (SharedStore) this.target;
                TaggedWeakRef resource = (TaggedWeakRef) msg.obj;
                // Under the store's map lock, the resource is compared by identity with cache and
                // then with pending; only if it is one of them is it sent again with code 2. A
                // resource matching neither is dropped, yet the message still counts as consumed.
                synchronized (store.map) {
                    TaggedWeakRef current = (TaggedWeakRef) store.cache;
                    if (current == resource) {
                        store.sendCallbackMessage(resource, 2);
                    } else {
                        TaggedWeakRef pending = (TaggedWeakRef) store.pending;
                        if (pending == resource) {
                            store.sendCallbackMessage(resource, 2);
                        }
                    }
                    return true;
                }
            }
            case 2: {
                // Every message is consumed here, but only what 1 acts, and only when the view has
                // a long-click listener in u0.
                if (msg.what != 1) {
                    return true;
                }
                SubsamplingScaleImageView view = (SubsamplingScaleImageView) this.target;
                View.OnLongClickListener listener = view.u0;
                if (listener != null) {
                    view.c0 = 0;
                    SubsamplingScaleImageView.b(view, listener);
                    view.performLongClick();
                    SubsamplingScaleImageView.c(view);
                }
                return true;
            }
            case 3: {
                MessengerClient client = (MessengerClient) this.target;
                // arg1 carries the request id that keys client.requests.
                int requestId = msg.arg1;
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    Log.d("MessengerIpcClient", 
                          new StringBuilder(41)
                                  .append("Received response to request: ")
                                  .append(requestId)
                                  .toString());
                }
                PendingRequest req;
                // Lookup and removal share the client lock, so a second response with the same id
                // finds nothing and is logged as unknown. checkIdle runs after each removal.
                synchronized (client) {
                    req = (PendingRequest) client.requests.get(requestId);
                    if (req == null) {
                        Log.w("MessengerIpcClient", 
                              new StringBuilder(50)
                                      .append("Received response for unknown request: ")
                                      .append(requestId)
                                      .toString());
                        return true;
                    }
                    client.requests.remove(requestId);
                    client.checkIdle();
                }
                // The request is settled outside the lock. A true "unsupported" flag fails it with
                // an ApiException of status 4; otherwise the whole data Bundle completes it.
                Bundle data = msg.getData();
                boolean unsupported = data.getBoolean("unsupported", false);
                if (unsupported) {
                    ApiException ex = new ApiException(4, "Not supported by GmsCore", null);
                    req.fail(ex);
                } else {
                    req.complete(data);
                }
                return true;
            }
            default:
                switch (msg.what) {
                    case 0:
                        synchronized (((ConnectionManager) this.target).connections) {
                            ConnectionKey hosterKey = (ConnectionKey) msg.obj;
                            BoundServiceConnection serviceConn =
                                    (BoundServiceConnection) ((ConnectionManager) this.target).connections.get(hosterKey);
                            // what 0 removes the entry only when it exists and has no callbacks
                            // left; a connection that still has callbacks is kept.
                            if (serviceConn == null) {
                                return true;
                            }
                            boolean empty = serviceConn.connectionCallbacks.isEmpty();
                            if (!empty) {
                                return true;
                            }
                            boolean bound = serviceConn.isBound;
                            // Before removal, a bound connection loses its pending what-1 message
                            // for the same serviceArgs, is unbound through the connector, and is
                            // marked unbound with state 2.
                            if (bound) {
                                // Cancel timeout message
                                serviceConn.connectionManager.handler.removeMessages(1, serviceConn.serviceArgs);
                                ConnectionManager connMgr = serviceConn.connectionManager;
                                connMgr.connector.unbind(connMgr.context, serviceConn);
                                serviceConn.isBound = false;
                                serviceConn.connectionState = 2;
                            }
                            ((ConnectionManager) this.target).connections.remove(hosterKey);
                        }
                        return true;
                    case 1:
                        synchronized (((ConnectionManager) this.target).connections) {
                            ConnectionKey connKey = (ConnectionKey) msg.obj;
                            BoundServiceConnection serviceConn =
                                    (BoundServiceConnection) ((ConnectionManager) this.target).connections.get(connKey);
                            // what 1 acts only on a connection still in state 3; for example, one
                            // already in state 2 is left alone.
                            if (serviceConn != null && serviceConn.connectionState == 3) {
                                String keyStr = String.valueOf(connKey);
                                StringBuilder logMsg = new StringBuilder();
                                logMsg.append("Timeout waiting for ServiceConnection callback ");
                                logMsg.append(keyStr);
                                String fullMsg = logMsg.toString();
                                // A new Exception is logged only to capture the stack at this
                                // point.
                                Exception throwable = new Exception();
                                Log.e("GmsClientSupervisor", fullMsg, throwable);
                                ComponentName svcName = serviceConn.componentName;
                                if (svcName == null) {
                                    connKey.getClass();
                                    svcName = null;
                                }
                                // Without a component name, the disconnect is reported for the
                                // key's package with class name "unknown", after Checks.validate
                                // runs on that package.
                                if (svcName == null) {
                                    String pkg = connKey.packageName;
                                    Checks.validate(pkg);
                                    svcName = new ComponentName(pkg, "unknown");
                                }
                                serviceConn.onServiceDisconnected(svcName);
                            }
                        }
                        return true;
                }
                return false;
        }
    }
}
