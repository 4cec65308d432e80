/*
 * Implements many unrelated callback interfaces in one class, and the runtime type of target
 * decides which methods can work. Each method casts target to the type it expects, so calling a
 * method whose type differs from the stored one throws ClassCastException. Depending on the
 * constructor, target is a DecimalFormat, an EGL attribute array, an AtomicReference, a view
 * overlay, an activity, a map holder or any supplied object. Only the bindView, getViewMap and
 * createView methods also branch on kind.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.ixvevio.charting.visuals.annotations.VerticalLineAnnotation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class MultiAdapter implements Releasable, LinePositionListener, FileEncoder, DismissAction, ComponentViewFactory, FlagListener, Invalidatable, TaskCallback, ChangeListener, Factory, ErrorReporter, Clearable {

    /**
     * Holds the object each method casts to its own expected type; its runtime type must match the
     * method being called.
     */
    public Object target;

    /**
     * Set by every constructor; kind 5 selects a TabElementFactory target and any other kind
     * selects a ContainerElementFactory target in the view-factory methods.
     */
    public final int kind;

    @Override
    public void release() {}

    @Override
    public void close() {
        ((androidx.fragment.app.w) target).a();
    }

    @Override
    public void clear() {}

    /**
     * Ignores f2 and passes 0 in its place.
     */
    @Override
    public void setLinePosition(float f, float f2) {
        ((VerticalLineAnnotation) ((AnnotationHolder) target).annotation).v(f, 0.0f);
    }

    /**
     * Chooses target from kind: 22 takes the shared ServiceProvider instance, 28 a new
     * DecimalFormat, 29 the attribute array below, and any other code an AtomicReference seeded
     * with InitialState.VALUE.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.target = ServiceProvider.instance;
                return;
            case 28:
                this.target = new DecimalFormat();
                return;
            case 29:
                // EGL config attribute list, terminated by EGL_NONE
                this.target = new int[]{12339, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12326, 0, 12352, 4, 12344};
                return;
            default:
                this.target = new AtomicReference<>(InitialState.VALUE);
                return;
        }
    }

    /**
     * DecimalFormat is not thread-safe, so format and applyPattern lock the same instance and a
     * format call never runs during a pattern change.
     */
    public String format(double d) {
        synchronized (((DecimalFormat) target)) {
            return ((DecimalFormat) target).format(d);
        }
    }

    public void applyPattern(String str) {
        synchronized (((DecimalFormat) target)) {
            ((DecimalFormat) target).applyPattern(str);
        }
    }

    @Override
    public boolean onDismissView(View view) {
        // When the behavior's s check rejects the view, it returns false and leaves the view
        // unchanged.
        if (!((SwipeDismissBehavior) target).s(view)) {
            return false;
        }
        // In Android's View constants, layout direction 1 means right-to-left.
        boolean z = LayoutDirectionHelper.getLayoutDirection(view) == 1;
        int i = ((SwipeDismissBehavior) target).e;
        // Moves the view one full width sideways: to the left when field e is 0 in right-to-left
        // layout or 1 in left-to-right layout, otherwise to the right; for example width 300, e 0
        // and right-to-left give an offset of -300.
        view.offsetLeftAndRight((i == 0 && z) || (i == 1 && !z) ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        DismissListener listener = ((SwipeDismissBehavior) target).b;
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * Copies the input stream into the file in 64 KiB chunks, using a buffer taken from the pool.
     * It returns true only when every write and the close succeed, and false on any IOException.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        boolean z = false;
        InputStream inputStream = (InputStream) obj;
        ByteArrayPool arrayPool = (ByteArrayPool) target;
        byte[] bArr = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(bArr)) != -1) {
                outputStream.write(bArr, 0, read);
            }
            // The close happens inside the try so that a failed close counts as a failed encode.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool whether the copy succeeded or failed.
            arrayPool.put(bArr);
        }
        return z;
    }

    /**
     * Kind 5 reads the elements factory from a TabElementFactory target and any other kind from a
     * ContainerElementFactory. Both pass the view to updateView with a null third argument.
     */
    @Override
    public void bindView(View view, ComponentProvider provider) {
        switch (kind) {
            case 5:
                Intrinsics.checkNotNullParameter(view, "view");
                ((UiElementsFactory) ((TabElementFactory) target).elementsFactory).updateView(view, provider, null);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                ((UiElementsFactory) ((ContainerElementFactory) target).elementsFactory).updateView(view, provider, null);
                break;
        }
    }

    /**
     * Builds a new ProvidedObject on each call.
     */
    @Override
    public Object get() {
        return new ProvidedObject();
    }

    /**
     * Maps the server's error code to a ServerErrorType and passes it, wrapped in a ViewAnimator,
     * to the ServiceProvider target; it does nothing when target is null.
     */
    @Override
    public void reportServerError(String message, int code, String errorCode) {
        ServerErrorType errorType;
        if (((ServiceProvider) this.target) == null) {
            return;
        }
        // Codes must match exactly, including case; an unrecognized or null code becomes UNKNOWN.
        if (errorCode != null) {
            if (errorCode.equals("account-blocked")) {
                errorType = ServerErrorType.ACCOUNT_BLOCKED;
            } else if (errorCode.equals("visitor_banned")) {
                errorType = ServerErrorType.VISITOR_BANNED;
            } else if (errorCode.equals("wrong-provided-visitor-hash-value")) {
                errorType = ServerErrorType.WRONG_PROVIDED_VISITOR_HASH;
            } else if (errorCode.equals("provided-visitor-expired")) {
                errorType = ServerErrorType.PROVIDED_VISITOR_EXPIRED;
            } else if (errorCode.equals("Incorrect server answer")) {
                errorType = ServerErrorType.INCORRECT_SERVER_ANSWER;
            } else {
                errorType = ServerErrorType.UNKNOWN;
            }
        } else {
            errorType = ServerErrorType.UNKNOWN;
        }
        ((ServiceProvider) this.target).onMellelorError(new ViewAnimator(25, errorType, errorCode == null ? "Server responded HTTP code: " + code + " from URL: " + message : errorCode));
    }

    /**
     * Same kind-5 split as bindView.
     */
    @Override
    public Map getViewMap() {
        switch (kind) {
            case 5:
                return ((UiElementsFactory) ((TabElementFactory) target).elementsFactory).getAdapterTypes();
            default:
                return ((UiElementsFactory) ((ContainerElementFactory) target).elementsFactory).getAdapterTypes();
        }
    }

    @Override
    public void onFlagChanged(boolean z) {
        // The new flag reaches the delegate only while the controller's config is enabled;
        // otherwise the change is dropped.
        FlagController controller = (FlagController) this.target;
        if (controller.config.enabled) {
            controller.delegate.setFlag(z);
        }
    }

    @Override
    public void invalidate() {
        ((VerticalLineAnnotation) target).postInvalidate();
    }

    public void dispatch(BaseDelegate imageRequestDelegate) {
        // The store is held weakly, so once it has been garbage-collected the delegate is dropped
        // without error.
        DynamicFormStore store = (DynamicFormStore) ((WeakReference) target).get();
        if (store != null) {
            store.dispatch(imageRequestDelegate);
        }
    }

    public Map snapshot() {
        Map unmodifiableMap;
        Object reference = ((AtomicMarkableReference) target).getReference();
        // Copies the entries while holding the map holder's lock and returns a read-only copy, so
        // later changes to the live map don't appear in it.
        synchronized (reference) {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap(((BoundedKeyMap) reference).entries));
        }
        return unmodifiableMap;
    }

    public void checkThread() {
        // Throws an Error rather than an exception when called on any thread other than the one
        // stored in target.
        if (((Thread) this.target) != Thread.currentThread()) {
            throw new Error("All QuickJS methods must be called on the same thread. Invalid QuickJS thread access: current thread is " + Thread.currentThread() + " while the locker has thread " + ((Thread) this.target));
        }
    }

    @Override
    public Object onTaskComplete(Task task) {
        // When task.f() is true, the value of task.d() becomes the completion source's result;
        // otherwise task.c() is set as its exception. Both paths return null.
        if (task.f()) {
            ((CompletionSource) ((DispatchRunnable) target).target).setResult(task.d());
            return null;
        }
        ((CompletionSource) ((DispatchRunnable) target).target).task.setException(task.c());
        return null;
    }

    @Override
    public void onCollectionChanged(BaseSubscriber collection, CollectionChangedEventArgs args) {
        // Queues one main-thread ViewChangeTask per view, with 0 for each removed view and 1 for
        // each added view; removed views are queued first.
        ArrayList arrayList = args.oldItems;
        for (int i = 0; i < arrayList.size(); i++) {
            View view = (View) arrayList.get(i);
            MainThreadRunner.runOnMainThread(new ViewChangeTask(this, view, 0));
        }
        ArrayList arrayList2 = args.newItems;
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            View view2 = (View) arrayList2.get(i2);
            MainThreadRunner.runOnMainThread(new ViewChangeTask(this, view2, 1));
        }
    }

    @Override
    public View createView(ComponentProvider provider) {
        switch (kind) {
            case 5:
                return ((UiElementsFactory) ((TabElementFactory) target).elementsFactory).createPlainView(provider);
            default:
                return ((UiElementsFactory) ((ContainerElementFactory) target).elementsFactory).createPlainView(provider);
        }
    }

    /**
     * Starts a load through the controller's sender with a SyncRequestCallback, then decides what
     * to schedule next; it returns at once while config.disabled is set.
     */
    public void requestUpdate(List list, Set set, boolean z, boolean z2, String str) {
        SyncController controller = (SyncController) target;
        if (controller.config.disabled) {
            return;
        }
        controller.lastRunTime = SystemClock.uptimeMillis();
        controller.token = str;
        SyncRequestCallback callback = new SyncRequestCallback(this, str, z2, z);
        PagedLoader loader = controller.sender;
        UrlResolver resolver = new UrlResolver(23, loader, callback, false);
        loader.client.load(list, set, resolver);
        // What follows depends on inProgress, z2 and z, so target is read again after the load has
        // started.
        SyncController current = (SyncController) target;
        if (!current.inProgress) {
            // When no sync is in progress, a call with z true and z2 false sets lastRunTime to
            // -60000, one minute before uptime zero; any other case ends here.
            if (!z2 && z) {
                current.lastRunTime = -60000L;
                return;
            }
            return;
        }
        // While a sync is in progress, z true with z2 false issues a request at once. Otherwise,
        // if nothing is scheduled, a DelayedSyncTask is posted 60000 ms (one minute) later and
        // stored as pendingTask.
        if (!z2 && z) {
            current.request(str, this);
        } else if (!current.isScheduled) {
            DelayedSyncTask task = new DelayedSyncTask(1, current, str);
            current.pendingTask = task;
            current.handler.postDelayed(task, 60000L);
        }
    }

    /**
     * Stores any object as target for methods that cast it to their own type.
     */
    public MultiAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 25; Kotlin's null check rejects a null activity before it is stored.
     */
    public MultiAdapter(Activity activity) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.target = activity;
    }

    /**
     * Kind 20; stores the view group's overlay rather than the group itself.
     */
    public MultiAdapter(ViewGroup viewGroup) {
        this.kind = 20;
        this.target = viewGroup.getOverlay();
    }

    /**
     * Kind 12; target wraps a BoundedKeyMap sized 8192 when z is true or 1024 otherwise, with the
     * mark initially false.
     */
    public MultiAdapter(boolean z) {
        this.kind = 12;
        new AtomicReference(null);
        this.target = new AtomicMarkableReference(new BoundedKeyMap(z ? 8192 : 1024), false);
    }

    /**
     * Sets only kind; target stays null until it is assigned.
     */
    public MultiAdapter(int kind, boolean flag) {
        this.kind = kind;
    }
}
