/*
 * Keeps one chat's RecyclerView in step with its messages: new, updated and deleted messages and
 * history pages edit the adapter's messageList, and each addition decides whether the list scrolls
 * to the newest row. The constructor wires the layout manager, adapter, scroll listener and Rx
 * subscriptions on the main thread; release() takes them apart. Callbacks for other chat ids are
 * ignored. The end of messageList is adapter position 0, so list index i shows at row size - 1 -
 * i.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.Request;
import okhttp3.Response;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.common.view.EmptyDataStubView;
import io.reactivex.disposables.Disposable;

public final class TradingChatController implements ChatEventListener {
   public static final String TAG = Reflection.getOrCreateKotlinClass(TradingChatController.class).getSimpleName();
   /**
    * Compared with 10 to choose between scrolling to row 0 and raising the scroll listener's
    * counter; nothing in this class sets it.
    */
   public int visibleCount;
   public ProgressLoader loadState;
   public EmptyDataStubView emptyStub;
   public View placeholderView;
   public ImageView headerImage;
   public boolean initialized;
   public ChatHeader header;
   public final CallbackHolder session;
   public final String chatId;
   public final RecyclerView recyclerView;
   public final ChatState chatState;
   public final DisposableBag subscriptions;
   public final ArrayList pendingMessages;
   public boolean hasMore;
   public final LinearLayoutManager layoutManager;
   public final ChatMessageAdapter adapter;
   public Disposable actionSubscription;
   public Disposable statusSubscription;
   public Disposable typingSubscription;
   public Disposable readSubscription;
   public Disposable stateSubscription;
   public final ChatScrollListener scrollListener;

   public TradingChatController(CallbackHolder session, String chatId, TradingChatFragment chatFragment, RecyclerView recyclerView, RequestHandler baseFormRepository,
                                OrientationListener fileManager, MessageStyle messageStyle) {
      this.session = session;
      this.chatId = chatId;
      this.recyclerView = recyclerView;
      this.chatState = new ChatState();
      this.subscriptions = new DisposableBag(0);
      this.pendingMessages = new ArrayList<>();
      this.hasMore = true;
      // Orientation 1 is vertical and reverseLayout is true, so adapter position 0 is drawn at the
      // bottom.
      this.layoutManager = new LinearLayoutManager(chatFragment.getContext(), 1, true);
      this.layoutManager.setStackFromEnd(false);
      this.adapter = new ChatMessageAdapter(messageStyle, chatId, chatFragment, baseFormRepository, fileManager);
      recyclerView.setLayoutManager(this.layoutManager);
      recyclerView.setAdapter(this.adapter);
      ScrollEvents scrollEvents = new ScrollEvents(recyclerView);
      Observable2 scrolls = new ScrollObservable(1, scrollEvents);
      CompletionAction onComplete = AppUtils.EMPTY_ACTION;
      // This subscription goes into the subscriptions bag, not a slot field, so release() frees it
      // through subscriptions.dispose().
      this.subscriptions.add(scrolls.subscribe(new TaggedConsumer(25, new ScrollAction(this)), new TaggedConsumer(27, ScrollErrorLogger2.INSTANCE), onComplete));

      // Each slot is disposed, if set, before it gets a new subscription; on a new instance the
      // slots are still null.
      Disposable previous = this.actionSubscription;
      if (previous != null) {
         previous.dispose();
      }

      // This and the next three streams share one pattern: an adapter stream moved to the main
      // thread, wrapped in a ValueObserver with one callback, then subscribed with another
      // callback and an error handler.
      ValueDispatchOperator loadEvents = this.adapter.loadMoreEvents.observeOn(SchedulerHolder.mainThread());
      Observable2 loads = new ValueObserver(loadEvents, new TaggedConsumer(29, new ChatLoadCallback(this)), 1);
      this.actionSubscription = loads.subscribe(new ChatTypeAction(7, new MessageUpdateCallback(this)), new TaggedConsumer(17, ChatUpdateErrorCallback.INSTANCE), onComplete);

      previous = this.statusSubscription;
      if (previous != null) {
         previous.dispose();
      }

      ValueDispatchOperator messageEvents = this.adapter.messages.observeOn(SchedulerHolder.mainThread());
      Observable2 statuses = new ValueObserver(messageEvents, new TaggedConsumer(18, new StatusCallback(this)), 1);
      this.statusSubscription = statuses.subscribe(new TaggedConsumer(19, new DeliveryCallback(this)), new TaggedConsumer(20, TypingCallback.INSTANCE), onComplete);

      previous = this.typingSubscription;
      if (previous != null) {
         previous.dispose();
      }

      ValueDispatchOperator updateEvents = this.adapter.updates.observeOn(SchedulerHolder.mainThread());
      Observable2 updates = new ValueObserver(updateEvents, new TaggedConsumer(21, new TypingAction(this)), 1);
      this.typingSubscription = updates.subscribe(new TaggedConsumer(22, new ReadAction(this)), new TaggedConsumer(23, ReadErrorCallback.INSTANCE), onComplete);

      previous = this.readSubscription;
      if (previous != null) {
         previous.dispose();
      }

      ValueDispatchOperator bindEvents = this.adapter.onBind.observeOn(SchedulerHolder.mainThread());
      Observable2 binds = new ValueObserver(bindEvents, new TaggedConsumer(24, new ReadStatusAction(this)), 1);
      this.readSubscription = binds.subscribe(new ChatTypeAction(0, new ReadDoneAction(this)), new ChatTypeAction(1, ChatTypeError.INSTANCE), onComplete);

      previous = this.stateSubscription;
      if (previous != null) {
         previous.dispose();
      }

      Observable2 stateEvents = OptionGroupState.events.observeOn(SchedulerHolder.mainThread());
      this.stateSubscription = stateEvents.subscribe(new ChatTypeAction(3, new ChatStateAction(this)), new ChatTypeAction(5, ChatStateError.INSTANCE), onComplete);

      Context context = recyclerView.getContext();
      this.scrollListener = new ChatScrollListener(this, context);
      this.scrollListener.enabled = true;
      recyclerView.addOnScrollListener(this.scrollListener);
   }

   /**
    * An id already in the list is handled as an update; otherwise the message is appended and may
    * scroll the list.
    */
   @Override
   public final void onMessage(ChatMessage2 message, String chatId) {
      if (!Intrinsics.areEqual(this.chatId, chatId)) {
         return;
      }

      View stub = this.emptyStub;
      if (stub != null && stub.getVisibility() == View.VISIBLE) {
         View visibleStub = this.emptyStub;
         if (visibleStub != null) {
            visibleStub.setVisibility(View.GONE);
         }
      }

      String messageId = message.id;
      // A null id is looked up as an empty string, yet it still takes the insert branch, since the
      // test below also needs a non-null id.
      int position = this.adapter.indexOf(messageId == null ? "" : messageId);
      if (messageId != null && position >= 0) {
         onMessageUpdated(message, chatId, null);
      } else {
         // Appending puts the message at adapter position 0, hence notifyItemInserted(0).
         this.adapter.messageList.add(message);
         this.adapter.notifyItemInserted(0);
         autoScroll(message);
      }
   }

   /**
    * Removes the scroll listener, clears pending messages, disposes the adapter's chat
    * subscription and the bag, then each set slot; the slots are not nulled afterwards.
    */
   public final void release() {
      this.recyclerView.removeOnScrollListener(this.scrollListener);
      this.pendingMessages.clear();
      this.adapter.chatSubscription.dispose();
      this.subscriptions.dispose();
      Disposable subscription = this.statusSubscription;
      if (subscription != null) {
         subscription.dispose();
      }

      subscription = this.actionSubscription;
      if (subscription != null) {
         subscription.dispose();
      }

      subscription = this.typingSubscription;
      if (subscription != null) {
         subscription.dispose();
      }

      subscription = this.stateSubscription;
      if (subscription != null) {
         subscription.dispose();
      }

      subscription = this.readSubscription;
      if (subscription != null) {
         subscription.dispose();
      }

   }

   @Override
   public final void onMessageDeleted(String messageId) {
      // A negative index means the id is unknown, and nothing changes.
      int position = this.adapter.indexOf(messageId);
      if (position >= 0) {
         // Example: with 5 messages and position 1, the size after removal is 4, so row 4 - 1 = 3,
         // the row index 1 held before (5 - 1 - 1).
         this.adapter.messageList.remove(position);
         // Items are displayed in reverse order of the message list.
         this.adapter.notifyItemRemoved(this.adapter.messageList.size() - position);
      }
   }

   /**
    * Asks the session's connection for a page of 25 messages, offset by the count already held,
    * e.g. 50 held gives offset 50; refresh travels in the callback.
    */
   public final void requestHistory(boolean refresh) {
      try {
         ChatConnection connection = (ChatConnection) this.session.connection;
         if (connection != null) {
            String chatId = this.chatId;
            long offset = this.adapter.messageList.size();
            FlagBuilder callback = new FlagBuilder(this, refresh);
            ((ChatConnectionImpl) connection).loadHistory(chatId, offset, 25, callback);
         }
      } catch (RuntimeException e) {
         // Only HttpStatusException is reported; any other RuntimeException is caught and dropped.
         if (e instanceof HttpStatusException) {
            HttpStatusException httpError = (HttpStatusException) e;
            int code = httpError.code();
            ApiResponse response = httpError.response();
            if (response != null) {
               Response rawResponse = response.rawResponse;
               if (rawResponse != null) {
                  Request request = rawResponse.request();
                  if (request != null) {
                     // OkHttp's tag(Class) returns the RequestInvocation tag, or null when the
                     // request has none.
                     RequestTags.track(request.tag(RequestInvocation.class));
                  }
               }
            }

            // Failures while reporting are swallowed, so the catch block does not throw.
            try {
               ErrorReporter.INSTANCE.report(httpError, Integer.valueOf(code));
            } catch (Throwable ignored) {
            }
         }
      }
   }

   /**
    * Scrolls to row 0 for a visitor's message or when visibleCount is 10 or less; otherwise it
    * only raises the listener's counter, e.g. a non-visitor message with visibleCount 12.
    */
   public final void autoScroll(ChatMessage2 message) {
      if (!Intrinsics.areEqual(message.authorType, "VISITOR") && this.visibleCount > 10) {
         ChatScrollListener listener = this.scrollListener;
         listener.updateCounter(++listener.counter);
      } else {
         this.recyclerView.scrollToPosition(0);
      }
   }

   /**
    * previousId is the message's former id, if any; messages with a null id are ignored.
    */
   @Override
   public final void onMessageUpdated(ChatMessage2 message, String chatId, String previousId) {
      if (!Intrinsics.areEqual(this.chatId, chatId)) {
         return;
      }

      View stub = this.emptyStub;
      if (stub != null && stub.getVisibility() == View.VISIBLE) {
         View visibleStub = this.emptyStub;
         if (visibleStub != null) {
            visibleStub.setVisibility(View.GONE);
         }
      }

      String messageId = message.id;
      if (messageId != null) {
         // Carry the cached image over from the message's previous id.
         if (previousId != null && this.adapter.drawableCache.containsKey(previousId)) {
            HashMap cache = this.adapter.drawableCache;
            Drawable drawable = (Drawable) cache.get(previousId);
            if (drawable != null) {
               cache.put(messageId, drawable);
            }
         }

         int position = this.adapter.indexOf(messageId);
         if (position >= 0) {
            String type = message.messageType;
            String normalizedType;
            if (type != null) {
               // Lowercasing with Locale.ROOT makes the DYNAMIC check case-insensitive and
               // independent of the device locale.
               normalizedType = type.toLowerCase(Locale.ROOT);
            } else {
               normalizedType = null;
            }

            if (Intrinsics.areEqual(normalizedType, "DYNAMIC".toLowerCase(Locale.ROOT))) {
               // A DYNAMIC message is moved to the end of the list, which is adapter position 0;
               // its old row is computed from the size after removal.
               this.adapter.messageList.remove(position);
               this.adapter.notifyItemRemoved(this.adapter.messageList.size() - position);
               ArrayList messageList = this.adapter.messageList;
               messageList.add(messageList.size(), message);
               this.adapter.notifyItemInserted(0);
            } else {
               this.adapter.messageList.set(position, message);
               // set() leaves the size unchanged, so the row is size - position - 1; example: 5
               // messages, position 1 gives row 3.
               this.adapter.notifyItemChanged(this.adapter.messageList.size() - position - 1);
            }
         } else {
            this.adapter.messageList.add(message);
            this.adapter.notifyItemInserted(0);
            autoScroll(message);
         }
      }
   }

   @Override
   public final void onHistoryLoaded(String chatId, ArrayList messages) {
      if (!Intrinsics.areEqual(this.chatId, chatId)) {
         return;
      }

      View stub = this.emptyStub;
      if (stub != null && stub.getVisibility() == View.VISIBLE) {
         View visibleStub = this.emptyStub;
         if (visibleStub != null) {
            visibleStub.setVisibility(View.GONE);
         }
      }

      ArrayList messageList = this.adapter.messageList;
      // Appending k messages at the end puts them at adapter positions 0 to k - 1, matching the
      // range notification.
      messageList.addAll(messageList.size(), messages);
      this.adapter.notifyItemRangeInserted(0, messages.size());
      // Scrolls when the first loaded message is a visitor's or visibleCount is 10 or less;
      // otherwise a non-empty page raises the counter and an empty page does nothing.
      if ((!messages.isEmpty() && Intrinsics.areEqual(((ChatMessage2) messages.get(0)).authorType, "VISITOR")) || this.visibleCount <= 10) {
         this.recyclerView.scrollToPosition(0);
      } else if (!messages.isEmpty()) {
         ChatScrollListener listener = this.scrollListener;
         listener.updateCounter(++listener.counter);
      }
   }

   @Override
   public final void refreshMessages() {
      ChatMessageAdapter adapter = this.adapter;
      ArrayList messageList = adapter.messageList;
      int index = 0;
      for (Object item : messageList) {
         int next = index + 1;
         // Guards the running index against int overflow, throwing before a negative index is
         // used.
         if (index < 0) {
            CollectionChecks.throwIndexOverflow();
            throw null;
         }

         ChatMessage2 message = (ChatMessage2) item;
         // getClass() throws NullPointerException on a null element before it is written back.
         message.getClass();
         messageList.set(index, message);
         adapter.notifyItemChanged(index);
         index = next;
      }
   }
}
