/*
 * RecyclerView adapter for a chat screen that shows messageList in reverse order, with an optional
 * typing row at adapter position 0. getItemViewType turns each message's sender type into a layout
 * code. It also stores typingOffset, which onBindViewHolder reuses to map positions. Binding
 * compares each message with the one before it in the list to decide sender-name visibility, a
 * date divider and a side change. It then subscribes to clicks on the item and body views. Those
 * subscriptions are kept per holder in clickSubscriptions and disposables and are dropped when a
 * holder is rebound or recycled. Helper methods give holders access to disposables, file downloads
 * and list lookups.
 */
package unnamed;

import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import okhttp3.ResponseBody;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ChatAdapter {

    public final int themeResId;
    public final MessageStyle holderContext;
    public final ViewRendererFactory viewTypeRegistry;
    public boolean typing;
    public final String channelId;
    public String operatorName;
    public final AttachmentDialogs listener;
    /**
     * Set to 1 while the typing row is shown and 0 otherwise; written on each getItemViewType call
     * and read again by onBindViewHolder.
     */
    public int typingOffset;
    public final ChatFragmentDeps fragment;
    public final ChatState scheduler;
    /**
     * Messages are kept in list order; adapter positions run from the last element backwards.
     */
    public final ArrayList messageList;
    public final AccountsSource pendingRequests;
    public final AccountsSource bindDisposables;
    public final CompositeDisposable disposables;
    /** Each holder's click subscription, disposed when the holder is bound again or recycled. */
    public final HashMap clickSubscriptions = new HashMap();

    /**
     * The view renderer is fixed to ChatViewHelper.TYPE_2, so layouts and holders always come from
     * that registry entry.
     */
    public ChatMessageAdapter2(MessageStyle mHolderContext2, String channelId, int themeResId,
                                 ChatFragmentDeps fragment, AttachmentDialogs listener) {
        super();
        ChatViewHelper viewRenderer = ChatViewHelper.TYPE_2;

        // A null channelId or fragment throws here, before any field is set.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(fragment, "chatFragmentDeps");
        this.holderContext = mHolderContext2;
        this.channelId = channelId;
        this.themeResId = themeResId;
        this.viewTypeRegistry = viewRenderer;
        this.fragment = fragment;
        this.listener = listener;
        this.scheduler = new ChatState();
        this.messageList = new ArrayList<>();
        this.pendingRequests = new AccountsSource();
        this.bindDisposables = new AccountsSource();
        this.disposables = new CompositeDisposable(0);
    }

    @Override
    public int getItemCount() {
        // The typing row adds one to the count without being stored in messageList.
        boolean z = this.typing;
        ArrayList arrayList = this.messageList;
        return z ? arrayList.size() + 1 : arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // while typing is set, an extra row stands before the messages
        this.typingOffset = this.typing ? 1 : 0;
        // Type 6 is the typing row; it only exists at position 0 while typing is set.
        if (this.typingOffset != 0 && position == 0) {
            return 6;
        }
        ArrayList arrayList = this.messageList;
        // Reverse mapping. With 5 messages and no typing row, position 0 gives index 4 and
        // position 4 gives index 0. With typing set, position 1 gives 5 - 1 + 1 - 1 = 4.
        int listPosition = (arrayList.size() - position) + this.typingOffset;
        Object itemAt = arrayList.get(listPosition - 1);
        String message = "messageList[messageList.…position + typingPos - 1]";
        Intrinsics.checkNotNullExpressionValue(itemAt, message);
        MessageState messageState = (MessageState) itemAt;
        ChatMessage messageRecord = messageState.message;
        MessageType senderType = messageRecord.type;

        // OPERATOR and CONTACT_REQUEST share type 4. An operator file without an attachment also
        // falls back to 4. ACTION_REQUEST picks 10 for title "LINK" and 7 otherwise. Any type not
        // listed gets 8.
        switch (senderType) {
            case OPERATOR:
            case CONTACT_REQUEST:
                return 4;
            case VISITOR:
                return 5;
            case FILE_FROM_OPERATOR:
                if (messageRecord.attachment != null) {
                    return 2;
                }
                return 4;
            case FILE_FROM_VISITOR:
                return 3;
            case ACTION_REQUEST:
                String title = messageState.title;
                return Intrinsics.areEqual(title, "LINK") ? 10 : 7;
            case OPERATOR_BUSY:
                return 1;
            default:
                return 8;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderX, int i4) {
        // Only MessageViewHolder3 holders are bound; other holder kinds are left as created.
        MessageViewHolder2 messageViewHolder2 = (MessageViewHolder2) holderX;

        if (messageViewHolder2 instanceof MessageViewHolder3) {
            MessageViewHolder3 messageHolder = (MessageViewHolder3) messageViewHolder2;
            if (!this.typing || i4 != 0) {
                ArrayList arrayList = this.messageList;
                // Uses typingOffset from the last getItemViewType call, so the binding depends on
                // typing not having changed in between.
                Object itemAt = arrayList.get((arrayList.size() - i4) + this.typingOffset - 1);
                String listPosition = "messageList[listPosition]";
                Intrinsics.checkNotNullExpressionValue(itemAt, listPosition);
                MessageState currentMessage = (MessageState) itemAt;

                MessageState previousMessage = null;
                // The last adapter position maps to index 0, which has no earlier element. With
                // size 5 and no typing row, position 4 has no previous message, while position 3
                // (index 1) uses index 0.
                if (i4 < (arrayList.size() + this.typingOffset) - 1) {
                    previousMessage = (MessageState) arrayList.get((arrayList.size() - i4) + this.typingOffset - 2);
                }

                // Despite the names, currentMessageData holds the earlier list element's message
                // and nextMessageData holds the message being bound.
                ChatMessage currentMessageData = previousMessage != null ? previousMessage.message : null;

                ChatMessage nextMessageData = currentMessage.message;
                if (currentMessageData != null) {
                    FormResult formResult = nextMessageData.formResult;
                    MessageType originalSender = MessageType.OPERATOR;
                    MessageType previousSender = currentMessageData.type;
                    MessageType previousOriginalSender = nextMessageData.type;
                    FormResult previousFormResult;

                    // When both messages are operator text or operator files and carry equal,
                    // non-null form results on the earlier message, the name is reset to hidden,
                    // so a run of operator messages from one form shows no repeated name.
                    if (((previousOriginalSender == originalSender || previousOriginalSender == MessageType.FILE_FROM_OPERATOR) &&
                            (previousSender == originalSender || previousSender == MessageType.FILE_FROM_OPERATOR)) &&
                            (previousFormResult = currentMessageData.formResult) != null &&
                            previousFormResult.equals(formResult)) {

                        Object messageBinder = messageViewHolder2;
                        if (!(messageViewHolder2 instanceof MessageBinder)) {
                            messageBinder = null;
                        }
                        MessageBinder binder = (MessageBinder) messageBinder;
                        if (binder != null) {
                            binder.resetNameState(false);
                        }
                    } else if ((previousSender == originalSender && previousOriginalSender == MessageType.ACTION_REQUEST) ||
                               ((previousOriginalSender == originalSender || previousOriginalSender == MessageType.ACTION_REQUEST) &&
                                previousSender == MessageType.ACTION_REQUEST &&
                                Intrinsics.areEqual(previousMessage.title, "SIGN_DOC") &&
                                Intrinsics.areEqual(previousMessage.pinned, Boolean.TRUE))) {

                        Object messageBinder = messageViewHolder2;
                        if (!(messageViewHolder2 instanceof MessageViewHolder4)) {
                            messageBinder = null;
                        }
                        MessageBinder binder = (MessageBinder) messageBinder;
                        if (binder != null) {
                            ((MessageViewHolder4) messageViewHolder2).isNameShown = false;
                        }
                    }
                }

                // a date divider goes above the first message of each day
                boolean showTopDivider = !currentMessage.hideDate && (currentMessageData == null
                        || nextMessageData.getTimestamp() / 86400000L != currentMessageData.getTimestamp() / 86400000L);

                // Set when exactly one of the two messages is on the visitor side (VISITOR or
                // FILE_FROM_VISITOR). It stays false for the oldest message, which has no
                // predecessor.
                boolean typeChanged = false;
                if (currentMessageData != null) {
                    MessageType currentType = currentMessageData.type;
                    Intrinsics.checkNotNullExpressionValue(currentType, "previousMessage.type");
                    MessageType visitorType = MessageType.VISITOR;
                    boolean isCurrentNotVisitor = (currentType != visitorType && currentType != MessageType.FILE_FROM_VISITOR);
                    MessageType nextType = nextMessageData.type;
                    Intrinsics.checkNotNullExpressionValue(nextType, "currentMessage.type");
                    boolean isNextNotVisitor = (nextType != visitorType && nextType != MessageType.FILE_FROM_VISITOR);
                    typeChanged = isCurrentNotVisitor != isNextNotVisitor;
                }

                // The divider flag compares timestamp / 86400000 day numbers. For example,
                // 86,399,999 ms is day 0 and 86,400,000 ms is day 1, so a pair straddling that
                // boundary gets a divider unless hideDate is set.
                messageHolder.bindMessage(currentMessage, showTopDivider, typeChanged);

                TextView textView = messageHolder.bodyView;
                // Click handling is wired only for MessageViewHolder4 or
                // ChatImageMessageViewHolder holders that have a body view and are not
                // ChatItemCallback.
                if ((messageViewHolder2 instanceof MessageViewHolder4 || messageViewHolder2 instanceof ChatImageMessageViewHolder) &&
                    textView != null && !(messageViewHolder2 instanceof ChatItemCallback)) {

                    // Events from both the whole row and its body text feed one stream.
                    List list = ListUtilsKt.listOf(new View[]{messageViewHolder2.itemView, textView});

                    ViewList provider = new ViewList(list);
                    // Events are delivered on the scheduler from SchedulerHolder before filtering.
                    ValueDispatchOperator dispatcher = new ViewEventSource(1, provider).observeOn(SchedulerHolder.getScheduler());

                    ViewEventFilter listener = new ViewEventFilter(this);
                    FunctionAdapter filter = new FunctionAdapter(9, listener);
                    // ViewEventFilter holds this adapter, so the filter can consult adapter state
                    // for each event.
                    Observable3 ignores = new ObservableMap(dispatcher, filter, 1);

                    // The handler captures the message bound now; a later rebind replaces the
                    // subscription rather than updating this one.
                    MessageActionsHandler actionsHandler = new MessageActionsHandler(this, nextMessageData);
                    Disposable2 subscription = ignores.subscribe(new FunctionAdapter(10, actionsHandler), new FunctionAdapter(11, StackTraceLogger.INSTANCE), AppUtils.arrayPool);
                    this.disposables.add(subscription);
                    // The map keeps one subscription per holder. Putting a new one returns the old
                    // one, which is then taken out of the composite.
                    Disposable2 previous = (Disposable2) this.clickSubscriptions.put(messageViewHolder2, subscription);
                    if (previous != null) {
                        this.disposables.remove(previous);
                    }
                }
            } else {
                // The typing row is bound with no message and both flags false.
                MessageViewHolder3 bindableHolder = (MessageViewHolder3) messageViewHolder2;
                MessageState nullContent = null;
                bindableHolder.bindMessage(nullContent, false, false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // A null parent throws here.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        ChatFragmentDeps chatFragmentDeps = this.fragment;
        // Holders are inflated through a clone of the parent's inflater wrapped in the fragment
        // activity with themeResId, so the chat theme applies even if the parent uses another one.
        // This cast requires the fragment to be a SupportChatFragment.
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(
            ((SupportChatFragment) chatFragmentDeps).getFragmentActivity(), this.themeResId);

        View view = LayoutInflater.from(viewGroup.getContext()).cloneInContext(contextWrapper)
            .inflate(this.viewTypeRegistry.getLayoutForType(viewType), viewGroup, false);

        StringBuilder sb = new StringBuilder();
        sb.append("Create ");
        sb.append(viewType);
        sb.append(" view");
        // A verbose log line records each view type as its holder is created.
        Log.v("MessageAdapterMellelor", sb.toString());

        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Each holder gets the adapter and the attachment listener. operatorName is read at
        // creation time, so holders created earlier keep the value they saw.
        ChatDependencies deps = new ChatDependencies(this, this.listener);

        String opName = this.operatorName;
        MessageStyle view2 = this.holderContext;

        return this.viewTypeRegistry.createView(view2, view, deps, opName, viewGroup, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        MessageViewHolder2 holderX = (MessageViewHolder2) holder;
        Intrinsics.checkNotNullParameter(holderX, "holder");
        // The sender name is hidden and the holder's click subscription removed, so a reused
        // holder carries no state from its previous message.
        holderX.hideSenderName();
        Disposable2 subscription = (Disposable2) this.clickSubscriptions.remove(holderX);
        if (subscription != null) {
            this.disposables.remove(subscription);
        }
    }

    /**
     * Lets holders register their own work, for example permission requests started when an
     * attachment is opened, in the adapter's composite.
     */
    public void addDisposable(Disposable2 disposable) {
        this.disposables.add(disposable);
    }

    /**
     * The request comes from the fragment presenter's repository and remote source; the fragment
     * must be a SupportChatFragment.
     */
    public Observable3<ResponseBody> downloadFile(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");

        SupportChatFragment chatFragment = (SupportChatFragment) this.fragment;
        ChatRepository chatRepository = chatFragment.getPresenter4().chatRepository;
        ChatRemoteSource remoteSource = chatRepository.remoteSource;
        Observable3<ResponseBody> request = remoteSource.apiProvider.psmApi.fileDownload(id, name);
        Intrinsics.checkNotNullExpressionValue(request, "psmApi.fileDownload(id, name)");
        return request;
    }

    /**
     * Matches on the wrapped message, not on the MessageState object. The result is a messageList
     * index, not an adapter position, and -1 when nothing matches.
     */
    public int indexOf(MessageState messageState) {
        int i = 0;
        Iterator it = this.messageList.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((MessageState) it.next()).message, messageState.message)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public int lastIndexOf(MessageState messageState) {
        ArrayList arrayList = this.messageList;
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(((MessageState) listIterator.previous()).message, messageState.message)) {
                // After previous() the iterator sits before the returned element, so nextIndex()
                // is that element's index.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    static {
        ClassReflection.getKotlinClass(ChatMessageAdapter2.class).getSimpleName();
    }
}
