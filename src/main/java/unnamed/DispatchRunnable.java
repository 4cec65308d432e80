/*
 * Packs many unrelated deferred actions into one Runnable. run() switches on kind and casts target
 * and payload to the types that branch expects, so each kind must be paired with matching objects
 * or a ClassCastException follows. Kind 25 turns the object into the worker of a
 * SequentialExecutor: it drains that executor's queue under the queue's lock and keeps the
 * executor's IDLE/RUNNING state in step. Other kinds apply a list diff result to an update
 * callback, apply chat delta items to the cached chat, the message list and the read state, cache
 * rendered page parts, report HTTP failures, or hand a value to a callback. Any kind not listed
 * calls a Callable and adds a listener to the Task it returns.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.biometric.BiometricFragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import ru.mellelor.android.sdk.impl.items.ChatItem;
import ru.mellelor.android.sdk.impl.items.HistoryRevisionItem;
import ru.mellelor.android.sdk.impl.items.MessageItem;
import ru.mellelor.android.sdk.impl.items.OperatorItem;
import ru.mellelor.android.sdk.impl.items.SurveyItem;
import ru.mellelor.android.sdk.impl.items.UnreadByVisitorMessagesItem;
import ru.mellelor.android.sdk.impl.items.delta.DeltaFullUpdate;
import ru.mellelor.android.sdk.impl.items.delta.DeltaItem;
import ru.mellelor.android.sdk.impl.items.responses.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and {@code payload}
 * carry the objects that work operates on.
 */
