/*
 * Queues RecyclerView item changes and moves, and tears down their animations. animateChange and
 * animateMove reset a holder, offset its view by the inverse of the layout shift so it is still
 * drawn where it was, and queue a ChangeInfo or MoveInfo in pendingChanges or pendingMoves.
 * endAnimation and endAnimations walk the pending, grouped and running lists, restoring alpha and
 * translation and dispatching finish callbacks. isRunning is true while any of those lists is
 * non-empty, and finishedListeners are executed once nothing remains.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedItemManager extends BaseItemAnimator {
    /**
     * Running lists hold ViewHolders; cancelAll stops their view animators, and endAnimation
     * removes a holder from all four.
     */
    public ArrayList addAnimations;
    public ArrayList changeAnimations;
    /**
     * ChangeInfo records queued by animateChange; their new views already carry an inverse
     * translation and zero alpha.
     */
    public ArrayList pendingChanges;
    public ArrayList pendingAdditions;
    public ArrayList pendingRemovals;
    /**
     * MoveInfo records queued by animateMove; their views already carry the inverse translation.
     */
    public ArrayList pendingMoves;
    /**
     * Groups of ViewHolders; endAnimation finishes a holder here with dispatchAddFinished and
     * drops a group once it is empty.
     */
    public ArrayList changesList;
    /**
     * Groups of ChangeInfo records, cleared holder by holder through removeFromList and
     * clearChangeInfo.
     */
    public ArrayList additionsList;
    /**
     * Groups of MoveInfo records; a matching holder gets zero translation and a finish callback
     * before removal.
     */
    public ArrayList movesList;
    public ArrayList moveAnimations;
    public ArrayList removeAnimations;
    public boolean animationsPending;
    /**
     * Static, so every instance shares it; resetAnimation fills it lazily from a fresh
     * ValueAnimator.
     */
    public static TimeInterpolator sDefaultInterpolator;

    /**
     * Cancels each holder's view animator, walking from the end; the list itself is left
     * unchanged.
     */
    public static void cancelAll(ArrayList holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            ((RecyclerView.ViewHolder) holders.get(i)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemPosition preInfo, ItemPosition postInfo) {
        int toTop;
        int toLeft;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        // When newHolder.r() is true the target is set to the start position, so the change
        // carries no movement.
        if (newHolder.r()) {
            toLeft = preInfo.left;
            toTop = preInfo.top;
        } else {
            toLeft = postInfo.left;
            toTop = postInfo.top;
        }
        // Old and new holder being the same object means only a position change, so it goes
        // through animateMove.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop);
        }
        View view = oldHolder.itemView;
        // Translation and alpha are read before resetAnimation, because ending the old holder's
        // animation resets them; writing them back keeps a half-finished animation's look.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        resetAnimation(oldHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        resetAnimation(newHolder);
        View newView = newHolder.itemView;
        // Example: fromLeft 100, toLeft 150, old translationX 10 gives -(50 - 10) = -40, so the
        // new view at 150 is drawn at 110, exactly where the old view appears.
        newView.setTranslationX(-((int) ((toLeft - fromLeft) - translationX)));
        newView.setTranslationY(-((int) ((toTop - fromTop) - translationY)));
        // The new view starts fully transparent.
        newView.setAlpha(0.0f);
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromLeft;
        changeInfo.fromY = fromTop;
        changeInfo.toX = toLeft;
        changeInfo.toY = toTop;
        this.pendingChanges.add(changeInfo);
        return true;
    }

    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // The start includes the view's current translation, so a move begun mid-animation starts
        // from where the view is drawn.
        int startX = fromX + (int) view.getTranslationX();
        int startY = fromY + (int) holder.itemView.getTranslationY();
        // This can zero the translation, which is why the start was captured first.
        resetAnimation(holder);
        int deltaX = toX - startX;
        int deltaY = toY - startY;
        // No net movement: the holder is finished at once and false tells the caller nothing was
        // queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder);
            return false;
        }
        if (deltaX != 0) {
            // Example: fromX 0 with translationX 20 and toX 100 gives startX 20 and deltaX 80;
            // translation -80 keeps the view drawn at 20.
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = holder;
        moveInfo.fromX = startX;
        moveInfo.fromY = startY;
        moveInfo.toX = toX;
        moveInfo.toY = toY;
        this.pendingMoves.add(moveInfo);
        return true;
    }

    public final void dispatchFinishedWhenDone() {
        // Listeners wait until every list is empty; they run once and are then cleared.
        if (isRunning()) {
            return;
        }
        ArrayList listeners = this.finishedListeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((DelegatedRunnable) listeners.get(i)).execute();
        }
        listeners.clear();
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The view animator is cancelled first, before any list bookkeeping.
        view.animate().cancel();
        ArrayList moves = this.pendingMoves;
        for (int i = moves.size() - 1; i >= 0; i--) {
            // There is no break, so every queued MoveInfo for this holder is removed.
            if (((MoveInfo) moves.get(i)).holder == holder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                moves.remove(i);
            }
        }
        // Change entries lose this holder and are dropped once both holders are null.
        removeFromList(this.pendingChanges, holder);
        // A queued removal gets its alpha restored to 1 before finishing.
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
        }
        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0f);
            dispatchAddFinished(holder);
        }
        ArrayList changeGroups = this.additionsList;
        for (int i = changeGroups.size() - 1; i >= 0; i--) {
            ArrayList group = (ArrayList) changeGroups.get(i);
            removeFromList(group, holder);
            if (group.isEmpty()) {
                changeGroups.remove(i);
            }
        }
        ArrayList moveGroups = this.movesList;
        for (int i = moveGroups.size() - 1; i >= 0; i--) {
            ArrayList group = (ArrayList) moveGroups.get(i);
            int j = group.size() - 1;
            // Within one move group only the first match is handled; the break then moves on to
            // the next group.
            while (j >= 0) {
                if (((MoveInfo) group.get(j)).holder != holder) {
                    j--;
                    continue;
                }
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(holder);
                group.remove(j);
                if (group.isEmpty()) {
                    moveGroups.remove(i);
                }
                break;
            }
        }
        ArrayList addGroups = this.changesList;
        for (int i = addGroups.size() - 1; i >= 0; i--) {
            ArrayList group = (ArrayList) addGroups.get(i);
            if (group.remove(holder)) {
                view.setAlpha(1.0f);
                dispatchAddFinished(holder);
                if (group.isEmpty()) {
                    addGroups.remove(i);
                }
            }
        }
        // Removes the holder from each running list, then fires the finished listeners if nothing
        // else is left.
        this.removeAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.addAnimations.remove(holder);
        dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        // Pending lists are drained first, walking backwards so removal by index does not skip
        // entries.
        ArrayList moves = this.pendingMoves;
        for (int i = moves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = (MoveInfo) moves.get(i);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            moves.remove(i);
        }
        ArrayList removals = this.pendingRemovals;
        for (int i = removals.size() - 1; i >= 0; i--) {
            dispatchAnimationFinished((RecyclerView.ViewHolder) removals.get(i));
            removals.remove(i);
        }
        ArrayList additions = this.pendingAdditions;
        for (int i = additions.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) additions.get(i);
            View view = holder.itemView;
            view.setAlpha(1.0f);
            dispatchAnimationFinished(holder);
            additions.remove(i);
        }
        ArrayList changes = this.pendingChanges;
        // Each change record is cleared holder by holder; the whole list is then emptied in one
        // step.
        for (int i = changes.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) changes.get(i);
            RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                clearChangeInfo(changeInfo, oldHolder);
            }
            RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                clearChangeInfo(changeInfo, newHolder);
            }
        }
        changes.clear();
        // With nothing grouped or running left, the method returns here.
        if (!isRunning()) {
            return;
        }
        ArrayList moveGroups = this.movesList;
        for (int i = moveGroups.size() - 1; i >= 0; i--) {
            ArrayList group = (ArrayList) moveGroups.get(i);
            for (int j = group.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = (MoveInfo) group.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(moveInfo.holder);
                group.remove(j);
                if (group.isEmpty()) {
                    moveGroups.remove(group);
                }
            }
        }
        ArrayList addGroups = this.changesList;
        for (int i = addGroups.size() - 1; i >= 0; i--) {
            ArrayList group = (ArrayList) addGroups.get(i);
            for (int j = group.size() - 1; j >= 0; j--) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) group.get(j);
                View view = holder.itemView;
                view.setAlpha(1.0f);
                dispatchAnimationFinished(holder);
                group.remove(j);
                if (group.isEmpty()) {
                    addGroups.remove(group);
                }
            }
        }
        ArrayList changeGroups = this.additionsList;
        for (int i = changeGroups.size() - 1; i >= 0; i--) {
            ArrayList group = (ArrayList) changeGroups.get(i);
            for (int j = group.size() - 1; j >= 0; j--) {
                ChangeInfo changeInfo = (ChangeInfo) group.get(j);
                RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder != null) {
                    clearChangeInfo(changeInfo, oldHolder);
                }
                RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                if (newHolder != null) {
                    clearChangeInfo(changeInfo, newHolder);
                }
                if (group.isEmpty()) {
                    changeGroups.remove(group);
                }
            }
        }
        // Running animations are cancelled before the finished listeners run and are cleared.
        cancelAll(this.removeAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        cancelAll(this.moveAnimations);
        ArrayList listeners = this.finishedListeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((DelegatedRunnable) listeners.get(i)).execute();
        }
        listeners.clear();
    }

    @Override
    public final boolean isRunning() {
        // True while any pending, running or grouped list still holds an entry.
        return (this.pendingAdditions.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingRemovals.isEmpty() && this.addAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.moveAnimations.isEmpty() && this.movesList.isEmpty() && this.changesList.isEmpty() && this.additionsList.isEmpty()) ? false : true;
    }

    /**
     * Walks backwards, clearing the holder from each record and removing a record only once both
     * its holders are null.
     */
    public final void removeFromList(List list, RecyclerView.ViewHolder holder) {
        for (int i = list.size() - 1; i >= 0; i--) {
            ChangeInfo changeInfo = (ChangeInfo) list.get(i);
            if (clearChangeInfo(changeInfo, holder)) {
                RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder == null && changeInfo.newHolder == null) {
                    list.remove(changeInfo);
                }
            }
        }
    }

    public final boolean clearChangeInfo(ChangeInfo changeInfo, RecyclerView.ViewHolder holder) {
        // newHolder is checked first, so a record holding the same holder in both slots only loses
        // newHolder on this call.
        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        if (newHolder == holder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != holder) {
                // Holder not in this record: nothing is reset and false is returned.
                return false;
            }
            changeInfo.oldHolder = null;
        }
        // The view is restored to full alpha and zero translation before the finish callback.
        holder.itemView.setAlpha(1.0f);
        View view = holder.itemView;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(holder);
        return true;
    }

    public final void resetAnimation(RecyclerView.ViewHolder holder) {
        // The interpolator is set before endAnimation so every later animation on this view uses
        // the shared default.
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = new ValueAnimator().getInterpolator();
        }
        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        endAnimation(holder);
    }
}
