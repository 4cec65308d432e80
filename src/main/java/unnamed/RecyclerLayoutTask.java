/*
 * Runnable posted on behalf of a RecyclerView that performs one of two deferred jobs, chosen by
 * animationType. Type 0 flushes pending adapter updates if no layout is about to do it. Any other
 * type starts the default item animator's queued animations in a fixed order: removals first, then
 * moves and changes, then additions. Each group is moved out of its pending list into a batch list
 * before it is dispatched.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecyclerLayoutTask implements Runnable {
   public final int animationType;
   public final RecyclerView recyclerView;

   public RecyclerLayoutTask(RecyclerView recyclerView, int i) {
      this.animationType = i;
      this.recyclerView = recyclerView;
   }

   @Override
   public void run() {
      switch (this.animationType) {
         case 0:
            // Applies pending adapter updates once the first layout has completed
            RecyclerView recyclerView = this.recyclerView;
            // If the first layout has not finished, or a layout is already requested, the method
            // returns without doing anything, leaving the update work to that layout.
            if (!recyclerView.mFirstLayoutComplete || recyclerView.isLayoutRequested()) {
               return;
            }

            // A detached view only requests a layout; while layout is suppressed, the work is
            // marked as deferred instead of running.
            if (!recyclerView.mIsAttached) {
               recyclerView.requestLayout();
            } else if (recyclerView.mLayoutSuppressed) {
               recyclerView.mLayoutWasDefered = true;
            } else {
               recyclerView.consumePendingUpdateOperations();
            }
            break;
         default:
            // Starts the item animator's pending removals, moves, changes and additions
            RecyclerView recyclerView2 = this.recyclerView;
            RecyclerItemAnimator itemAnimator = recyclerView2.mItemAnimator;
            if (itemAnimator != null) {
               AnimatedItemManager defaultRecyclerAnimator = (AnimatedItemManager) itemAnimator;
               // Each flag is taken before any pending list is cleared, because the later delay
               // choices depend on these values.
               boolean removalsPending = !defaultRecyclerAnimator.pendingRemovals.isEmpty();
               boolean movesPending = !defaultRecyclerAnimator.pendingMoves.isEmpty();
               boolean changesPending = !defaultRecyclerAnimator.pendingChanges.isEmpty();
               boolean additionsPending = !defaultRecyclerAnimator.pendingAdditions.isEmpty();
               if (removalsPending || movesPending || additionsPending || changesPending) {

                  Iterator<RecyclerView.ViewHolder> removalIterator = defaultRecyclerAnimator.pendingRemovals.iterator();
                  while (removalIterator.hasNext()) {
                     RecyclerView.ViewHolder removalHolder = removalIterator.next();
                     View view = removalHolder.itemView;
                     // Removals start at once: each view fades to alpha 0 over animationDuration,
                     // and its holder is tracked in removeAnimations until the listener finishes
                     // it.
                     ViewPropertyAnimator viewPropertyAnimator = view.animate();

                     defaultRecyclerAnimator.removeAnimations.add(removalHolder);
                     viewPropertyAnimator.setDuration(defaultRecyclerAnimator.animationDuration).alpha(0f)
                             .setListener(new RemoveAnimatorListener(defaultRecyclerAnimator, removalHolder, viewPropertyAnimator, view))
                             .start();
                  }
                  // Clearing the list ensures a later run cannot start these removals a second
                  // time.
                  defaultRecyclerAnimator.pendingRemovals.clear();

                  if (movesPending) {
                     // Moves are copied into their own batch and recorded in movesList before the
                     // pending list is cleared, so later queued moves form a separate batch.
                     final ArrayList<MoveInfo> currentMoves = new ArrayList<>();
                     currentMoves.addAll(defaultRecyclerAnimator.pendingMoves);
                     defaultRecyclerAnimator.movesList.add(currentMoves);
                     defaultRecyclerAnimator.pendingMoves.clear();
                     DispatchRunnable dispatchRunnable = new DispatchRunnable(defaultRecyclerAnimator, currentMoves, 0);

                     if (removalsPending) {
                        // The first holder's view is used only to post the batch; the list is
                        // non-empty because movesPending was true. With removals, moves start
                        // after one removal duration.
                        View moveView = currentMoves.get(0).holder.itemView;
                        ViewCompat.postOnAnimationDelayed(moveView, dispatchRunnable, defaultRecyclerAnimator.animationDuration);
                     } else {
                        dispatchRunnable.run();
                     }
                  }

                  if (changesPending) {
                     // Changes follow the same batching as moves and, when there are removals,
                     // also wait one removal duration.
                     final ArrayList<ChangeInfo> currentChanges = new ArrayList<>();
                     currentChanges.addAll(defaultRecyclerAnimator.pendingChanges);
                     defaultRecyclerAnimator.changesList.add(currentChanges);
                     defaultRecyclerAnimator.pendingChanges.clear();
                     DispatchRunnable dispatchRunnable = new DispatchRunnable(defaultRecyclerAnimator, currentChanges, 1);

                     if (removalsPending) {
                        View changeView = currentChanges.get(0).holder.itemView;
                        ViewCompat.postOnAnimationDelayed(changeView, dispatchRunnable, defaultRecyclerAnimator.animationDuration);
                     } else {
                        dispatchRunnable.run();
                     }
                  }

                  if (additionsPending) {
                     final ArrayList<RecyclerView.ViewHolder> currentAdditions = new ArrayList<>();
                     currentAdditions.addAll(defaultRecyclerAnimator.pendingAdditions);
                     defaultRecyclerAnimator.additionsList.add(currentAdditions);
                     defaultRecyclerAnimator.pendingAdditions.clear();
                     DispatchRunnable dispatchRunnable = new DispatchRunnable(defaultRecyclerAnimator, currentAdditions, 2);

                     if (removalsPending || movesPending || changesPending) {
                        // Additions wait for removals plus the longer of moves and changes, since
                        // moves and changes run side by side; for example, removal 120, move 250
                        // and change 250 give 120 + 250 = 370 ms.
                        long removeDelay = removalsPending ? defaultRecyclerAnimator.animationDuration : 0;
                        long moveDelay = movesPending ? defaultRecyclerAnimator.moveDuration : 0;
                        long changeDelay = changesPending ? defaultRecyclerAnimator.changeDuration : 0;
                        long totalDelay = removeDelay + Math.max(moveDelay, changeDelay);

                        View addView = currentAdditions.get(0).itemView;
                        ViewCompat.postOnAnimationDelayed(addView, dispatchRunnable, totalDelay);
                     } else {
                        dispatchRunnable.run();
                     }
                  }
               }
            }
            // Reset on every pass, even with no animator or nothing pending, so the RecyclerView
            // can post this runner again.
            recyclerView2.mPostedAnimatorRunner = false;
      }
   }
}
