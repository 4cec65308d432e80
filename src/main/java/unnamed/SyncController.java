/*
 * Holds the collaborators and mutable state for syncing chat history: the handler, session
 * preferences, scheduling flags, a pending task, the history revision token and the last run time.
 * The token is read from the session once, at construction. submitItem sends a single message
 * through the sender's client, but only when the monitor is not registered. request enqueues a
 * history request for a token on the repository, with a callback bound to this controller.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class SyncController {
    public final ConnectivityMonitor2 config;
    public final MessageMatcher network;
    public final Transport2 store;
    public final PagedLoader sender;

    public final Handler handler;
    public final VisitorPreferences session;

    public boolean isScheduled;
    public boolean inProgress;
    public Runnable pendingTask;
    public String token;

    public long lastRunTime = -60000;

    public final MultiAdapter callback;

    public SyncController(ConnectivityMonitor2 config, MessageMatchFunction network, ChatRepository store, PagedLoader sender, Handler handler, VisitorPreferences session) {
        this.config = config;
        this.network = network;
        this.store = store;
        this.sender = sender;
        this.handler = handler;
        this.session = session;

        token = session.getHistoryRevision();

        callback = new MultiAdapter(23, this);
    }

    public static void submitItem(SyncController ctrl, ChatMessage message) {
        if (!ctrl.config.isRegistered) {
            ArrayList<ChatMessage> list = new ArrayList<>();
            list.add(message);
            Set set = Collections.emptySet();
            UrlResolver resolver = new UrlResolver(23, ctrl.sender, new TaskRunnable(ctrl, 1), false);
            // The message goes out as a one-element list with an empty set. The resolver carries a
            // TaskRunnable bound to this controller.
            ctrl.sender.client.send(list, set, resolver);
        }
    }

    public final void request(String token, MultiAdapter adapter) {
        // The store field is typed Transport2. The constructor only accepts a ChatRepository, so
        // this cast matches what was stored.
        ChatRepository repository = (ChatRepository) this.store;
        HistoryResponseCallback callback = new HistoryResponseCallback(this, adapter, token);
        repository.enqueue(new HistoryRequest(repository, token, callback));
    }
}
