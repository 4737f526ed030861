/*
 * Item animator that records moves and changes as pending entries and offsets each view by a
 * translation, so it first appears at its old position; it can also snap one item or all items to
 * their final state. Work is tracked in eleven pending, grouped and running lists, and isRunning
 * is true while any of them is non-empty. Ending an animation resets translation to zero and alpha
 * to one, reports the holder through dispatchFinished and drops it from the lists.
 * prepareForAnimation runs before offsets are applied, because ending an earlier animation can
 * reset the view.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class TranslateItemAnimator extends BaseItemAnimator {

    /**
     * Pending removals and additions hold holders, pending moves and changes hold MoveInfo or
     * ChangeInfo records, each ByGroup list holds ArrayLists of the same kinds, and the Animations
     * lists hold holders.
     */
    public ArrayList pendingRemovals;
    public ArrayList pendingAdditions;
    public ArrayList pendingMoves;
    public ArrayList pendingChanges;
    public ArrayList additionsByGroup;
    public ArrayList addAnimations;
    public ArrayList movesByGroup;
    public ArrayList removeAnimations;
    public ArrayList changesByGroup;
    public ArrayList changeAnimations;
    public ArrayList moveAnimations;

    public boolean animationsRunning;

    /**
     * Shared by all instances and created lazily in prepareForAnimation.
     */
    public static TimeInterpolator DEFAULT_INTERPOLATOR;

    public static void cancelAnimations(ArrayList holders) {
        // Walks from the end and cancels each holder's view animator; the list itself is left
        // unchanged.
        int index = holders.size() + -1;

        while(index >= 0) {
            RecyclerViewHolder holder = (RecyclerViewHolder)holders.get(index);
            View view = holder.itemView;
            view.animate().cancel();
            --index;
        }

    }

    @Override
    public final boolean animateChange(RecyclerViewHolder oldHolder, RecyclerViewHolder newHolder, ItemBounds down, ItemBounds up) {
        // The start point is the pre-change bounds; the end point is the same bounds when the new
        // holder is removed, otherwise the post-change bounds.
        int column = down.left;
        int row = down.top;

        View view;
        int left;
        int top;
        if (newHolder.isRemoved()) {
            left = down.left;
            top = down.top;
        } else {
            left = up.left;
            top = up.top;
        }

        // When both sides use the same holder, the change becomes a plain move.
        if (oldHolder == newHolder) {
            return this.animateMove(oldHolder, column, row, left, top);
        } else {
            view = oldHolder.itemView;
            // Offsets and alpha are read before prepareForAnimation, which ends any running
            // animation and may reset them, and are then restored so the old view does not jump.
            float fromX = view.getTranslationX();
            float fromY = view.getTranslationY();
            float fromAlpha = view.getAlpha();
            this.prepareForAnimation(oldHolder);
            view.setTranslationX(fromX);
            view.setTranslationY(fromY);
            view.setAlpha(fromAlpha);
            view = newHolder.itemView;
            this.prepareForAnimation(newHolder);
            // The new view is pushed back by the travel distance minus the old view's offset,
            // truncated to int; moving from 100 to 160 with an old translationX of 10 gives -(60 -
            // 10) = -50.
            view.setTranslationX((float)(-((int)((float)(left - column) - fromX))));
            view.setTranslationY((float)(-((int)((float)(top - row) - fromY))));
            // The new view starts fully transparent, and the recorded ChangeInfo keeps both
            // holders with their start and end coordinates.
            view.setAlpha(0.0F);
            ArrayList changes = this.pendingChanges;
            ChangeInfo changeInfo = new ChangeInfo();
            changeInfo.oldHolder = oldHolder;
            changeInfo.newHolder = newHolder;
            changeInfo.fromX = column;
            changeInfo.fromY = row;
            changeInfo.toX = left;
            changeInfo.toY = top;
            changes.add(changeInfo);
            return true;
        }
    }

    /**
     * Acts only once isRunning is false; with no finished listeners it just clears the list.
     */
    public final void dispatchFinishedWhenDone() {
        boolean running = this.isRunning();
        if (!running) {
            ArrayList listeners = this.finishedListeners;
            if (listeners.size() <= 0) {
                listeners.clear();
                return;
            }

            listeners.get(0).getClass();
            ProtoSerializationDispatcher.throwClassCast();
        }
    }

    @Override
    public final void endAnimation(RecyclerViewHolder holder) {
        ArrayList additionGroups = this.additionsByGroup;
        ArrayList moveGroups = this.movesByGroup;
        ArrayList changeGroups = this.changesByGroup;
        View view = holder.itemView;
        ViewPropertyAnimator animator = view.animate();
        animator.cancel();
        ArrayList moves = this.pendingMoves;
        int index;
        // The loop runs backwards so that removing by index does not skip entries; every pending
        // move of this holder is dropped and its offsets are zeroed.
        for(index = moves.size() + -1; index >= 0; --index) {
            MoveInfo moveInfo = (MoveInfo)moves.get(index);
            RecyclerViewHolder moving = moveInfo.holder;
            if (moving == holder) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchFinished(holder);
                moves.remove(index);
            }
        }

        // Ends this holder's side of each pending change; a ChangeInfo leaves the list only when
        // both of its sides are done.
        this.endAnimationsForHolder(this.pendingChanges, holder);
        // Ending a removal or an addition restores full alpha so the view is not left faded.
        if (this.pendingRemovals.remove(holder)) {
            view.setAlpha(1.0F);
            this.dispatchFinished(holder);
        }

        if (this.pendingAdditions.remove(holder)) {
            view.setAlpha(1.0F);
            this.dispatchFinished(holder);
        }

        // This holder is removed from the grouped lists, and any group left empty is removed from
        // its outer list.
        for(index = changeGroups.size() + -1; index >= 0; --index) {
            ArrayList changes = (ArrayList)changeGroups.get(index);
            this.endAnimationsForHolder(changes, holder);
            if (changes.isEmpty()) {
                changeGroups.remove(index);
            }
        }

        int groupIndex;
        for(groupIndex = moveGroups.size() + -1; groupIndex >= 0; --groupIndex) {
            ArrayList groupMoves = (ArrayList)moveGroups.get(groupIndex);
            index = groupMoves.size() + -1;

            // Within a move group only the first match is ended, and the scan then moves on to the
            // next group.
            while(true) {
                if (index < 0) {
                    break;
                }

                MoveInfo moveInfo = (MoveInfo)groupMoves.get(index);
                RecyclerViewHolder moving = moveInfo.holder;
                if (moving == holder) {
                    view.setTranslationY(0.0F);
                    view.setTranslationX(0.0F);
                    this.dispatchFinished(holder);
                    groupMoves.remove(index);
                    if (groupMoves.isEmpty()) {
                        moveGroups.remove(groupIndex);
                    }
                    break;
                }

                --index;
            }
        }

        for(groupIndex = additionGroups.size() + -1; groupIndex >= 0; --groupIndex) {
            ArrayList additions = (ArrayList)additionGroups.get(groupIndex);
            boolean removed = additions.remove(holder);
            if (removed) {
                view.setAlpha(1.0F);
                this.dispatchFinished(holder);
                if (additions.isEmpty()) {
                    additionGroups.remove(groupIndex);
                }
            }
        }

        // The holder then leaves every running-animation list, and listeners are told once nothing
        // is left running.
        this.removeAnimations.remove(holder);
        this.addAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        ArrayList changes = this.pendingChanges;
        ArrayList changeGroups = this.changesByGroup;
        ArrayList additionGroups = this.additionsByGroup;
        ArrayList moveGroups = this.movesByGroup;
        ArrayList additions = this.pendingAdditions;
        ArrayList removals = this.pendingRemovals;
        ArrayList moves = this.pendingMoves;
        // Pending entries are flushed first and each is snapped to its end state: moves to zero
        // offset and additions to full alpha; removals are only reported as finished.
        for (int index = moves.size() - 1; index >= 0; index--) {
            MoveInfo moveInfo = (MoveInfo)moves.get(index);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            this.dispatchFinished(moveInfo.holder);
            moves.remove(index);
        }

        for (int index = removals.size() - 1; index >= 0; index--) {
            this.dispatchFinished((RecyclerViewHolder)removals.get(index));
            removals.remove(index);
        }

        for (int index = additions.size() - 1; index >= 0; index--) {
            RecyclerViewHolder holder = (RecyclerViewHolder)additions.get(index);
            holder.itemView.setAlpha(1.0F);
            this.dispatchFinished(holder);
            additions.remove(index);
        }

        // Both sides of each pending change are ended, and the list is then cleared in one step,
        // because endChangeAnimation only nulls the holders.
        for (int index = changes.size() - 1; index >= 0; index--) {
            ChangeInfo changeInfo = (ChangeInfo)changes.get(index);
            RecyclerViewHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                this.endChangeAnimation(changeInfo, oldHolder);
            }

            RecyclerViewHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                this.endChangeAnimation(changeInfo, newHolder);
            }
        }

        changes.clear();
        // If nothing grouped or running remains after the pending flush, there is nothing more to
        // end.
        if (!this.isRunning()) {
            return;
        }

        for (int groupIndex = moveGroups.size() - 1; groupIndex >= 0; groupIndex--) {
            ArrayList groupMoves = (ArrayList)moveGroups.get(groupIndex);
            for (int index = groupMoves.size() - 1; index >= 0; index--) {
                MoveInfo moveInfo = (MoveInfo)groupMoves.get(index);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchFinished(moveInfo.holder);
                groupMoves.remove(index);
                if (groupMoves.isEmpty()) {
                    // A group is dropped from the outer list once it is emptied, and the inner
                    // loop then stops because its index falls below zero.
                    moveGroups.remove(groupMoves);
                }
            }
        }

        for (int groupIndex = additionGroups.size() - 1; groupIndex >= 0; groupIndex--) {
            ArrayList groupAdditions = (ArrayList)additionGroups.get(groupIndex);
            for (int index = groupAdditions.size() - 1; index >= 0; index--) {
                RecyclerViewHolder holder = (RecyclerViewHolder)groupAdditions.get(index);
                holder.itemView.setAlpha(1.0F);
                this.dispatchFinished(holder);
                groupAdditions.remove(index);
                if (groupAdditions.isEmpty()) {
                    additionGroups.remove(groupAdditions);
                }
            }
        }

        for (int groupIndex = changeGroups.size() - 1; groupIndex >= 0; groupIndex--) {
            ArrayList groupChanges = (ArrayList)changeGroups.get(groupIndex);
            for (int index = groupChanges.size() - 1; index >= 0; index--) {
                ChangeInfo changeInfo = (ChangeInfo)groupChanges.get(index);
                RecyclerViewHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder != null) {
                    this.endChangeAnimation(changeInfo, oldHolder);
                }

                RecyclerViewHolder newHolder = changeInfo.newHolder;
                if (newHolder != null) {
                    this.endChangeAnimation(changeInfo, newHolder);
                }

                if (groupChanges.isEmpty()) {
                    changeGroups.remove(groupChanges);
                }
            }
        }

        // Animators already started are cancelled for every holder in the running lists; those
        // lists are not cleared here.
        cancelAnimations(this.removeAnimations);
        cancelAnimations(this.moveAnimations);
        cancelAnimations(this.addAnimations);
        cancelAnimations(this.changeAnimations);
        ArrayList listeners = this.finishedListeners;
        if (listeners.size() <= 0) {
            listeners.clear();
            return;
        }

        listeners.get(0).getClass();
        ProtoSerializationDispatcher.throwClassCast();
    }

    /**
     * Scans backwards, and a ChangeInfo is removed only after both its old and new holders have
     * been ended; for a change from A to B, ending A keeps the entry until B is ended too.
     */
    public final void endAnimationsForHolder(ArrayList changes, RecyclerViewHolder holder) {
        int index = changes.size() + -1;

        while(index >= 0) {
            ChangeInfo changeInfo = (ChangeInfo)changes.get(index);
            boolean ended = this.endChangeAnimation(changeInfo, holder);
            if (ended) {
                RecyclerViewHolder remaining = changeInfo.oldHolder;
                if (remaining == null) {
                    remaining = changeInfo.newHolder;
                    if (remaining == null) {
                        changes.remove(changeInfo);
                    }
                }
            }

            --index;
        }

    }

    /**
     * Clears whichever side of the change matches item, checking the new holder first; when item
     * is on neither side, it returns false and changes nothing.
     */
    public final boolean endChangeAnimation(ChangeInfo changeInfo, RecyclerViewHolder item) {
        View view;
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
            view = item.itemView;
        } else {
            if (changeInfo.oldHolder != item) {
                return false;
            }

            changeInfo.oldHolder = null;
            view = item.itemView;
        }

        // The matched view is reset to full alpha and zero offset before it is reported as
        // finished.
        view.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        this.dispatchFinished(item);
        return true;
    }

    @Override
    public final boolean isRunning() {
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesByGroup.isEmpty() || !this.additionsByGroup.isEmpty() || !this.changesByGroup.isEmpty();
    }

    public final boolean animateMove(final RecyclerViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // The start position includes any offset the view already has, truncated to int, and is
        // read before prepareForAnimation can clear it.
        fromX += (int)view.getTranslationX();
        fromY += (int)holder.itemView.getTranslationY();
        this.prepareForAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        boolean started;
        // With no travel there is no animation: the holder is reported as finished at once and
        // false is returned.
        if (deltaX == 0 && deltaY == 0) {
            this.dispatchFinished(holder);
            started = false;
        } else {
            if (deltaX != 0) {
                // The offsets are the negative delta so the view stays where it was; fromX 100 and
                // toX 160 give a translationX of -60.
                view.setTranslationX((float)(-deltaX));
            }

            if (deltaY != 0) {
                view.setTranslationY((float)(-deltaY));
            }

            ArrayList moves = this.pendingMoves;
            MoveInfo moveInfo = new MoveInfo();
            moveInfo.holder = holder;
            moveInfo.fromX = fromX;
            moveInfo.fromY = fromY;
            moveInfo.toX = toX;
            moveInfo.toY = toY;
            moves.add(moveInfo);
            started = true;
        }

        return started;
    }

    public final void prepareForAnimation(RecyclerViewHolder holder) {
        // Takes the default interpolator of a fresh ValueAnimator once and then reuses it for
        // every view.
        if (DEFAULT_INTERPOLATOR == null) {
            DEFAULT_INTERPOLATOR = new ValueAnimator().getInterpolator();
        }

        TimeInterpolator interpolator = DEFAULT_INTERPOLATOR;
        holder.itemView.animate().setInterpolator(interpolator);
        // Ending any current animation first removes the holder from every list, so the record
        // added afterwards is its only one.
        this.endAnimation(holder);
    }
}
