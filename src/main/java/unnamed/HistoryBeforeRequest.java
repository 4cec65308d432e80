/*
 * Requests chat history before a given message. createResult calls the repository api's
 * fetchBefore with the payload's first and second values and the message id fixed at construction.
 * onError casts the response it receives to HistoryBeforeResponse and passes it to the callback's
 * onSuccess.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.responses.ErrorResponse;
import ru.mellelor.android.sdk.impl.items.responses.HistoryBeforeResponse;

public final class HistoryBeforeRequest extends ResponseHandler {
    public final HistoryBeforeCallback callback;
    public final long messageId;
    public final ChatRepository this$0;

    public HistoryBeforeRequest(ChatRepository chatRepository, long messageId, HistoryBeforeCallback historyBeforeCallback) {
        super(true);
        this.this$0 = chatRepository;
        this.messageId = messageId;
        this.callback = historyBeforeCallback;
    }

    @Override
    public final ApiCall createResult(Payload payload) {
        return this.this$0.api.fetchBefore(payload.first, payload.second, this.messageId);
    }

    @Override
    public final void onError(ErrorResponse errorResponse) {
        this.callback.onSuccess((HistoryBeforeResponse) errorResponse);
    }
}