public final class DispatchRunnable
  implements Runnable
{
  /**
   * Picks the branch of run() and the format of toString(); it is fixed at construction.
   */
  public final int kind;
  /**
   * Not final because kind 25 stores the task it is currently running here and clears it after
   * each task, so toString can report it.
   */
  public Object payload;
  public final Object target;
  
  /**
   * Stores the objects in argument order: the first becomes target, the second becomes payload.
   */
  public DispatchRunnable(int paramInt, Object paramObject1, Object paramObject2)
  {
    kind = paramInt;
    target = paramObject1;
    payload = paramObject2;
  }
  
  /**
   * Same as the three-argument constructor but with the objects reversed: the first argument
   * becomes payload and the second becomes target. The boolean only selects this overload and is
   * not stored.
   */
  public DispatchRunnable(int paramInt, Object paramObject1, Object paramObject2, boolean paramBoolean)
  {
    kind = paramInt;
    payload = paramObject1;
    target = paramObject2;
  }
  
  /**
   * Builds the queue worker for an executor; payload starts null, which toString reports as no
   * task running.
   */
  public DispatchRunnable(SequentialExecutor paramSequentialExecutor)
  {
    kind = 25;
    target = paramSequentialExecutor;
  }
  
  /**
   * RuntimeExceptions from tasks are handled inside drainQueue, so only an Error reaches this
   * catch. Without the reset the executor would stay RUNNING, and every later worker would return
   * at the RUNNING check without polling, leaving queued tasks unrun.
   */
  private final void runGuarded()
  {
    try
    {
      drainQueue();
      return;
    }
    catch (Error localError)
    {
      synchronized (((SequentialExecutor)target).queue)
      {
        ((SequentialExecutor)target).state = WorkerState.IDLE;
      }
      // Rethrown after the reset so the Error still reaches the thread's own handling.
      throw localError;
    }
  }
  
  /** Runs queued tasks until the queue is empty, marking the executor as running while it does. */
  public void drainQueue()
  {
    // Set on the first pass only, so the RUNNING check and the runCount increment happen once per
    // drain and not once per task.
    boolean hasSetRunning = false;
    // Collects interrupts that are cleared before each task, so one task's interrupt does not leak
    // into the next task; the flag is restored when the drain ends.
    boolean interrupted = false;
    try
    {
      while (true)
      {
        // The queue's lock guards state as well as the queue, so the state test, the poll and the
        // switch to IDLE are seen together by other threads that lock the queue.
        synchronized (((SequentialExecutor)target).queue)
        {
          if (!hasSetRunning)
          {
            SequentialExecutor executor = (SequentialExecutor)target;
            // Another worker is already draining, so this one leaves without polling; at most one
            // worker per executor runs tasks at a time.
            if (executor.state == WorkerState.RUNNING) {
              return;
            }
            // runCount counts drains that actually started, not submissions.
            executor.runCount += 1L;
            executor.state = WorkerState.RUNNING;
            hasSetRunning = true;
          }
          // Poll and IDLE reset share one lock hold. When the queue is empty, IDLE is set before
          // the lock is released, so a thread that enqueues afterwards sees IDLE rather than a
          // worker that is about to exit.
          if ((payload = (Runnable)((SequentialExecutor)target).queue.poll()) == null)
          {
            ((SequentialExecutor)target).state = WorkerState.IDLE;
            return;
          }
        }
        // Thread.interrupted() clears the flag, so each task starts with a clear interrupt status
        // while earlier interrupts are still remembered.
        interrupted |= Thread.interrupted();
        try
        {
          ((Runnable)payload).run();
        }
        catch (RuntimeException localRuntimeException)
        {
          // The failure is logged at SEVERE and the loop moves on to the next task; an Error is
          // not caught here and leaves through runGuarded.
          SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable)payload, localRuntimeException);
        }
        finally
        {
          // Cleared even when the task throws, so toString falls back to reporting the executor
          // state.
          payload = null;
        }
      }
    }
    finally
    {
      // Restores the interrupt status on every exit path, including the two early returns inside
      // the loop.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
  
  @Override
  public final void run()
  {
    // Each branch casts target and payload to the types it expects; the constructor used decides
    // which object ends up in which field.
    switch (kind)
    {
    case 0: 
    {
      // Notifies the menu's callback first, then shows the popup only while the menu view is
      // attached, which a non-null window token shows.
      androidx.appcompat.widget.b presenter = (androidx.appcompat.widget.b)target;
      MenuModel menu = presenter.c;
      if (menu != null)
      {
        MenuCallback callback = menu.callback;
        if (callback != null) {
          callback.onMenuModeChanged(menu);
        }
      }
      View menuView = (View)presenter.h;
      if ((menuView != null) && (menuView.getWindowToken() != null))
      {
        PopupHelper popup = (PopupHelper)payload;
        // A popup that is already showing is only recorded in G; a hidden one is shown and
        // recorded only when it has an anchor view, otherwise G is left as it was.
        if (!popup.isShowing())
        {
          if (popup.anchorView != null)
          {
            popup.showPopup(0, 0, false, false);
            presenter.G = popup;
          }
        }
        else
        {
          presenter.G = popup;
        }
      }
      // Cleared on every path, including when the menu view is detached and nothing is shown.
      presenter.I = null;
      return;
    }
    case 1: 
    {
      // Reports the failing request's URL together with the HTTP code and error text to the
      // handler's reporter.
      ErrorReporter reporter = ((RequestHandler)target).errorReporter;
      HttpFailure failure = (HttpFailure)payload;
      String url = failure.getRequest().request().url().toString();
      String error = failure.getError();
      reporter.report(url, failure.getHttpCode(), error);
      return;
    }
    // For kinds 2 and 3, target carries the result (a String on success, an ErrorResponse on
    // error) and payload carries the callback.
    case 2: 
      ((ResponseCallback)payload).onSuccess((String)target);
      return;
    case 3: 
      ((ResponseCallback)payload).onError((ErrorResponse)target);
      return;
    case 4: 
      ((RecreationCallbacks)payload).currentActivity = target;
      return;
    case 5: 
      ((Application)payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks)target);
      return;
    case 6: 
    {
      try
      {
        // Prefers the three-parameter stop method when it was found and passes a fixed reason
        // string; otherwise it calls the two-parameter method with the same activity and flag.
        Method method = ActivityRecreator.performStopActivity3Params;
        if (method != null)
        {
          method.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
          return;
        }
        ActivityRecreator.performStopActivity2Params.invoke(payload, target, Boolean.FALSE);
      }
      catch (RuntimeException localRuntimeException)
      {
        // Only a plain RuntimeException reporting the failed stop is passed on.
        if ((localRuntimeException.getClass() == RuntimeException.class) && (localRuntimeException.getMessage() != null)
            && (localRuntimeException.getMessage().startsWith("Unable to stop"))) {
          throw localRuntimeException;
        }
      }
      catch (Throwable localThrowable)
      {
        // Any other throwable from the reflective call is logged and swallowed, so kind 6 does not
        // throw it.
        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", localThrowable);
      }
      return;
    }
    case 7: 
    {
      DiffCommitTask task = (DiffCommitTask)target;
      ListDiffer differ = (ListDiffer)task.differ;
      // Only the most recently scheduled diff is applied. An older generation that finishes late
      // is dropped, so it cannot replace a newer list.
      if (differ.maxScheduledGeneration == task.generation)
      {
        // The differ's list and its read-only view are swapped before any event is sent, so
        // callbacks that read the differ see the new list.
        differ.readOnlyList = Collections.unmodifiableList(differ.currentList = task.newList);
        DiffResult result = (DiffResult)payload;
        ListUpdateCallback updateCallback = differ.updateCallback;
        BatchingCallback batching;
        // The callback is wrapped unless it already batches; events may be held back until
        // dispatchLastEvent at the end.
        if ((updateCallback instanceof BatchingCallback)) {
          batching = (BatchingCallback)updateCallback;
        } else {
          batching = new BatchingCallback(updateCallback);
        }
        // Holds moves whose other end has not been reached yet; each entry stores a position
        // counted from the end of the list.
        ArrayDeque postponedUpdates = new ArrayDeque<>();
        List diagonals = result.diagonals;
        // Diagonals (runs of items matched between the lists, starting at x in the old list and y
        // in the new one) are walked from last to first. Every event then lands at or before the
        // cursor, and positions after it stay valid.
        int diagonalIndex = diagonals.size() - 1;
        // Tracks the size of the list as the callback sees it after the events sent so far; it
        // starts at the old size.
        int currentListSize = result.oldListSize;
        int posInNewList = result.newListSize;
        int posInOldList = currentListSize;
        while (diagonalIndex >= 0)
        {
          Diagonal diagonal = (Diagonal)diagonals.get(diagonalIndex);
          int diagonalSize = diagonal.size;
          int endX = diagonal.x + diagonalSize;
          int startY = diagonal.y;
          int endY = startY + diagonalSize;
          int[] oldItemStatuses;
          DiffCallback callback;
          while (true)
          {
            oldItemStatuses = result.oldItemStatuses;
            callback = result.callback;
            // Old items between this diagonal's end and the cursor are removed or moved out,
            // walking backwards.
            if (posInOldList <= endX) {
              break;
            }
            posInOldList--;
            int status = oldItemStatuses[posInOldList];
            // Bits 0x4 or 0x8 mark a moved item, and status >> 4 is its position in the other
            // list. For example, status 0x35 gives 0x35 & 0xc = 4, so the item moved, and newPos =
            // 3; bit 0x4 also triggers the change event.
            if ((status & 0xc) != 0)
            {
              int newPos = status >> 4;
              PostponedUpdate update = DiffResult.getPostponedUpdate(postponedUpdates, newPos, false);
              if (update != null)
              {
                // The stored position counts from the end. With currentListSize 10 and currentPos
                // 2, the item now sits at index 10 - 2 - 1 = 7.
                int updatedNewPos = currentListSize - update.currentPos - 1;
                batching.onMoved(posInOldList, updatedNewPos);
                if ((status & 4) != 0)
                {
                  callback.getChangePayload(posInOldList, newPos);
                  batching.onChanged(updatedNewPos, 1);
                }
              }
              else
              {
                // No counterpart yet, so the position is saved as a distance from the end. The
                // remaining events all land at lower positions, which shift index and size
                // together and leave that distance unchanged.
                postponedUpdates.add(new PostponedUpdate(posInOldList, true, currentListSize - posInOldList - 1));
              }
            }
            else
            {
              // Not a move, so the item is removed and the tracked size shrinks by one.
              batching.onRemoved(posInOldList, 1);
              currentListSize--;
            }
          }
          // New items between this diagonal's end and the new-list cursor are inserted or moved in
          // at the old-list cursor.
          while (posInNewList > endY)
          {
            posInNewList--;
            int status = result.newItemStatuses[posInNewList];
            if ((status & 0xc) != 0)
            {
              int oldPos = status >> 4;
              PostponedUpdate update = DiffResult.getPostponedUpdate(postponedUpdates, oldPos, true);
              if (update == null)
              {
                // Records the insertion point as currentListSize - posInOldList, again counted
                // from the end, for the old item that is still to come.
                postponedUpdates.add(new PostponedUpdate(posInNewList, false, currentListSize - posInOldList));
              }
              else
              {
                // The old item was recorded earlier, so it moves from its converted index to the
                // cursor, and it is also marked changed when bit 0x4 is set.
                batching.onMoved(currentListSize - update.currentPos - 1, posInOldList);
                if ((status & 4) != 0)
                {
                  callback.getChangePayload(oldPos, posInNewList);
                  batching.onChanged(posInOldList, 1);
                }
              }
            }
            else
            {
              // A plain insertion at the old-list cursor, which grows the tracked size.
              batching.onInserted(posInOldList, 1);
              currentListSize++;
            }
          }
          // Inside the diagonal, items match one to one; those whose status low four bits equal 2
          // get a change event at their old position.
          posInOldList = diagonal.x;
          int oldPos = posInOldList;
          int newPos = startY;
          for (int step = 0; step < diagonalSize; step++)
          {
            if ((oldItemStatuses[oldPos] & 0xf) == 2)
            {
              callback.getChangePayload(oldPos, newPos);
              batching.onChanged(oldPos, 1);
            }
            oldPos++;
            newPos++;
          }
          diagonalIndex--;
          // The next, earlier diagonal ends its gaps at this diagonal's start, so both cursors
          // move there (posInOldList was set to diagonal.x above).
          posInNewList = startY;
        }
        // Sends any event still held back by the batching callback.
        batching.dispatchLastEvent();
        // Runs only after every update event has been sent, and hands the commit callback on to
        // the differ.
        differ.onCurrentListChanged((Runnable)task.commitCallback);
      }
      return;
    }
    case 8: 
      ((AxisMarkerCallback)target).marker.labelView.setText((CharSequence)payload);
      return;
    case 9: 
    {
      BiometricState state = ((BiometricFragment)target).b;
      // The result holder is created lazily the first time a result arrives.
      if (state.resultData == null) {
        state.resultData = new ResultLiveData();
      }
      state.resultData.setValue((AuthResult)payload);
      return;
    }
    case 10: 
    {
      // The listener's reference may be null; the loaded typeface is then dropped.
      TypefaceTarget typefaceTarget = (TypefaceTarget)((IndexedListener)payload).reference;
      if (typefaceTarget != null) {
        typefaceTarget.onTypefaceLoaded((Typeface)target);
      }
      return;
    }
    case 11: 
      ResultDispatcher.deliver((ResultDispatcher)target, (ResultEvent)payload);
      return;
    case 12: 
      ((CompletionSignal)payload).complete();
      if (Log.isLoggable("FragmentManager", 2)) {
        Log.v("FragmentManager", "Transition for operation " + (androidx.fragment.app.w)target + "has completed");
      }
      return;
    case 13: 
    {
      ErrorReporter reporter = ((ChatSession)target).errorReporter;
      HttpFailure failure = (HttpFailure)payload;
      String url = failure.getRequest().request().url().toString();
      String error = failure.getError();
      reporter.report(url, failure.getHttpCode(), error);
      return;
    }
    case 14: 
    {
      SessionBase session = (ChatSession)target;
      // The request reached the server, so code 200 is reported with a fixed message about the
      // answer.
      session.errorReporter.report(((ApiCall)payload).request().url().toString(), 200, "Incorrect server answer");
      return;
    }
    case 15: 
    {
      ChatDelta delta = (ChatDelta)((ChatSession)target).chatDelta;
      // Both must be set before any item is applied; otherwise the whole batch is rejected before
      // the loop starts.
      if ((delta.presenter == null) || (delta.messageList == null)) {
        throw new IllegalStateException();
      }
      for (DeltaItem item : (List<DeltaItem>)payload)
      {
        DeltaItem.Type type = item.d();
        // Items whose type is null are skipped. Most types below act only on UPDATE events and
        // ignore the rest.
        if (type == null) {
          continue;
        }
        int ordinal = type.ordinal();
        ChatRepository repository = delta.repository;
        switch (ordinal)
        {
        case 0: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          ChatItem chat = (ChatItem)item.a();
          delta.chat = chat;
          // When the new chat's f() is true, m(0.0) is applied to it before it reaches the
          // presenter.
          if ((chat != null) && (chat.f())) {
            delta.chat.m(0.0D);
          }
          delta.presenter.setChat(delta.chat, false);
          continue;
        }
        case 1: 
        {
          DeltaItem.Event event = item.b();
          ChatRepository trackedRepository = delta.chatRepository;
          // DELETE finds the message by id in the cached chat, converts it through both
          // repositories and removes it; the later updates run only when both conversions succeed.
          if (event == DeltaItem.Event.DELETE)
          {
            HistoryMessage message = null;
            HistoryMessage trackedMessage = null;
            ChatItem chat = delta.chat;
            if (chat != null)
            {
              ListIterator iterator = chat.b().listIterator();
              while (iterator.hasNext())
              {
                MessageItem messageItem = (MessageItem)iterator.next();
                if (messageItem.g().equals(item.c()))
                {
                  message = repository.toHistoryMessage(messageItem);
                  trackedMessage = trackedRepository.toHistoryMessage(messageItem);
                  iterator.remove();
                  break;
                }
              }
            }
            if ((message != null) && (trackedMessage != null))
            {
              MessageList messageList = delta.messageList;
              String id = item.c();
              int position = messageList.position;
              // The search starts at messageList.position, not at 0, and removes only the first
              // message with the id, telling the listener its index.
              while (position < messageList.messages.size())
              {
                HistoryMessage existing = (HistoryMessage)messageList.messages.get(position);
                if (!existing.id.equals(id))
                {
                  position++;
                  continue;
                }
                messageList.messages.remove(position);
                ChatListener listener = messageList.listener;
                if (listener != null) {
                  listener.removeMessage(position, existing);
                }
                break;
              }
              ReadStateTracker tracker = delta.readStateTracker;
              // While the tracker is running, storage is updated with an empty list and a set
              // holding only the deleted id.
              if (!tracker.state.stopped)
              {
                HashSet ids = new HashSet<>();
                ids.add(trackedMessage.id);
                List emptyList = Collections.emptyList();
                ReadStateTask readStateTask = new ReadStateTask(tracker, 2);
                MessageList trackerList = tracker.messageList;
                DispatchCallback callback = new DispatchCallback(23, trackerList, readStateTask, false);
                trackerList.storage.update(emptyList, ids, callback);
              }
            }
            continue;
          }
          MessageItem messageItem = (MessageItem)item.a();
          HistoryMessage message = repository.toHistoryMessage(messageItem);
          HistoryMessage trackedMessage = trackedRepository.toHistoryMessage(messageItem);
          if (event == DeltaItem.Event.ADD)
          {
            ChatItem chat = delta.chat;
            boolean added;
            // An item already in the cached chat is not added again, so a repeated ADD changes
            // nothing. With no cached chat nothing is added.
            if ((chat != null) && (!chat.b().contains(messageItem)))
            {
              delta.chat.a(messageItem);
              added = true;
            }
            else
            {
              added = false;
            }
            if ((message != null) && (added))
            {
              MessageList messageList = delta.messageList;
              ChatListener listener = messageList.listener;
              if (listener != null)
              {
                HistoryMessage lastLoaded = listener.lastLoaded;
                // lastLoaded keeps the earliest message: it is replaced only when it is unset or
                // later than the new one.
                if ((lastLoaded == null) || (lastLoaded.compareTimeTo(message) > 0)) {
                  messageList.listener.lastLoaded = message;
                }
                messageList.listener.insertMessage(message, false);
              }
              else
              {
                // With no listener the message is appended straight to the list and nobody is
                // notified.
                messageList.messages.add(message);
              }
            }
            // On ADD the tracker is skipped when the tracked conversion failed.
            if (trackedMessage == null) {
              continue;
            }
          }
          else
          {
            if (event != DeltaItem.Event.UPDATE) {
              continue;
            }
            ChatItem chat = delta.chat;
            if (chat != null)
            {
              // Replaces the first cached item with the same id.
              ListIterator iterator = chat.b().listIterator();
              while (iterator.hasNext())
              {
                if (((MessageItem)iterator.next()).g().equals(messageItem.g()))
                {
                  iterator.set(messageItem);
                  break;
                }
              }
            }
            if (message != null)
            {
              ChatListener listener = delta.messageList.listener;
              if (listener != null) {
                listener.insertMessage(message, false);
              }
            }
          }
          // Reached by both ADD and UPDATE, after the cached chat and the list have been updated.
          ReadStateTracker.submitItem(delta.readStateTracker, trackedMessage);
          continue;
        }
        case 2: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          OperatorItem operator = (OperatorItem)item.a();
          ChatItem chat = delta.chat;
          if (chat != null) {
            chat.g(operator);
          }
          delta.presenter.onOperatorChanged(delta.chat);
          continue;
        }
        case 6: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          boolean typing = (Boolean)item.a();
          ChatItem chat = delta.chat;
          if (chat != null) {
            chat.h(typing);
          }
          delta.presenter.onOperatorTypingChanged(delta.chat);
          continue;
        }
        case 7: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          Boolean value = (Boolean)item.a();
          boolean flag = value;
          ChatItem chat = delta.chat;
          if (chat != null)
          {
            chat.i(value);
            if (flag) {
              delta.chat.m(0.0D);
            }
          }
          continue;
        }
        case 8: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          String value = (String)item.a();
          ChatItem chat = delta.chat;
          if (chat != null) {
            chat.j(value);
          }
          ChatPresenter presenter = delta.presenter;
          ChatItem current = delta.chat;
          presenter.currentChat = current;
          // With no chat the presenter's status becomes CLOSED.
          presenter.chatStatus = current == null ? ChatStatus.CLOSED : current.d();
          continue;
        }
        case 9: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          Object value = item.a();
          if (value != null)
          {
            // A missing value is applied as 0.0.
            double number = (Double)value;
            ChatItem chat = delta.chat;
            if (chat != null) {
              chat.k(number);
            }
          }
          else
          {
            ChatItem chat = delta.chat;
            if (chat != null) {
              chat.k(0.0D);
            }
          }
          continue;
        }
        case 3: 
        {
          // List updates are passed on whatever their event.
          List list = (List)item.a();
          delta.presenter.onListUpdated(list);
          continue;
        }
        case 4: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          HistoryRevisionItem revisionItem = (HistoryRevisionItem)item.a();
          ReadStateTracker tracker = delta.readStateTracker;
          String newRevision = revisionItem.a();
          String storedRevision = tracker.revisionSource.getRevision();
          // The tracker's revision is refreshed from its source. History is requested only when
          // that stored revision is null or differs from the delta's revision.
          tracker.revision = storedRevision;
          if ((storedRevision != null) && (storedRevision.equals(newRevision))) {
            continue;
          }
          tracker.requestHistory(tracker.revision, tracker.historyCallback);
          continue;
        }
        case 5: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          ValueChecks.verify(item.a());
          if (delta.chat != null) {
            throw null;
          }
          continue;
        }
        case 14: 
        {
          DeltaItem.Event event = item.b();
          String id = item.c();
          Object value = item.a();
          // Only a Boolean on UPDATE is applied: it is set on the message with the item's id, and
          // the message is re-sent to the listener.
          if (((value instanceof Boolean)) && (event == DeltaItem.Event.UPDATE))
          {
            boolean flag = (Boolean)value;
            ChatItem chat = delta.chat;
            if (chat != null)
            {
              ListIterator iterator = chat.b().listIterator();
              while (iterator.hasNext())
              {
                MessageItem messageItem = (MessageItem)iterator.next();
                if (messageItem.g().equals(id))
                {
                  messageItem.v(flag);
                  HistoryMessage message = repository.toHistoryMessage(messageItem);
                  iterator.set(messageItem);
                  if (message != null)
                  {
                    ChatListener listener = delta.messageList.listener;
                    if (listener != null) {
                      listener.insertMessage(message, false);
                    }
                    SharedPreferences preferences = delta.preferences;
                    long readBefore = preferences.getLong("read_before_timestamp", -1L);
                    long timestamp = message.timestamp;
                    // read_before_timestamp only moves forward. With stored 1000, a message at
                    // 1500 stores 1500 and marks read up to 1500, while a message at 900 changes
                    // nothing. The default -1 lets the first message with a non-negative timestamp
                    // through.
                    if (timestamp > readBefore)
                    {
                      preferences.edit().putLong("read_before_timestamp", timestamp).apply();
                      delta.readStateTracker.messageList.storage.getChatApi().markRead(timestamp);
                    }
                  }
                  break;
                }
              }
            }
          }
          continue;
        }
        case 11: 
        {
          if (item.b() != DeltaItem.Event.UPDATE) {
            continue;
          }
          Object value = item.a();
          if (value != null)
          {
            UnreadByVisitorMessagesItem unread = (UnreadByVisitorMessagesItem)value;
            ChatItem chat = delta.chat;
            if (chat != null)
            {
              // A missing value resets both unread fields to zero.
              chat.m(unread.b());
              delta.chat.l(unread.a());
            }
            continue;
          }
          ChatItem chat = delta.chat;
          if (chat != null)
          {
            chat.m(0.0D);
            delta.chat.l(0);
          }
          continue;
        }
        case 13: 
        {
          String value = (String)item.a();
          // The offline-message state also sets the online status to OFFLINE and posts an event.
          // The state change itself is reported only on UPDATE.
          if (value.equals(ChatState.OFFLINE_MESSAGE.getTypeValue()))
          {
            delta.presenter.setOnlineStatus(OnlineStatusType.OFFLINE.getTypeValue());
            EventDispatcher dispatcher = (EventDispatcher)((ListenerRef)delta.listenerHolder.value).listener;
            dispatcher.post(new EventTask(dispatcher, 1));
          }
          if (item.b() == DeltaItem.Event.UPDATE) {
            delta.presenter.onStateChanged(ChatState.getType(value));
          }
          continue;
        }
        case 15: 
        {
          SurveyItem survey = (SurveyItem)item.a();
          continue;
        }
        default: 
          continue;
        }
      }
      return;
    }
    case 16: 
    {
      ChatDelta delta = (ChatDelta)((ChatSession)target).chatDelta;
      DeltaFullUpdate fullUpdate = (DeltaFullUpdate)payload;
      // A full update replaces the list, state, chat, hint setting, online status and revision in
      // that order; setChat gets true here, where single deltas pass false.
      List list = fullUpdate.c();
      if (list != null) {
        delta.presenter.onListUpdated(list);
      }
      delta.presenter.onStateChanged(ChatState.getType(fullUpdate.h()));
      ChatItem chat = fullUpdate.b();
      delta.chat = chat;
      if (chat != null) {
        chat.b().isEmpty();
      }
      delta.presenter.setChat(delta.chat, true);
      ChatPresenter presenter = delta.presenter;
      boolean hintsEnabled = Boolean.TRUE.equals(fullUpdate.d());
      DispatchCallback hintsSettings = presenter.hintsSettings;
      BooleanSetting currentHints = (BooleanSetting)hintsSettings.target;
      // The preference is written only when the incoming hint flag differs from the current
      // setting.
      if (!new BooleanSetting(hintsEnabled).equals(currentHints)) {
        ((SharedPreferences)hintsSettings.payload).edit().putBoolean("hints_enabled", hintsEnabled).apply();
      }
      String status = fullUpdate.f();
      delta.presenter.setOnlineStatus(status);
      String revision = fullUpdate.e();
      if (revision != null)
      {
        ReadStateTracker tracker = delta.readStateTracker;
        // Marked initialized before the revision check, whether or not history is then requested.
        tracker.initialized = true;
        String storedRevision = tracker.revisionSource.getRevision();
        tracker.revision = storedRevision;
        if ((storedRevision == null) || (!storedRevision.equals(revision))) {
          tracker.requestHistory(tracker.revision, tracker.historyCallback);
        }
      }
      ChatItem currentChat = delta.chat;
      SharedPreferences preferences = delta.preferences;
      if (currentChat != null)
      {
        for (MessageItem messageItem : (List<MessageItem>)currentChat.b())
        {
          HistoryMessage message = delta.chatRepository.toHistoryMessage(messageItem);
          if (message != null) {
            ReadStateTracker.submitItem(delta.readStateTracker, message);
          }
          if (message != null)
          {
            MessageKind messageKind = message.kind;
            // Only read messages sent by the visitor can advance read_before_timestamp, using the
            // same forward-only rule as single deltas.
            if (((messageKind != MessageKind.VISITOR) && (messageKind != MessageKind.FILE_FROM_VISITOR)) || (!message.isRead())) {
              continue;
            }
            long readBefore = preferences.getLong("read_before_timestamp", -1L);
            long timestamp = message.timestamp;
            if (timestamp > readBefore)
            {
              preferences.edit().putLong("read_before_timestamp", timestamp).apply();
              delta.readStateTracker.messageList.storage.getChatApi().markRead(timestamp);
            }
          }
        }
      }
      else
      {
        // With no chat the stored read mark is reset to -1.
        preferences.edit().putLong("read_before_timestamp", -1L).apply();
      }
      // fullUpdateReceived is set once; later full updates leave it true.
      if (!delta.fullUpdateReceived)
      {
        delta.fullUpdateReceived = true;
        ChatListener listener = delta.messageList.listener;
      }
      return;
    }
    case 17: 
    {
      StrictTaskRunner runner = (StrictTaskRunner)target;
      if (runner.detectNetwork) {
        // Applied to the current thread before the task runs, so any network access on that thread
        // crashes the process; the policy stays in place after the task ends.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
      }
      try
      {
        ((Runnable)payload).run();
      }
      catch (Throwable localThrowable)
      {
        // Any Throwable, Errors included, goes to the handler and is not rethrown.
        runner.errorHandler.onError(localThrowable);
      }
      return;
    }
    case 18: 
      // Resumes the continuation with the exception held in target, wrapped as a failure result.
      Continuations.intercepted((ContinuationHandle)payload).resumeWith(ResultValue.constructor_impl(ResultFailures.createFailure((Exception)target)));
      return;
    case 19: 
    {
      TokenWatcher watcher = (TokenWatcher)target;
      // pending is cleared even when nothing is posted.
      watcher.pending = false;
      // A change event is posted only when the current token differs from the payload value;
      // hasToken and cleared are always opposite, and a null token posts cleared.
      if (!Intrinsics.areEqual(watcher.token, (String)payload))
      {
        String token = watcher.token;
        boolean hasToken = token != null;
        boolean cleared = token == null;
        EventDispatcher dispatcher = (EventDispatcher)watcher.dispatcher;
        dispatcher.post(new TokenChangeTask(dispatcher, hasToken, token, cleared));
      }
      return;
    }
    case 20: 
    {
      Sink sink = ((StreamHandler)target).sink;
      SinkEvent event = (SinkEvent)payload;
      ((SinkImpl)sink).accept(event);
      return;
    }
    case 21: 
    {
      PDFView pdfView = ((RenderingHandler)target).pdfView;
      PagePart part = (PagePart)payload;
      // The first part to arrive moves the view from LOADED to SHOWN.
      if (pdfView.z == PdfState.LOADED)
      {
        pdfView.z = PdfState.SHOWN;
        PdfCallbacks callbacks = pdfView.E;
        int pageCount = pdfView.g.c;
      }
      if (part.thumbnail)
      {
        PageCache cache = pdfView.d;
        ArrayList lock = (ArrayList)cache.thumbnails;
        synchronized (lock)
        {
          // Keeps at most eight thumbnails, recycling the oldest ones.
          while (((ArrayList)cache.thumbnails).size() >= 8) {
            ((PagePart)((ArrayList)cache.thumbnails).remove(0)).bitmap.recycle();
          }
          // A part equal to one already cached is recycled and not added. The cap runs first, so
          // at eight entries the oldest is still evicted even for a duplicate. For example, eight
          // cached thumbnails drop to seven, then the new part makes eight.
          ArrayList thumbnails = (ArrayList)cache.thumbnails;
          Iterator iterator = thumbnails.iterator();
          while (true)
          {
            if (!iterator.hasNext())
            {
              thumbnails.add(part);
              break;
            }
            if (((PagePart)iterator.next()).equals(part))
            {
              part.bitmap.recycle();
              break;
            }
          }
        }
      }
      else
      {
        // Parts that are not thumbnails go to the cache's general store.
        pdfView.d.cachePart(part);
      }
      // Redraws the view whether or not the part was kept.
      pdfView.invalidate();
      return;
    }
    case 22: 
    {
      PdfCallbacks callbacks = ((RenderingHandler)target).pdfView.E;
      PageRenderingError error = (PageRenderingError)payload;
      error.getPage();
      error.getCause();
      // Logs the failing page number with its cause.
      Log.e("PDFView", "Cannot open page " + error.getPage(), error.getCause());
      return;
    }
    case 23: 
      ((ValueConsumer)payload).accept(target);
      return;
    case 24: 
    {
      View tabView = (View)payload;
      int left = tabView.getLeft();
      ScrollingTabContainerView container = (ScrollingTabContainerView)target;
      // Centers the tab: with left 500, container 400 and tab 100, the scroll is 500 - (400 - 100)
      // / 2 = 350, leaving 150 px on each side. Integer division rounds toward zero.
      container.smoothScrollTo(left - (container.getWidth() - tabView.getWidth()) / 2, 0);
      // Cleared after scrolling, on every call.
      container.a = null;
      return;
    }
    case 25: 
      runGuarded();
      return;
    case 26: 
    {
      androidx.fragment.app.f controller = (androidx.fragment.app.f)target;
      ArrayList pending = controller.b;
      androidx.fragment.app.w operation = (androidx.fragment.app.w)payload;
      // The operation is removed from both lists of the controller.
      pending.remove(operation);
      controller.c.remove(operation);
      return;
    }
    case 27: 
      ((ActionDispatcher)target).labelContainer.label.setText((CharSequence)payload);
      return;
    case 28: 
      ((PendingEntry)payload).cancelled = true;
      ((EntryRegistry)target).entries.remove((PendingEntry)payload);
      return;
    default: 
      try
      {
        // Any Exception from call(), checked ones included, and any failed cast go to taskSource.
        // On success a listener is added to the returned Task and runs on the shared executor.
        Task task = (Task)((Callable)payload).call();
        IndexedListener listener = new IndexedListener(13, this);
        TaskImpl taskImpl = (TaskImpl)task;
        taskImpl.addListener(TaskExecutorHolder.executor, listener);
      }
      catch (Exception localException)
      {
        ((CallableTaskRunner)target).taskSource.setException(localException);
      }
      return;
    }
  }
  
  @Override
  public String toString()
  {
    switch (kind)
    {
    case 25: 
    {
      // Kind 25 reports the running task when there is one and otherwise the executor state; other
      // kinds use Object's default.
      Runnable running = (Runnable)payload;
      return running != null ? "SequentialExecutorWorker{running=" + running + "}"
          : "SequentialExecutorWorker{state=" + ((SequentialExecutor)target).state + "}";
    }
    default: 
      return super.toString();
    }
  }
}
