/*
 * Keeps a PagedLoader's ordered message list in step with incoming chat messages and mirrors the
 * changes to the ChatHistoryController behind the adapter. insertMessage merges, replaces or
 * inserts a message. notifyAdded, updateMessage and removeMessage forward a change only when
 * lastLoaded is set and the message sorts at or after it. loadOlderMessages and loadNewerMessages
 * share the loading flag, so a load started while another is in progress throws, and both throw
 * once destroyed is set. Each either posts a PagedLoader load directly or stores the callback and
 * page size for a SheetActionRunner posted on the dispatcher.
 */
package unnamed;

import java.util.Iterator;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import ru.ralvoza.finance.network.model.ChatActionData;
import ru.ralvoza.finance.network.model.ChatWidgetData;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageTracker {

    public final ChatViewContract adapter;
    public final PagedLoader messageList;
    /**
     * Once true, both load methods throw IllegalStateException.
     */
    public boolean destroyed;
    /**
     * Callback kept for the SheetActionRunner that is posted when the loader is not direct;
     * pageSize below is stored alongside it.
     */
    public ListCallback loadCallback;
    /**
     * Set by each load method before it posts work; while it is true, another load call throws, so
     * two loads never run at once.
     */
    public boolean loading;
    /**
     * Lower bound of what the controller shows: while it is null, or for messages sorting before
     * it, changes stay in the list only. loadOlderMessages clears it, and loadNewerMessages loads
     * after it when it is set.
     */
    public ChatMessage lastLoaded;
    public int pageSize;
    public boolean paused;


    public ChatMessageTracker(PagedLoader messageList, ChatViewContract adapter) {
        this.messageList = messageList;
        this.adapter = adapter;
    }


    // Merges an incoming message into the ordered history: replaces an equal one,
    // takes the place of a matching pending message, or inserts it in order.
    public final void insertMessage(ChatMessage msg, boolean params) {
        // appended stays true when no stored message sorts after msg, so msg belongs at the end;
        // in that case i finishes equal to the list size.
        boolean appended = true;
        int i = 0;

        for (; i < messageList.messages.size(); i++) {
            ChatMessage message2 = messageList.messages.get(i);
            // Found an equal message. With params false, identical content leaves it alone and
            // different content replaces it. With params true, a full match on id, text, flagged,
            // extra and edited returns unchanged; otherwise only those three mutable fields are
            // copied onto the stored one.
            if (msg.equals(message2)) {
                if (!params || (message2.payload.id.equals(msg.payload.id) && message2.text.equals(msg.text) && message2.flagged == msg.flagged && message2.extra.equals(msg.extra) && message2.edited == msg.edited)) {
                    if (params || message2.isSameContent(msg)) {
                        return;
                    }
                    messageList.messages.set(i, msg);
                    // A flag already set on the stored copy is carried over, so a replacement
                    // never clears it.
                    if (message2.flagged) {
                        msg.flagged = true;
                    }
                    msg.seen = true;
                    updateMessage(message2, msg);
                } else {
                    // Rebuilds the stored message with the new extra, flagged and edited values
                    // and keeps every other field as it was.
                    ChatMessage chatMessage = new ChatMessage(message2.serverId, message2.payload, message2.clientId, message2.meta, message2.localId, message2.userId, message2.sender, msg.extra, message2.time, message2.text, message2.actionJson, msg.flagged, (MessageAttachment) message2.attachment, message2.sent, message2.read, message2.seen, msg.edited, message2.viewHelper, message2.notation, message2.uiAdapter, message2.status, message2.reaction, message2.isHidden, message2.isPending);
                    messageList.messages.set(i, chatMessage);
                    updateMessage(message2, chatMessage);
                }
                return;
            }

            // The list stays in compareTo order, so the first entry sorting after msg gives the
            // insert index; for sort keys 10, 20 and 30, a msg keyed 25 stops at i = 2.
            if (message2.compareTo(msg) > 0) {
                appended = false;
                break;
            }
        }

        // No equal message was stored, so look for a matching entry in the pending collection.
        Iterator<? extends ChatMessage> iterator = messageList.pending.iterator();
        ChatMessage pending;

        while (true) {
            if (iterator.hasNext()) {
                pending = iterator.next();
                if (pending.equals(msg)) break;
            } else {
                pending = null;
                break;
            }
        }

        if (pending != null) {
            messageList.pending.remove(pending);
            int size = messageList.messages.size();
            // If the pending entry sorts after everything stored, msg is appended and the
            // controller swaps the pending row for msg. Otherwise the pending row is removed and
            // msg is placed by time.
            if (messageList.messages.isEmpty() || messageList.messages.get(size - 1).compareTo(pending) < 0) {
                messageList.messages.add(msg);
                updateMessage(pending, msg);
                return;
            } else {
                ((ChatHistoryController) adapter).removeMessage(pending);
                // This path places msg by getTime, starting at startIndex rather than at compareTo
                // order. It goes before the first message with a strictly later time, so a stored
                // message with an equal time stays ahead of it.
                i = messageList.startIndex;

                for (; i < messageList.messages.size(); i++) {
                    final ChatMessage inList = messageList.messages.get(i);
                    if (inList.getTime() > msg.getTime()) {
                        break;
                    }
                }

                // sibling is the message that msg now precedes, or null when msg lands at the end.
                ChatMessage sibling = i < messageList.messages.size() ? messageList.messages.get(i) : null;
                messageList.messages.add(i, msg);
                notifyAdded(sibling, msg);
                return;
            }
        }

        // An insert below startIndex shifts it up by one so it keeps pointing at the same message;
        // for example, startIndex 3 and i = 2 give 4.
        if (messageList.startIndex > i) {
            messageList.startIndex++;
        }
        if (appended) {
            messageList.messages.add(msg);
            notifyAdded(null, msg);
            return;
        }

        // The message currently at i ends up right after msg and is passed to notifyAdded as its
        // neighbour.
        final ChatMessage replaced = messageList.messages.get(i);
        messageList.messages.add(i, msg);
        notifyAdded(replaced, msg);
    }


    public final void loadOlderMessages(Callback2 callback) {
        // ensureReady runs before the state checks, so it also runs on calls that then throw.
        messageList.viewHolder.ensureReady();
        if (destroyed) {
            throw new IllegalStateException("MellelorMessageTracker is destroyed");
        }
        if (loading) {
            throw new IllegalStateException("Messages is loading now; can't load messages in parallel");
        }
        loading = true;
        // Both paging flags are switched off and lastLoaded is cleared, so nothing is forwarded to
        // the controller until lastLoaded is set again.
        messageList.canLoadOlder = false;
        messageList.canLoadNewer = false;
        lastLoaded = null;
        // A direct loader gets a 25-message postLoad with a LoadTask that carries the callback.
        // Otherwise the callback and page size are stored for a SheetActionRunner of kind 1.
        if (messageList.isDirect) {
            PagedLoader.postLoad(messageList, 25, new LoadTask(this, 25, callback));
            return;
        }
        loadCallback = callback;
        pageSize = 25;
        SheetActionRunner action = new SheetActionRunner(this, 1);
        messageList.dispatcher.post(action);


    }

    public final void loadNewerMessages(HistoryRequestAction request) {
        messageList.viewHolder.ensureReady();
        if (destroyed) {
            throw new IllegalStateException("MellelorMessageTracker is destroyed");
        }
        if (loading) {
            throw new IllegalStateException("Messages is loading now; can't load messages in parallel");
        }
        loading = true;
        // Unlike loadOlderMessages, this keeps lastLoaded and the paging flags. A direct load
        // fetches 25 messages after lastLoaded when it is known, and otherwise makes the same
        // postLoad call as an older load.
        if (messageList.isDirect) {
            final LoadTask loadTask = new LoadTask(this, 25, request);
            final ChatMessage last = lastLoaded;
            if (last != null) {
                PagedLoader.postLoadAfter(messageList, last, 25, loadTask);
            } else {
                PagedLoader.postLoad(messageList, 25, loadTask);
            }
        } else {
            // The non-direct path posts a SheetActionRunner of kind 0, where loadOlderMessages
            // posts kind 1.
            loadCallback = request;
            pageSize = 25;
            SheetActionRunner action = new SheetActionRunner(this, 0);
            messageList.dispatcher.post(action);
        }
    }

    public final void notifyAdded(final ChatMessage before, final ChatMessage msg) {
        final ChatMessage last = lastLoaded;
        // Only a compareTo result of 0 or more against lastLoaded reaches the controller. A
        // negative result, or a null lastLoaded, leaves msg in the list only.
        if (last != null) {
            final int d = msg.compareTo(last);
            if (d >= 0) {
                ((ChatHistoryController) adapter).insertMessage(before, msg);
            }
        }
    }

    public final void updateMessage(final ChatMessage originMessage, final ChatMessage msg) {
        final ChatMessage lastLoadedMessage = lastLoaded;
        if (lastLoadedMessage != null) {
            if (msg.compareTo(lastLoadedMessage) >= 0) {
                final ChatHistoryController controller = (ChatHistoryController) adapter;
                String instanceId = null;
                final ChatMessageAdapter2 adapter2 = controller.adapter;
                // adapter is a late-initialised controller property, so every read is checked and
                // throws if it is not set yet.
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // If the old message's wrapper is not shown, nothing is updated, not even the
                // widget token.
                final int position = adapter2.lastIndexOf(ChatHistoryController.wrapMessage(originMessage));
                if (position >= 0) {
                    final ChatMessageAdapter2 adapter = controller.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Object object = adapter.messageList.set(position, ChatHistoryController.wrapMessage(msg));
                    Intrinsics.checkNotNullExpressionValue(object, "messageList.set(position, messageWrapper)");
                    Object oldMessage = (MessageState) object;
                    final ChatMessageAdapter2 adapter2NotifyItem = controller.adapter;
                    if (adapter2NotifyItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // List index and item position run in opposite directions: with 10 items, list
                    // index 2 is notified as item 7.
                    adapter2NotifyItem.notifyItemChanged(adapter2NotifyItem.getItemCount() - position - 1);
                    ChatWidgetData updatedWidget;
                    try {
                        // Malformed actionJson is caught and treated as having no widget.
                        ChatActionData data = new Gson().fromJson(msg.actionJson, ChatActionData.class);
                        if (data != null) {
                            updatedWidget = data.getWidget();
                        } else {
                            updatedWidget = null;
                        }
                    } catch (JsonParseException ignored) {
                        updatedWidget = null;
                    }
                    final String actualLabel = TokenHolder.label;
                    if (updatedWidget != null) {
                        instanceId = updatedWidget.getInstanceId();
                    }
                    // Only a widget whose instanceId equals the current non-null TokenHolder.label
                    // emits a value; its msgId, or an empty string when it is missing, goes to
                    // TokenHolder.secondToken.
                    if (updatedWidget != null && actualLabel != null && Intrinsics.areEqual(instanceId, actualLabel)) {
                        String id = updatedWidget.getMsgId();
                        if (id == null) {
                            id = "";
                        }
                        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
                        if (instanceId.equals(TokenHolder.label)) {
                            TokenHolder.secondToken.onNext(id);
                        }
                    }

                }
            }
        }
    }

    public final void removeMessage(final int startIndex, final ChatMessage msg) {
        final ChatMessage last = lastLoaded;
        if (last != null) {
            final int i = msg.compareTo(last);
            if (i >= 0) {
                ((ChatHistoryController) adapter).removeMessage(msg);
                // If the removed message was the boundary, the boundary moves to the message now
                // at startIndex, or to null when the list is too short. For example, size 3 with
                // startIndex 3 gives null and stops further forwarding.
                if (lastLoaded == msg) {
                    if (messageList.messages.size() > startIndex) {
                        lastLoaded = messageList.messages.get(startIndex);
                    } else {
                        lastLoaded = null;
                    }
                }
            }
        }
    }
}
