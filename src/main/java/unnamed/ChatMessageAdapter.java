/*
 * Feeds a RecyclerView from a chat message list shown newest-first: adapter position p maps to
 * messages[size - p - 1], so position 0 is the last stored message. getItemViewType picks a layout
 * code from the message's type, content type, MIME type and widget subtype. onCreateViewHolder
 * inflates that layout through the holder factory and gives the holder form dependencies.
 * onBindViewHolder compares each message with the one stored just before it, to hide repeated
 * headers and status text and to pass a visitor-change flag.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingActionData;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.assignment.ChatTradingWidgetData;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * Simple class name obtained through Kotlin reflection, used as the log tag when a widget
     * message has no subtype.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(ChatMessageAdapter.class).getSimpleName();

    public final MessageStyle sessionStore;

    public final String channelId;

    public final TradingChatFragment chatFragment;

    public final BaseFormRepository formRepository;

    public final CacheProvider cacheProvider;

    public final String providerAuthority;

    public final MixPanelAnalytics widgetCallback;

    public final FormEventListener formSource;

    public final ViewRendererFactory holderFactory;

    /**
     * Backing list in stored order; every position lookup reverses it, so appending a message
     * makes it position 0.
     */
    public final ArrayList messages;

    public final AccountsSource pendingMessages;

    public final AccountsSource deliveredMessages;

    public final AccountsSource failedMessages;

    public final HashMap messageIndex;

    public final AccountsSource activeMessages;

    public final AccountsSource activeFailed;

    public final CompositeDisposable counter;

    public final AccountsSource updates;

    public ChatMessageAdapter(MessageStyle accessStore, String channelId, TradingChatFragment chatFragment, BaseFormRepository formRepository, CacheProvider cacheProvider) {
        // The authority is fixed here and forwarded to every FormScreenDependencies built in
        // onCreateViewHolder, as are the three default callbacks below.
        String providerAuthority = "ru.ralvoza.financeapp.feature.chat.provider";
        NoOpLogger nullWidgetCallback = NoOpLogger.INSTANCE;

        MixpanelEventTracker nullFormEventSource = MixpanelEventTracker.INSTANCE;
        UiAdapter nullHolderFactory = UiAdapter.DEFAULT;

        // Only chatFragment and formRepository are null-checked; accessStore, channelId and
        // cacheProvider are stored even when null.
        Intrinsics.checkNotNullParameter(chatFragment, "chatFragment");
        Intrinsics.checkNotNullParameter(formRepository, "baseFormRepository");


        this.sessionStore = accessStore;
        this.channelId = channelId;
        this.chatFragment = chatFragment;
        this.formRepository = formRepository;
        this.cacheProvider = cacheProvider;
        this.providerAuthority = providerAuthority;
        this.widgetCallback = nullWidgetCallback;
        this.formSource = nullFormEventSource;
        this.holderFactory = nullHolderFactory;

        messages = new ArrayList();
        pendingMessages = new AccountsSource();
        deliveredMessages = new AccountsSource();
        failedMessages = new AccountsSource();
        messageIndex = new HashMap();

        // These alias pendingMessages and failedMessages: the same objects, not new ones.
        activeMessages = pendingMessages;
        activeFailed = failedMessages;

        counter = new CompositeDisposable(0);
        updates = new AccountsSource();
    }

    @Override
    public final void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder2 messageViewHolder = (MessageViewHolder2) viewHolder;
        // Only TextMessageViewHolder holders receive data here; other holder types are left as
        // created.
        if (messageViewHolder instanceof TextMessageViewHolder) {
            // This is where we tell the viewholder to render

            ArrayList messageList = messages;
            // With 5 messages, position 0 reads index 4 and position 4 reads index 0.
            final ChatMessage2 message = (ChatMessage2) messageList.get(messageList.size() - position - 1);
            ChatMessage2 previousMessage = null;
            // The last position (index 0) has no previous message; for position 0 of 5 the
            // previous one is index 3.
            if (position < messageList.size() - 1) {
                previousMessage = (ChatMessage2) messageList.get(messageList.size() - position - 2);
            }

            TextMessageViewHolder holder = (TextMessageViewHolder) messageViewHolder;

            String operatorName;
            String messageType;
            messageType = message.type;
            operatorName = message.author;
            if (previousMessage != null) {
                String previousType = previousMessage.type;
                // The header is hidden when two operator messages in a row share the same author.
                if (Intrinsics.areEqual(previousType, "OPERATOR") && Intrinsics.areEqual(messageType, "OPERATOR") && Intrinsics.areEqual(previousMessage.author, operatorName)) {
                    Collapsible collapsible = holder instanceof Collapsible ? (Collapsible) holder : null;
                    if (collapsible != null) {
                        collapsible.setHeaderVisible(false);
                    }
                } else if (Intrinsics.areEqual(previousType, "OPERATOR") && Intrinsics.areEqual(messageType, "WIDGET")) {
                    Collapsible collapsible = holder instanceof Collapsible ? (Collapsible) holder : null;
                    if (collapsible != null) {
                        collapsible.setHeaderVisible(false);
                    }
                } else if ((Intrinsics.areEqual(messageType, "OPERATOR") || Intrinsics.areEqual(messageType, "WIDGET")) && Intrinsics.areEqual(previousType, "WIDGET")) {
                    boolean psmEnabled = false;
                    String previousPayload = previousMessage.payload;
                    if (previousPayload != null) {
                        try {
                            Gson gson = new Gson();
                            ChatTradingActionData tradingActionData = gson.fromJson(previousPayload, ChatTradingActionData.class);
                            ChatTradingWidgetData widget = tradingActionData.getWidget();
                            if (widget != null && Intrinsics.areEqual(widget.getType(), "PSM")) {
                                Boolean enabled = widget.getEnabled();
                                psmEnabled = enabled != null ? enabled : false;
                            }
                        } catch (Exception exception) {
                            // Unreadable widget data counts as a disabled widget
                        }
                    }
                    if (psmEnabled) {
                        Collapsible collapsible = holder instanceof Collapsible ? (Collapsible) holder : null;
                        if (collapsible != null) {
                            collapsible.setHeaderVisible(false);
                        }
                    }
                }
            }
            boolean showStatusText;

            // A shared groupKey, including two null keys, suppresses the status text; otherwise it
            // shows unless this or the previous author is STUB.
            if (previousMessage != null && Intrinsics.areEqual(message.groupKey, previousMessage.groupKey)) {

                showStatusText = false;

            } else {
                showStatusText = !Intrinsics.areEqual(operatorName, "STUB") && !Intrinsics.areEqual(previousMessage != null ? previousMessage.author : null, "STUB");
            }

            // true ^ A ^ !B reduces to A ^ B: the flag is true when exactly one of this and the
            // previous message is VISITOR. A visitor after an operator gives true, a visitor after
            // a visitor gives false, and a first visitor message with no previous one gives true.
            holder.bind(message, showStatusText, true ^ Intrinsics.areEqual(messageType, "VISITOR") ^ !Intrinsics.areEqual(previousMessage != null ? previousMessage.type : null, "VISITOR"));

            final TextView content = holder.textView;
            // Clicks are wired only for Actionable holders that have a text view and a message
            // link; the whole row and the text view both get a mode-0 ClickHandler2.
            if ((holder instanceof Actionable) && content != null && message.link != null) {
                for (final View view : (List<View>) ListUtilsKt.listOf(new View[]{holder.itemView, content})) {
                    view.setOnClickListener(new ClickHandler2(message, this, content, 0));
                }
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        // getClass() here only forces a NullPointerException when config is null, before anything
        // is inflated.
        this.chatFragment.getChatDependencies().config.getClass();


        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The holder factory supplies both the layout id for the view type and, below, the holder
        // built on it.
        View inflatedView = layoutInflater.inflate(this.holderFactory.getLayoutForType(viewType), parent, false);

        Log.v("MessageAdapterPSM", "Create " + viewType + " view");
        Intrinsics.checkNotNullExpressionValue(inflatedView, "itemView");

        // Each new holder gets its own FormScreenDependencies built from this adapter and the
        // fields fixed in the constructor.
        return this.holderFactory.createView(sessionStore, inflatedView, new FormScreenDependencies(this, this.formRepository, this.cacheProvider, this.providerAuthority, this.widgetCallback, this.formSource), null, parent, viewType);
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList messageList = this.messages;

        // Uses the same reversed mapping as onBindViewHolder, so the view type and the bound data
        // always describe the same message.
        ChatMessage2 chatMessage = (ChatMessage2) messageList.get(messageList.size() - position - 1);
        Intrinsics.checkNotNullExpressionValue(chatMessage, "messageList[messageList.size - position - 1]");
        String messageType = chatMessage.type;
        String format = chatMessage.contentType;
        if (messageType != null) {
            // Each hash-code branch is confirmed with equals, so a different string with a
            // matching hash still falls back to 8, the code also returned for unknown or null
            // types.
            int hashCode = messageType.hashCode();

            int returnValue;
            if (hashCode != -1734717884) {
                if (hashCode != -1452217313) {
                    if (hashCode != 282073252) {
                        if (hashCode == 1184743502) {
                            if (!messageType.equals("VISITOR")) {
                                return 8;
                            }
                            // Visitor messages get 3 only for content type "file"; "text", null or
                            // any other content type gives 5.
                            if (Intrinsics.areEqual(format, "text") || !Intrinsics.areEqual(format, "file")) {
                                return 5;
                            }
                            return 3;
                        }
                        return 8;
                    } else {
                        if (!messageType.equals("OPERATOR")) {
                            return 8;
                        }
                        if (Intrinsics.areEqual(format, "text") || !Intrinsics.areEqual(format, "file") || !Intrinsics.areEqual(chatMessage.mimeType, "image/*")) {
                            if (Intrinsics.areEqual(format, "file")) {
                                return 2;
                            }
                            returnValue = 4;
                        } else {
                            returnValue = 12;
                        }
                    }
                } else {
                    if (!messageType.equals("DYNAMIC")) {
                        return 8;
                    }
                    // Every DYNAMIC message gets 11, whatever its content.
                    returnValue = 11;
                }
            } else {
                if (!messageType.equals("WIDGET")) {
                    return 8;
                }
                String subType = chatMessage.subType;
                // A widget without a subtype is logged and shown with the generic widget code 7.
                if (subType == null) {
                    String msg = "subType is null in getItemViewType";
                    Log.d(TAG, msg);
                    return 7;
                }

                int widgetHashCode = subType.hashCode();
                if (widgetHashCode != -2125651749) {
                    if (widgetHashCode != 79530) {
                        // PSM_FORM gives 9 and PSM_DEEPLINK gives 10; PSM, like any other subtype,
                        // ends at 7.
                        if (widgetHashCode == 633610553 && subType.equals("PSM_FORM")) {
                            return 9;
                        }
                    } else {
                        subType.equals("PSM");
                    }
                } else if (subType.equals("PSM_DEEPLINK")) {
                    return 10;
                }
                return 7;
            }

            return returnValue;
        }
        return 8;
    }

    @Override
    public final void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        MessageViewHolder2 holder = (MessageViewHolder2) viewHolder;

        // Every holder type is told it is attached, unlike recycling, which reaches only text
        // holders.
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.onAttached();
    }

    @Override
    public final void onViewRecycled(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        MessageViewHolder2 holder = (MessageViewHolder2) viewHolder;
        if (holder instanceof TextMessageViewHolder) {
            ((TextMessageViewHolder) holder).onRecycled();
        }
    }

    public final int lastIndexOfMessage(String messageId) {
        // Returns the stored-order index, not the adapter position, of the last message with this
        // id, or -1 when none match. It collects all matches and then looks up the last one with
        // lastIndexOf: for ids [a, b, a] the result is 2, which is adapter position 0.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        ArrayList messageList = this.messages;
        ArrayList matches = new ArrayList();
        for (Object next : messageList) {
            if (Intrinsics.areEqual(((ChatMessage2) next).id, messageId)) {
                matches.add(next);
            }
        }
        int index = -1;
        if (!matches.isEmpty()) {
            ChatMessage2 message = (ChatMessage2) matches.get(matches.size() - 1);
            Intrinsics.checkNotNullParameter(message, "message");
            index = messageList.lastIndexOf(message);
        }
        return index;
    }
}
