package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One support chat channel in the Support tab's list: its title, last message and unread count. When
 * the operators are offline the user is offered the choice of chat or a phone call first.
 */
public class ChatChannelData {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("lastMessage")
    private String lastMessage;
    @SerializedName("unread")
    private int unread;
    @SerializedName("operatorsOnline")
    private boolean operatorsOnline = true;

    public String id() {
        return id;
    }

    public String title() {
        return title == null ? "" : title;
    }

    public String lastMessage() {
        return lastMessage == null ? "" : lastMessage;
    }

    public int unread() {
        return unread;
    }

    /** True when no operator is online: the chat-or-call sheet is shown instead of the chat. */
    public boolean isDialogRequired() {
        return !operatorsOnline;
    }
}
