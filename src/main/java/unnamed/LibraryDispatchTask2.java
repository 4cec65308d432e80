package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of ContainerImageLoadTask (which keeps the container views' image loads, kinds 0, 1 and 4):
 * the library jobs it had merged in, with their kind numbers — a media browser service's subscription
 * and custom action (2, 3) and the measurement SDK's conditional-property calls (5, 6/default). Left out
 * until their types exist; nothing in the app posts them.
 */
public final class LibraryDispatchTask2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final String key;
    public final Object subject;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        // Kinds 0 to 5 are matched explicitly. Any other value, including the 6 set by the
        // listener constructor, runs the default branch.
        switch (this.kind) {
            case 2: {
                // The connection is looked up by the callback messenger's binder, so a client that
                // arrives through another binder counts as unregistered.
                IBinder binder = ((Messenger) ((DynamicHolder) this.subject).delegate).getBinder();
                DynamicHolder serviceHolder = (DynamicHolder) this.owner;
                ClientInfo connection = (ClientInfo) ((MediaBrowserServiceCompat) serviceHolder.delegate).mConnections.getOrDefault(binder, null);
                String id = this.key;
                if (connection != null) {
                    MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceHolder.delegate;
                    HashMap subscriptions = connection.subscriptions;
                    List list = (List) subscriptions.get(id);
                    // A missing entry starts a fresh list, which is stored back under id once the
                    // new subscription is added.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    IBinder token = (IBinder) this.target;
                    Bundle options = (Bundle) this.extra;
                    for (Object item : list) {
                        DateRange subscription = (DateRange) item;
                        // Tokens are compared by reference, not with equals().
                        if (token == subscription.first) {
                            // A null bundle matches one that has neither PAGE nor PAGE_SIZE,
                            // because both read as -1.
                            Bundle existing = (Bundle) subscription.second;
                            // Already subscribed with equal paging options
                            if (options == existing || (options == null
                                    ? existing.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && existing.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : existing == null
                                    ? options.getInt("android.media.browse.extra.PAGE", -1) == -1
                                    && options.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                    : options.getInt("android.media.browse.extra.PAGE", -1)
                                    == existing.getInt("android.media.browse.extra.PAGE", -1)
                                    && options.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                                    == existing.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                                return;
                            }
                        }
                    }
                    // Reached only when no entry has this token with the same paging options. The
                    // same token with a different page is added as a second entry.
                    list.add(new DateRange(token, options));
                    subscriptions.put(id, list);
                    MediaBrowserServiceCompat.Result result = new MediaBrowserServiceCompat.Result(id);
                    if (options == null) {
                        service.onLoadChildren(id, result);
                    } else {
                        service.onLoadChildren(id, result, options);
                    }
                    if (!result.isDone()) {
                        throw new IllegalStateException("onLoadChildren must call detach() or sendResult() before returning for package="
                                + connection.packageName + " id=" + id);
                    }
                    return;
                }
                // An unknown callback is logged and ignored rather than failing.
                Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + id);
                return;
            }
            case 3: {
                IBinder binder = ((Messenger) ((DynamicHolder) this.subject).delegate).getBinder();
                DynamicHolder serviceHolder = (DynamicHolder) this.owner;
                // The receiver gets result code -1 only for a registered connection; otherwise
                // nothing is sent.
                if (((MediaBrowserServiceCompat) serviceHolder.delegate).mConnections.getOrDefault(binder, null) == null) {
                    Log.w("MBServiceCompat",
                            "sendCustomAction for callback that isn't registered action=" + this.key + ", extras="
                            + (Bundle) this.target);
                } else {
                    ((ResultReceiver) this.extra).send(-1, null);
                }
                return;
            }
            // Same as kind 0, but for a vertical container.
            case 5:
                // The result reference itself is the lock. The waiting thread must hold the same
                // monitor, and notify() in finally needs it held or it throws
                // IllegalMonitorStateException.
                synchronized ((AtomicReference) this.subject) {
                    try {
                        MeasurementHelper helper = (MeasurementHelper) this.owner;
                        MeasurementService service = helper.service;
                        if (service != null) {
                            AtomicReference result;
                            List list;
                            if (TextUtils.isEmpty(null)) {
                                Intrinsics.checkNotNull((zzq) this.extra);
                                result = (AtomicReference) this.subject;
                                list = service.getConditionalPropertiesByName(this.key, (String) this.target, (zzq) this.extra);
                            } else {
                                result = (AtomicReference) this.subject;
                                list = service.getConditionalProperties(null, this.key, (String) this.target);
                            }
                            result.set(list);
                            ((MeasurementHelper) this.owner).onServiceCalled();
                        } else {
                            // Without a service, the waiting thread gets an empty list instead of
                            // a result.
                            Logger3 log = ((MeasurementRuntime) helper.runtime).log;
                            MeasurementRuntime.checkComponent(log);
                            log.error.log("(legacy) Failed to get conditional properties; not connected to service",
                                    null, this.key, (String) this.target);
                            ((AtomicReference) this.subject).set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        // A remote failure also hands the waiter an empty list.
                        Logger3 log = ((MeasurementRuntime) ((MeasurementHelper) this.owner).runtime).log;
                        MeasurementRuntime.checkComponent(log);
                        log.error.log("(legacy) Failed to get conditional properties; remote exception",
                                null, this.key, e);
                        ((AtomicReference) this.subject).set(Collections.emptyList());
                    } finally {
                        // Wakes the thread waiting for the result
                        ((AtomicReference) this.subject).notify();
                    }
                }
                return;
            // Kind 6 and any unmatched kind: fetch conditional properties by name and pass them to
            // the listener through the event buffer.
            default: {
                zzq request = (zzq) this.target;
                String origin = (String) this.subject;
                String appId = this.key;
                ListenerRequest listener = (ListenerRequest) this.extra;
                MeasurementHelper helper = (MeasurementHelper) this.owner;
                // Starts empty, so the listener gets an empty list when the service is missing or
                // the call throws.
                ArrayList list = new ArrayList<>();
                try {
                    MeasurementService service = helper.service;
                    MeasurementRuntime runtime = (MeasurementRuntime) helper.runtime;
                    if (service == null) {
                        Logger3 log = runtime.log;
                        MeasurementRuntime.checkComponent(log);
                        log.error.logWithIds(appId, origin, "Failed to get conditional properties; not connected to service");
                    } else {
                        Intrinsics.checkNotNull(request);
                        list = EventBuffer.convertList(service.getConditionalPropertiesByName(appId, origin, request));
                        helper.onServiceCalled();
                    }
                } catch (RemoteException e) {
                    Logger3 log = ((MeasurementRuntime) helper.runtime).log;
                    MeasurementRuntime.checkComponent(log);
                    log.error.log("Failed to get conditional properties; remote exception", appId, origin, e);
                } finally {
                    // The listener always gets a list, empty on failure
                    EventBuffer buffer = ((MeasurementRuntime) helper.runtime).eventBuffer;
                    MeasurementRuntime.checkReady(buffer);
                    buffer.sendList(listener, list);
                }
                return;
            }
        }
    }

    /**
     * General constructor for kinds 2, 3 and 5. Depending on the kind, the Parcelable is the
     * options Bundle, the ResultReceiver or the request parcel.
     */
    public LibraryDispatchTask2(Object owner, Object subject, String key, Object target, Parcelable extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.key = key;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Listener constructor. It always sets kind 6, which run() handles in its default branch.
     */
    public LibraryDispatchTask2(MeasurementHelper owner, String key, String subject, zzq target, ListenerRequest extra) {
        this.kind = 6;
        this.owner = owner;
        this.key = key;
        this.subject = subject;
        this.target = target;
        this.extra = extra;
    }
}
