/*
 * Runs one of several unrelated deferred actions, chosen by an integer kind, on a target object
 * whose type that kind expects. Constructors fix kind and target together, and run() casts target
 * to the kind's type, so a mismatched pair fails with ClassCastException when run. The actions
 * include a session-timeout redirect, a toolbar menu rebuild, a websocket write loop and a forced
 * wake-lock release. They also include a background-transition event, one-time setup of an upload
 * controller, and a registration timeout for any unlisted kind.
 */
package unnamed;
import kotlin.collections.MapsKt;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.ConnectionResult;

import java.io.IOException;
import java.nio.ByteBuffer;

import ru.ralvoza.line.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(); kinds other than 0 to 15 take the default branch.
     */
    public final int kind;

    /**
     * Never reassigned; run() casts it per kind, e.g. kind 11 expects a WakeLockHolder.
     */
    public final Object target;

    public RunnableTask(Controller controller, Options options) {
        this.kind = 15;
        this.target = controller;
    }

    public RunnableTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public RunnableTask(ConnectionManager manager, ConnectionRequest request) {
        this.kind = 10;
        this.target = request;
    }

    public RunnableTask(ConnectionService service, boolean flag) {
        this.kind = 12;
        this.target = service;
    }

    /**
     * Calls finish() on the continuation's listener while holding its lock, so finishing cannot
     * overlap other code synchronized on that lock; a null listener is skipped.
     */
    private final void releaseLock() {
        synchronized (((TaskContinuation) this.target).lock) {
            CompletionListener listener = (CompletionListener) ((TaskContinuation) this.target).listener;
            if (listener != null) {
                listener.finish();
            }
        }
    }

    @Override
    public void run() {
        Owner owner;
        switch (this.kind) {
            // Session timeout: only a MainActivity host is sent to authentication, with no extra
            // arguments; any other or absent activity just logs.
            case 0:
                AppLogger.delegate.logMessage("TIMEOUT");
                FragmentActivity activity = ((TimeoutScheduler) this.target).activity;
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.goToAuth(MapsKt.emptyMap());
                    return;
                }
                return;
            case 1:
                ((Toolbar) this.target).w();
                return;
            case 2:
                ToolbarActionBar toolbarActionBar = (ToolbarActionBar) this.target;
                Window.Callback callback = toolbarActionBar.windowCallback;
                Menu menu = toolbarActionBar.getMenu();
                // Menus of type Config are bracketed by enter() and exit(), with exit() in finally
                // so it runs even if the callback throws.
                Config config = menu instanceof Config ? (Config) menu : null;
                if (config != null) {
                    config.enter();
                }
                try {
                    // The menu is cleared before rebuilding and cleared again if the window
                    // callback declines to create or prepare panel 0, so a rejected panel leaves
                    // an empty menu rather than a partial one.
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (config != null) {
                        config.exit();
                    }
                }
            case 3:
                ((PanelHolder) this.target).setLayoutMode(0);
                return;
            case 4:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.l();
                return;
            case 5:
                WebsocketSession session = (WebsocketSession) this.target;
                // Runs as a long-lived writer: take() blocks until a buffer is queued, and the
                // loop continues until the thread is interrupted or a write fails.
                Thread.currentThread().setName("WebsocketWriteThread");
                try {
                    while (!Thread.interrupted()) {
                        ByteBuffer buffer = (ByteBuffer) session.engine.outQueue.take();
                        // Writes the backing array from index 0 up to limit() and flushes after
                        // every buffer.
                        session.outputStream.write(buffer.array(), 0, buffer.limit());
                        session.outputStream.flush();
                    }
                    return;
                } catch (IOException e) {
                    session.engine.closeConnection();
                    return;
                } catch (InterruptedException e2) {
                    return;
                }
            case 6:
                MetadataSource source = (MetadataSource) this.target;
                ChatSession chatSession = (ChatSession) source.session;
                chatSession.close();
                ((ApiRequestWorker) source.firstWorker).close();
                ((ApiRequestWorker) source.secondWorker).close();
                return;
            case 7:
                ((ConnectionHolder) this.target).release();
                return;
            case 8:
                ApiClient client = ((ConnectionHolder) ((CodedWriterAdapter) this.target).delegate).client;
                // The disconnect reason starts with the client's runtime class name, followed by "
                // disconnecting because it was signed out."
                client.disconnectWithReason(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 9:
                ((SignInCallbackStub2) this.target).failureCallback.handle(new ConnectionResult(4));
                return;
            case 10:
                throw null;
            case 11:
                WakeLockHolder wakeLock = (WakeLockHolder) this.target;
                // Under the lock, a held wake lock is logged and released; if it is still held
                // afterwards, state is set to 1 and reset() is called, and a lock that is not held
                // is left alone.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.state = 1;
                            wakeLock.reset();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 12:
                ((ConnectionService) this.target).controller.stop();
                return;
            case 13:
                // Kind 13 expects a TaskContinuation target.
                releaseLock();
                return;
            case 14:
                // Background transition: after checking it runs on the worker thread, it logs and
                // sets the persisted background flag. Unless settings.isFlagSet() is true, it then
                // cancels the scheduler and flushes with the task's elapsed time. Finally it logs
                // event "_ab" with origin "auto", an empty bundle and the task's timestamp.
                ScheduledTask2 scheduledTask = (ScheduledTask2) this.target;
                owner = scheduledTask.owner;
                ((MeasurementHost) owner.host).checkOnWorkerThread();
                MeasurementHost measurementHost = (MeasurementHost) owner.host;
                DatabaseMonitor monitor = ((MeasurementService) measurementHost.service).monitor;
                MeasurementService.requireMonitor(monitor);
                monitor.infoChannel.log("Application going to the background");
                MeasurementService measurementService = (MeasurementService) measurementHost.service;
                PersistedState persistedState = measurementService.persistedState;
                MeasurementService.requirePersistedState(persistedState);
                persistedState.backgroundFlag.set(true);
                Bundle bundle = new Bundle();
                if (!measurementService.settings.isFlagSet()) {
                    Sender sender = measurementHost.sender;
                    sender.scheduler.cancel();
                    sender.flush(false, false, scheduledTask.elapsedMillis);
                }
                Host eventHost = measurementService.eventHost;
                MeasurementService.requireHost(eventHost);
                eventHost.logEvent(scheduledTask.timestampMillis, bundle, "auto", "_ab");
                return;
            case 15:
                // Each component is initialized before it is stored on the controller, and the
                // runner receives controller.service, which must be non-null or checkNotNull
                // throws.
                Controller controller = (Controller) this.target;
                controller.getScheduler().checkOnWorkerThread();
                controller.referrerRecorder = new ReferrerRecorder(controller);
                Helper helper = new Helper(controller);
                helper.initialize();
                controller.helper = helper;
                Runner runner = controller.getRunner();
                Intrinsics.checkNotNull(controller.service);
                runner.service = controller.service;
                Tracker tracker = new Tracker(controller);
                tracker.initialize();
                controller.tracker = tracker;
                Pipe pipe = new Pipe(controller);
                pipe.initialize();
                controller.pipe = pipe;
                Worker worker = new Worker(controller, 1);
                worker.initialize();
                controller.worker = worker;
                Manager manager = new Manager(controller);
                manager.initialize();
                controller.manager = manager;
                controller.connectionService = new ConnectionService(controller);
                // A count mismatch is only logged; setup continues and still marks the controller
                // initialized.
                if (controller.componentsExpected != controller.componentsInitialized) {
                    controller.getMonitor().errorChannel.logWithArgs(controller.componentsExpected, controller.componentsInitialized, "Not all upload components initialized");
                }
                controller.initialized = true;
                controller.getScheduler().checkOnWorkerThread();
                Helper currentHelper = controller.helper;

                Controller.checkInitialized(currentHelper);
                currentHelper.prepare();
                // A lastRunTime of 0 means none was recorded yet, so it is set to the current
                // wall-clock time; an existing value is kept.
                if (controller.tracker.lastRunTime.get() == 0) {
                    TimeoutSetter lastRunTime = controller.tracker.lastRunTime;
                    controller.getClock().getClass();
                    lastRunTime.set(System.currentTimeMillis());
                }
                controller.stop();
                return;
            default:
                // Any kind without its own case treats target as a RegistrationCallback and fails
                // it with IOException("TIMEOUT"); "No response" is logged only when
                // trySetException returns true.
                IOException e3 = new IOException("TIMEOUT");
                if (((RegistrationCallback) this.target).trySetException(e3)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
        }
    }
}
