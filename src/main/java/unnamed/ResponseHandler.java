package unnamed;

import ru.mellelor.android.sdk.impl.items.responses.ErrorResponse;

public abstract class ResponseHandler {
    public final boolean retryable;

    public ResponseHandler(boolean retryable) {
        this.retryable = retryable;
    }

    /**
     * Handles raw text responses, if necessary.
     */
    public void onText(String text) {
        // Default implementation does nothing
    }

    /**
     * Whether this handler is a ChatMessageRequest.
     */
    public boolean isSpecialCase() {
        return this instanceof ChatMessageRequest;
    }

    /**
     * Notifies about error response, if necessary.
     */
    public void onError(ErrorResponse errorResponse) {
        // Default implementation does nothing.
    }

    public abstract ApiCall createResult(Payload payload);
}
