/*
 * Sends one chat message through the session's MellelorApi and reports the text reply, or a
 * failure, to an AesCipher callback. createResult builds the API call from the percent-encoded
 * message, the chat id, and the page id and auth token taken from the payload.
 */
package unnamed;

import ru.mellelor.android.sdk.impl.items.responses.ErrorResponse;

public final class ChatMessageRequest extends ResponseHandler {
    public final AesCipher callback;
    public final String chatId, message, extra;
    public final boolean flag;
    public final ChatRepository session;

    public ChatMessageRequest(ChatRepository session, boolean isSemiSync, String message, String chatId, AesCipher callback) {
        super(isSemiSync);
        this.session = session;
        this.message = message;
        this.chatId = chatId;
        this.callback = callback;
        // flag is always false and extra always null, so postMessage receives null for both.
        this.flag = false;
        this.extra = null;
    }

    @Override
    public final void onText(String text) {
        callback.onSuccess(text);
    }

    @Override
    public final void onError(ErrorResponse error) {
        // The error details are dropped, and the callback only learns that the call failed.
        callback.onFailure();
    }

    @Override
    public final ApiCall createResult(Payload payload) {
        MellelorApi mellelorService = session.mellelorApi;
        String message = null;
        if (this.message != null) {
            // Percent-encode reserved characters, walking backwards so replacements keep indices valid
            StringBuilder builder = new StringBuilder(this.message);
            for (int i = this.message.length() - 1; i >= 0; i--) {
                String characters = "\n!#$&'()*+,/:;=?@[] \"%-.<>\\^_`{|}~";
                if (characters.indexOf(this.message.charAt(i)) != -1) {
                    // OR-ing with 0x100 forces three hex digits, and dropping the first leaves
                    // two. Space 0x20 gives "120", then "%20", and a newline gives "%0A". A
                    // literal "%" is encoded too, so "%41" becomes "%2541".
                    String hex = "%" + Integer.toHexString(this.message.charAt(i) | 0x100).substring(1);
                    builder.replace(i, i + 1, hex.toUpperCase());
                }
            }
            message = builder.toString();
        }
        return mellelorService.postMessage("chat.message", message, null, chatId, payload.pageId, payload.authToken, this.flag ? Boolean.TRUE : null, this.extra);
    }
}
