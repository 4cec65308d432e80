/*
 * Handles a successful history-before response. It passes the converted items and the has-more
 * flag to the adapter callback, and marks history ended in the controller's preferences once
 * nothing more remains.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import ru.mellelor.android.sdk.impl.items.responses.HistoryBeforeResponse;

public final class HistoryBeforeCallback implements SuccessCallback {
    public final AdapterCallback adapterCallback;
    public final PendingTaskCanceller chatController;

    public HistoryBeforeCallback(PendingTaskCanceller chatController, AdapterCallback adapterCallback) {
        this.chatController = chatController;
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final void onSuccess(Object o) {
        HistoryBeforeResponse.HistoryResponseData data = ((HistoryBeforeResponse) o).c();
        AdapterCallback callback = this.adapterCallback;
        PendingTaskCanceller controller = this.chatController;
        VisitorPreferences preferences;
        // With no data, the callback gets an empty list with has-more false, and history is still
        // marked ended. With data, markHistoryEnded runs only when hasMore is false.
        if (data != null) {
            List list = data.b();
            boolean hasMore = data.a();
            callback.onHistory(((ChatRepository) controller.key).convertHistory(list), hasMore);
            if (hasMore) {
                return;
            }
            preferences = (VisitorPreferences) controller.futures;
        } else {
            callback.onHistory(Collections.emptyList(), false);
            preferences = (VisitorPreferences) controller.futures;
        }
        preferences.markHistoryEnded();
    }
}
