/*
 * Drives a support chat screen by holding the current chat, operator, typing flag, visitor state
 * and department list, and pushing changes to the message store, the transport queue and the
 * fragments in typingFragmentRef and stateFragmentRef. setChat is the entry point for chat updates
 * and runs updateOperator before updateTyping, so currentOperator is already refreshed when the
 * typing row looks up an operator name. sendMessage and sendFile both call startChat first.
 * startChat enqueues a start request only when the chat is closed or the visitor is in
 * OFFLINE_MESSAGE, and creatingChat blocks repeat starts until onStateChanged clears it. Each
 * outgoing message gets a random UUID that is shared by the transport request, its callback and
 * the local copy added to the message store.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import ru.mellelor.android.sdk.impl.items.ChatItem;
import ru.mellelor.android.sdk.impl.items.DepartmentItem;
import ru.mellelor.android.sdk.impl.items.OperatorItem;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPresenter {
    public final String baseUrl;
    public final ChatRepository chatRepository;
    public final VisitorInfo visitorInfo;
    public final SwitchProvider analytics;
    public final ChatHelper logger;
    public final Transport2 transport;
    public final PagedLoader messageStore;
    public final ChatEventBus eventBus;
    public final UrlResolver configRepository;
    /**
     * Starts as UNKNOWN, is replaced only by onStateChanged, and is read by startChat to allow a
     * new chat in OFFLINE_MESSAGE.
     */
    public ChatState visitorState;
    /**
     * Set from the chat in setChat, and CLOSED when there is no chat; startChat only starts a chat
     * when this reports closed or the visitor is offline.
     */
    public ChatStatus chatStatus;
    public String deviceType;
    public ChatItem currentChat;
    public OperatorInfo currentOperator;
    /**
     * When null, updateTyping only records the new flag and draws nothing.
     */
    public FragmentProvider typingFragmentRef;
    /**
     * Last typing flag seen; the UI is touched only when a new value differs from this one.
     */
    public boolean operatorTyping;
    /**
     * When null, onStateChanged records the state but shows no department dialog.
     */
    public FragmentProvider stateFragmentRef;
    /**
     * True from the moment a start request is enqueued until the next onStateChanged, so
     * back-to-back sends enqueue only one start.
     */
    public boolean creatingChat;
    /**
     * Null until updateDepartments runs, then a list of DepartmentEntry objects that the
     * department dialog is built from.
     */
    public ArrayList departments;

    /**
     * transport is later cast to ChatTransport in startChat, sendMessage and sendFile, which the
     * ChatTransport parameter type guarantees.
     */
    public ChatPresenter(String baseUrl, ChatRepositoryImpl chatRepository, VisitorInfo visitorInfo, SwitchProvider analytics, ScopeProvider lifecycleScope, ChatHelper logger, ChatTransport transport, PagedLoader messageStore, ChatEventBus eventBus, UrlResolver configRepository) {
        this.baseUrl = baseUrl;
        this.chatRepository = chatRepository;
        this.visitorInfo = visitorInfo;
        this.analytics = analytics;
        this.logger = logger;
        this.transport = transport;
        this.messageStore = messageStore;
        this.eventBus = eventBus;
        this.configRepository = configRepository;
        this.visitorState = ChatState.UNKNOWN;
        this.chatStatus = ChatStatus.UNKNOWN;
        this.deviceType = "unknown";
    }

    /**
     * Maps CHAT, DEPARTMENT_SELECTION, IDLE, IDLE_AFTER_CHAT and OFFLINE_MESSAGE one-to-one; every
     * other state, UNKNOWN included, becomes ViewState.UNKNOWN.
     */
    public static ViewState toViewState(ChatState chatState) {
        switch (chatState) {
            case CHAT:
                return ViewState.CHAT;
            case DEPARTMENT_SELECTION:
                return ViewState.DEPARTMENT_SELECTION;
            case IDLE:
                return ViewState.IDLE;
            case IDLE_AFTER_CHAT:
                return ViewState.IDLE_AFTER_CHAT;
            case OFFLINE_MESSAGE:
                return ViewState.OFFLINE_MESSAGE;
            default:
                return ViewState.UNKNOWN;
        }
    }

    /**
     * Messages for the new chat come from chatRepository.getMessages(chat.b()). A null chat passes
     * an empty list and sets chatStatus to CLOSED, so the next send will start a chat.
     */
    public final void setChat(ChatItem chat, boolean notify) {
        ChatItem previousChat = this.currentChat;
        this.currentChat = chat;
        if (MessageConverter.isEqual(chat, previousChat)) {
            this.messageStore.onChatChanged(previousChat, this.currentChat, this.currentChat == null ? Collections.emptyList() : this.chatRepository.getMessages(this.currentChat.b()), notify);
        } else {
            this.messageStore.onChatChanged(previousChat, this.currentChat, this.currentChat == null ? Collections.emptyList() : this.chatRepository.getMessages(this.currentChat.b()), notify);
        }
        // Must come before updateTyping, whose typing text reads an operator name.
        this.updateOperator(chat);
        this.currentChat = chat;
        this.chatStatus = chat == null ? ChatStatus.CLOSED : chat.d();
        this.updateTyping(chat);
    }

    public final void updateTyping(ChatItem chat) {
        this.currentChat = chat;
        boolean newTyping = chat != null ? chat.e() : false;
        // Skips all UI work when no fragment is attached or the flag is unchanged; for example,
        // true followed by true draws the row only once.
        if (this.typingFragmentRef != null && this.operatorTyping != newTyping) {
            FragmentProvider fragmentProvider = this.typingFragmentRef;
            SupportChatFragment fragment = fragmentProvider.fragment;

            try {
                if (fragment.isAdded()) {
                    // The operator is read through the global controller's presenter rather than
                    // this instance, so without a controller or presenter the typing row is
                    // hidden.
                    ChatController chatController = SessionState2.controller;

                    OperatorInfo operatorInfo = null;
                    if (chatController != null) {
                        ChatPresenter chatPresenter = (ChatPresenter) chatController.presenter;
                        if (chatPresenter != null) {
                            operatorInfo = chatPresenter.currentOperator;
                        }
                    }

                    if (newTyping && operatorInfo != null) {
                        ChatHistoryController historyController = fragment.chatListController;
                        if (historyController != null) {
                            String typingText = fragment.getString(StringResources3.chat_operator_typing, operatorInfo.name);
                            Intrinsics.checkNotNullExpressionValue(typingText, "getString(\n             \u2026                        )");
                            ChatMessageAdapter2 adapter = historyController.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            adapter.operatorName = typingText;
                            adapter.typing = true;
                            // The typing row sits at adapter position 0, and only that item is
                            // refreshed.
                            adapter.refreshItem(0);
                            // A scrollCount of 0, 1 or 2 schedules a scroll 100 ms later; at 3 or
                            // more the list stays where it is.
                            if (historyController.scrollCount <= 2) {
                                DelayedRunnable scrollRunnable = new DelayedRunnable(historyController, 1);
                                historyController.recyclerView.postDelayed(scrollRunnable, 100L);
                            }
                        }
                    } else {
                        ChatHistoryController historyController = fragment.chatListController;
                        if (historyController != null) {
                            ChatMessageAdapter2 adapter = historyController.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            adapter.typing = false;
                            // Reports one item removed at position 0 to match the row shown above.
                            adapter.observers.notifyRemoved(0, 1);
                        }
                    }
                }
            } catch (Exception e) {
                // UI failures are logged and swallowed, and operatorTyping is still updated below,
                // so a failed redraw is not retried for the same value.
                e.printStackTrace();
            }
        }
        this.operatorTyping = newTyping;
    }

    /**
     * Builds an OperatorInfo from the chat's operator item; with no chat or no operator,
     * currentOperator becomes null.
     */
    public final void updateOperator(ChatItem chat) {
        this.currentChat = chat;
        OperatorInfo operator = null;
        OperatorItem operatorItem = null;

        if (chat != null) {
            operatorItem = chat.c();
        }

        // Throws NullPointerException if analytics is null, before any operator work.
        this.analytics.getClass();
        if (operatorItem != null) {
            FormResult operatorId = new FormResult(operatorItem.b());
            String operatorName = operatorItem.a();

            operator = new OperatorInfo(operatorId, operatorName);
        }

        // currentOperator is replaced only when MessageConverter.isEqual reports a difference.
        if (!MessageConverter.isEqual(operator, this.currentOperator)) {
            this.currentOperator = operator;
        }
    }

    /**
     * Rebuilds the department list from scratch, so an empty input leaves an empty list, not null.
     */
    public final void updateDepartments(List newDepartments) {
        ArrayList entries = new ArrayList<>();
        for (DepartmentItem department : (List<DepartmentItem>) newDepartments) {
            try {
                // The literal text "null" is skipped, and only other values are joined to baseUrl
                // and parsed.
                if (!department.b().equals("null")) {
                    String address = baseUrl + department.b();
                    new URL(address);
                }
            } catch (Exception e) {
                // the address is only checked for being well-formed
            }

            String key = department.a();
            String name = department.c();
            DepartmentStatus status = department.d();

            // Every status, whatever it is, falls through to the default branch, so each
            // department produces exactly one entry.
            switch (status) {
                default: {
                    PresenceStatus2 presenceStatus = PresenceStatus2.BUSY_OFFLINE;
                    entries.add(new DepartmentEntry(key, name));
                    continue;
                }
            }
        }

        this.departments = entries;
    }

    /**
     * Rejected files are reported through view.onFailure with the generated id and are never sent
     * or stored.
     */
    public final void sendFile(File file, String fileName, String fileType, TooltipRow view) {
        this.logger.ensureReady();
        // Ensures a chat exists or is being created before the upload is queued.
        this.startChat(null, null);

        final UUID value = UUID.randomUUID();
        final String uuid = value.toString();
        final FormResult formResult = new FormResult(uuid);

        // Allows only the listed letter ranges, digits, whitespace and ( ) _ . + - in the name.
        // For example, "scan (1).pdf" passes, but "a/b.pdf" or "a,b.pdf" fail.
        if (!Pattern.compile("^[()_.\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z0-9\\+\\s\\-]+$").matcher(fileName).matches()) {
            view.onFailure(formResult, new ChatHelper(25, FileError.FILE_NAME_INCORRECT, "incorrect-file-name"));
            return;
        } else if (file.length() == 0L) {
            view.onFailure(formResult, new ChatHelper(25, FileError.FILE_IS_EMPTY, null));
            return;
        }

        // Milliseconds times 1000 gives microseconds; for example, 1500 ms becomes 1500000.
        ChatMessage chatMessage = new ChatMessage(this.visitorInfo.visitorId, formResult, MessageSender.FILE_FROM_VISITOR, fileName, System.currentTimeMillis() * 1000L);
        // The local copy is shown before the upload is enqueued, so the file appears immediately.
        this.messageStore.messages.add(chatMessage);
        MessageUpdateListener listener = this.messageStore.listener;
        if (listener != null) {
            ((ChatHistoryController) listener.target).onMessageUpdated(null, chatMessage);
        }

        // The request body streams the file with the caller's MIME type.
        RequestBody body = RequestBody.create(MediaType.parse(fileType), file);
        ChatCallback callback = new ChatCallback(this, view, formResult, 14);
        ChatTransport chatTransport = (ChatTransport) this.transport;
        chatTransport.enqueue(new FileMessageRequest(chatTransport, true, fileName, body, uuid, callback));
    }

    /**
     * Returns the generated id so the caller can match it against later results from the callback.
     */
    public final FormResult sendMessage(String message, FormCallback callback) {
        // Throws NullPointerException at once for a null message.
        message.getClass();
        this.logger.ensureReady();
        this.startChat(null, null);

        UUID value = UUID.randomUUID();
        String uuid = value.toString();
        FormResult messageId = new FormResult(uuid);
        ChatCallback chatCallback = new ChatCallback(this, callback, messageId, 13);
        ChatTransport chatTransport = (ChatTransport) this.transport;
        chatTransport.enqueue(new ChatMessageRequest(chatTransport, true, message, uuid, chatCallback));

        // Here the request is enqueued before the local copy is added, which is the reverse of
        // sendFile.
        ChatMessage chatMessage = new ChatMessage(this.visitorInfo.visitorId, messageId, MessageSender.VISITOR, message, System.currentTimeMillis() * 1000L);
        this.messageStore.messages.add(chatMessage);
        MessageUpdateListener listener = this.messageStore.listener;
        if (listener != null) {
            ((ChatHistoryController) listener.target).onMessageUpdated(null, chatMessage);
        }
        return messageId;
    }

    /**
     * Clears creatingChat on every state change, which lets startChat enqueue again once the
     * status allows it.
     */
    public final void onStateChanged(ChatState newState) {
        ChatState oldState = this.visitorState;
        this.visitorState = newState;
        this.creatingChat = false;

        if (this.stateFragmentRef != null) {
            FragmentProvider stateFragmentProvider = this.stateFragmentRef;
            ViewState oldViewState = toViewState(oldState);
            ViewState newViewState = toViewState(newState);
            SupportChatFragment fragment = stateFragmentProvider.fragment;

            // Only a move into DEPARTMENT_SELECTION opens the picker; other states just update the
            // fields.
            if (newViewState == ViewState.DEPARTMENT_SELECTION) {
                ChatController chatController = SessionState2.controller;

                ArrayList departmentList = null;

                if (chatController != null) {
                    ChatPresenter presenter = (ChatPresenter) chatController.presenter;

                    if (presenter != null) {
                        departmentList = presenter.departments;
                    }
                }

                // A null list shows no dialog, but an empty list still shows a dialog with no
                // items.
                if (departmentList != null) {
                    final ArrayList nameList = new ArrayList<>();

                    for (Object item : ((Iterable) departmentList)) {
                        DepartmentEntry entry = (DepartmentEntry) item;

                        nameList.add(entry.name);
                    }

                    Context context = fragment.getContext();
                    if (context != null) {
                        TextFormatterResult dialogBuilder = new TextFormatterResult(context);
                        DialogParams params = (DialogParams) dialogBuilder.params;
                        params.title = params.context.getText(StringResources3.chat_choose_department);

                        // Names are in the same order as departmentList, which the click listener
                        // also receives.
                        CharSequence[] nameArray = (CharSequence[]) nameList.toArray(new String[0]);
                        SupportChatItemClickListener listener = new SupportChatItemClickListener(fragment, departmentList);
                        params.items = nameArray;
                        params.itemClickListener = listener;

                        SupportChatDialogClickListener cancelListener = new SupportChatDialogClickListener();
                        params.negativeText = params.context.getText(StringResources3.cancel);
                        params.negativeListener = cancelListener;

                        dialogBuilder.build().show();
                    }
                }
            }
        }
    }

    public final void setDeviceType(String newDeviceType) {
        String currentType = this.deviceType;
        // A null current value counts as different; an equal value leaves deviceType unchanged.
        if (currentType == null || !currentType.equals(newDeviceType)) {
            OfflineType type = OfflineType.getType(this.deviceType);

            switch (type) {
                default: {
                    PresenceStatus status = PresenceStatus.UNKNOWN;
                    this.deviceType = newDeviceType;
                    break;
                }
            }
        }
    }

    /**
     * requestKey and requestText are passed into the start event, and both may be null, as
     * sendMessage and sendFile pass them.
     */
    public final void startChat(String requestKey, String requestText) {
        this.logger.ensureReady();

        boolean canStart;
        // A start is allowed when chatStatus is closed, or when the visitor is in OFFLINE_MESSAGE
        // even with an open chat.
        if (!this.chatStatus.isClosed() && this.visitorState != ChatState.OFFLINE_MESSAGE) {
            canStart = false;
        } else {
            canStart = true;
        }

        // creatingChat stops a second enqueue, for example when sendMessage is called twice before
        // the server answers.
        if (canStart && !this.creatingChat) {
            this.creatingChat = true;
            UUID requestUuid = UUID.randomUUID();
            String reqId = requestUuid.toString();
            ChatTransport chatTransport = (ChatTransport) this.transport;

            ChatStartEvent startEvent = new ChatStartEvent(chatTransport, reqId, requestKey, requestText);
            chatTransport.enqueue(startEvent);
        }
    }
}
