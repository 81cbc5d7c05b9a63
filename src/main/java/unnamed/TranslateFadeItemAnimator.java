/*
 * RecyclerView item animator that records pending moves and changes as MoveInfo and ChangeInfo
 * entries and pre-offsets the views with translations, so each view starts out drawn at its old
 * position. Pending work sits in four pending lists, batches of moves, additions and changes sit
 * in list-of-list fields, and running holders sit in four animation lists. f() reports true while
 * any of these collections is non-empty. d() ends all work for one holder and e() ends it for
 * every holder, resetting the views' translation or alpha before passing each holder to c().
 * resetAnimation() calls d(), so each new record first discards the holder's earlier state.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class TranslateFadeItemAnimator extends androidx.recyclerview.widget.k {

    /**
     * Created lazily by resetAnimation() from a fresh ValueAnimator and then shared by every
     * instance.
     */
    public static TimeInterpolator defaultInterpolator;

    public boolean enabled;

    /**
     * Work recorded since the last batch: a() appends to pendingChanges and animateMove() appends
     * to pendingMoves.
     */
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    public final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /**
     * Batches held as whole lists; d() drops an inner list once it becomes empty.
     */
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsLists = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> movesLists = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> changesLists = new ArrayList<>();

    /**
     * Holders whose animations are running; e() stops their view animators through cancelAll().
     */
    public final ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    public TranslateFadeItemAnimator() {
        // Base animator state: no listener, no finished listeners, default durations.
        a = null;
        b = new ArrayList<>();
        c = 120L;
        d = 120L;
        e = 250L;
        f = 250L;
        enabled = true;
    }

    /**
     * Walks from the last index down to 0 and cancels each holder's ViewPropertyAnimator,
     * returning at once for an empty list; the list itself is left unchanged.
     */
    public static void cancelAll(ArrayList<RecyclerView.ViewHolder> arrayList) {
        int size = arrayList.size() - 1;
        if (size < 0) {
            return;
        }

        while (true) {
            RecyclerView.ViewHolder viewHolder = arrayList.get(size);
            View view = viewHolder.itemView;
            ViewPropertyAnimator viewPropertyAnimator = view.animate();
            viewPropertyAnimator.cancel();

            if (size == 0) {
                return;
            }
            size--;
        }
    }

    @Override
    public final boolean a(
        RecyclerView.ViewHolder oldHolder,
        RecyclerView.ViewHolder newHolder,
        ItemBounds preInfo,
        ItemBounds postInfo
    ) {
        // Records a change from oldHolder to newHolder, or a plain move when both are the same
        // holder.
        int preInfoLeft = preInfo.left;
        int preInfoTop  = preInfo.top;
        int targetX;
        int targetY;

        // For an ignored newHolder the target is the pre-layout position, so the computed offset
        // comes only from the old view's translation.
        if (newHolder.shouldIgnore()) {
            targetX = preInfo.left;
            targetY = preInfo.top;
        } else {
            targetX = postInfo.left;
            targetY = postInfo.top;
        }

        if (oldHolder == newHolder) {
            return animateMove(oldHolder, preInfoLeft, preInfoTop, targetX, targetY);
        }

        // Translation and alpha are read before resetAnimation(oldHolder), because that call may
        // zero them, and are written back afterwards so the old view stays where it is drawn.
        float oldTranslationX = oldHolder.itemView.getTranslationX();
        float oldTranslationY = oldHolder.itemView.getTranslationY();
        float oldAlpha = oldHolder.itemView.getAlpha();

        resetAnimation(oldHolder);

        // Example: pre left 100, post left 160 and old translationX 20 give deltaX = 160 - 100 -
        // 20 = 40, so the new view starts at translationX -40, fully transparent.
        int deltaX = (int) (targetX - preInfoLeft - oldTranslationX);
        int deltaY = (int) (targetY - preInfoTop - oldTranslationY);
        oldHolder.itemView.setTranslationX(oldTranslationX);
        oldHolder.itemView.setTranslationY(oldTranslationY);
        oldHolder.itemView.setAlpha(oldAlpha);

        resetAnimation(newHolder);
        newHolder.itemView.setTranslationX(-deltaX);
        newHolder.itemView.setTranslationY(-deltaY);
        newHolder.itemView.setAlpha(0f);

        ArrayList changes = this.pendingChanges;
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = preInfoLeft;
        changeInfo.fromY = preInfoTop;
        changeInfo.toX = targetX;
        changeInfo.toY = targetY;

        // ArrayList.add always returns true, so a recorded change always reports true.
        return changes.add(changeInfo);
    }

    @Override
    public final void d(RecyclerView.ViewHolder item) {
        // Cancels the holder's view animator, removes the holder from pending and batched moves,
        // additions and changes with its view reset, and drops it from all four running lists.
        // dispatchFinishedWhenDone() runs last, so the finished check sees the holder already
        // gone.
        View view = item.itemView;
        ViewPropertyAnimator viewPropertyAnimator = view.animate();
        viewPropertyAnimator.cancel();

        ArrayList<MoveInfo> moves = this.pendingMoves;
        // Walking backwards keeps remove(index) from shifting entries not yet visited; a holder in
        // several pending moves is cleared from each of them.
        for (int index = moves.size() - 1; index >= 0; --index) {
            MoveInfo move = moves.get(index);
            if (move.holder == item) {
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                c(item);
                moves.remove(index);
            }
        }

        // A change entry leaves the list only when both of its sides have been cleared.
        endAnimationsOf(this.pendingChanges, item);

        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1f);
            c(item);
        }

        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1f);
            c(item);
        }

        ArrayList<ArrayList<ChangeInfo>> changesLists = this.changesLists;
        for (int i = changesLists.size() - 1; i >= 0; --i) {
            ArrayList<ChangeInfo> changes = changesLists.get(i);
            endAnimationsOf(changes, item);

            if (changes.isEmpty()) {
                changesLists.remove(i);
            }
        }

        ArrayList<ArrayList<MoveInfo>> movesLists = this.movesLists;
        for (int listIndex = movesLists.size() - 1; listIndex >= 0; --listIndex) {
            ArrayList<MoveInfo> list = movesLists.get(listIndex);
            for (int moveIndex = list.size() - 1; moveIndex >= 0; --moveIndex) {
                MoveInfo move = list.get(moveIndex);
                if (move.holder == item) {
                    view.setTranslationY(0f);
                    view.setTranslationX(0f);
                    c(item);
                    list.remove(moveIndex);
                    if (list.isEmpty()) {
                        movesLists.remove(listIndex);
                    }
                    // Only the first matching move in each batch is ended before the loop goes on
                    // to the next batch.
                    break;
                }
            }
        }

        ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsLists = this.additionsLists;
        for (int addIndex = additionsLists.size() - 1; addIndex >= 0; --addIndex) {
            ArrayList<RecyclerView.ViewHolder> additions = additionsLists.get(addIndex);
            if (additions.remove(item)) {
                view.setAlpha(1f);
                c(item);
                if (additions.isEmpty()) {
                    additionsLists.remove(addIndex);
                }
            }
        }

        // Removing the holder from these lists stops f() from counting it as still animating.
        this.removeAnimations.remove(item);
        this.addAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        dispatchFinishedWhenDone();
    }

    @Override
    public final void e() {
        // Ends pending moves, removals, additions and changes first, each walked backwards, and
        // then the batches and running animations.
        ArrayList<RecyclerView.ViewHolder> pendingRemovals = this.pendingRemovals;
        boolean removalsPending = !pendingRemovals.isEmpty();
        ArrayList<MoveInfo> pendingMoves = this.pendingMoves;
        boolean movesPending = !pendingMoves.isEmpty();
        ArrayList<ChangeInfo> pendingChanges = this.pendingChanges;
        boolean changesPending = !pendingChanges.isEmpty();
        ArrayList<RecyclerView.ViewHolder> pendingAdditions = this.pendingAdditions;
        boolean additionsPending = !pendingAdditions.isEmpty();

        if (movesPending) {
            for (int moveIndex = pendingMoves.size() - 1; moveIndex >= 0; --moveIndex) {
                MoveInfo move = pendingMoves.get(moveIndex);
                RecyclerView.ViewHolder holder = move.holder;
                View view = holder.itemView;
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                c(move.holder);
                pendingMoves.remove(moveIndex);
            }
        }

        if (removalsPending) {
            for (int removalIndex = pendingRemovals.size() - 1; removalIndex >= 0; --removalIndex) {
                RecyclerView.ViewHolder holder = pendingRemovals.get(removalIndex);
                // Removed holders get no alpha reset here, unlike the additions below.
                c(holder);
                pendingRemovals.remove(removalIndex);
            }
        }

        if (additionsPending) {
            for (int additionIndex = pendingAdditions.size() - 1; additionIndex >=
                0; --additionIndex) {
                RecyclerView.ViewHolder holder = pendingAdditions.get(additionIndex);
                holder.itemView.setAlpha(1f);
                c(holder);
                pendingAdditions.remove(additionIndex);
            }
        }

        if (changesPending) {
            for (int changeIndex = pendingChanges.size() - 1; changeIndex >= 0; --changeIndex) {
                ChangeInfo change = pendingChanges.get(changeIndex);
                RecyclerView.ViewHolder oldHolder = change.oldHolder;
                if (oldHolder != null) {
                    endChangeAnimation(change, oldHolder);
                }
                RecyclerView.ViewHolder newHolder = change.newHolder;
                if (newHolder != null) {
                    endChangeAnimation(change, newHolder);
                }
            }
            // Cleared in one step after the loop, because endChangeAnimation only nulls an entry's
            // sides and never removes the entry.
            pendingChanges.clear();
        }

        // With the pending lists now empty, false here means no batch or running animation is
        // left, so the rest is skipped.
        if (!this.f()) {
            return;
        }

        ArrayList<ArrayList<MoveInfo>> movesLists = this.movesLists;
        for (int listIndex = movesLists.size() - 1; listIndex >= 0; --listIndex) {
            ArrayList<MoveInfo> list = movesLists.get(listIndex);
            for (int moveIndex = list.size() - 1; moveIndex >= 0; --moveIndex) {
                MoveInfo move = list.get(moveIndex);
                RecyclerView.ViewHolder holder = move.holder;
                View view = holder.itemView;
                view.setTranslationY(0f);
                view.setTranslationX(0f);
                c(move.holder);
                list.remove(moveIndex);
                if (list.isEmpty()) {
                    movesLists.remove(list);
                }
            }
        }

        ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsLists = this.additionsLists;
        for (int listIndex = additionsLists.size() - 1; listIndex >= 0; --listIndex) {
            ArrayList<RecyclerView.ViewHolder> list = additionsLists.get(listIndex);
            for (int additionIndex = list.size() - 1; additionIndex >= 0; --additionIndex) {
                RecyclerView.ViewHolder holder = list.get(additionIndex);
                holder.itemView.setAlpha(1f);
                c(holder);
                list.remove(additionIndex);
                if (list.isEmpty()) {
                    additionsLists.remove(list);
                }
            }
        }

        ArrayList<ArrayList<ChangeInfo>> changesLists = this.changesLists;
        for (int listIndex = changesLists.size() - 1; listIndex >= 0; --listIndex) {
            ArrayList<ChangeInfo> list = changesLists.get(listIndex);
            for (int changeIndex = list.size() - 1; changeIndex >= 0; --changeIndex) {
                ChangeInfo change = list.get(changeIndex);
                RecyclerView.ViewHolder oldHolder = change.oldHolder;
                if (oldHolder != null) {
                    endChangeAnimation(change, oldHolder);
                }
                RecyclerView.ViewHolder newHolder = change.newHolder;
                if (newHolder != null) {
                    endChangeAnimation(change, newHolder);
                }
                if (list.isEmpty()) {
                    changesLists.remove(list);
                }
            }
        }

        // Running animators are cancelled only after every recorded move, addition and change has
        // been settled.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);

        if (b.size() > 0) {
            throw StringUtils.newNotEmptyException(b, 0);
        } else {
            b.clear();
        }
    }

    @Override
    public final boolean f() {
        // True while anything is pending, batched or running; dispatchFinishedWhenDone() and e()
        // use it to decide whether work remains.
        return !this.pendingAdditions.isEmpty() ||
            !this.pendingChanges.isEmpty() ||
            !this.pendingMoves.isEmpty() ||
            !this.pendingRemovals.isEmpty() ||
            !this.moveAnimations.isEmpty() ||
            !this.removeAnimations.isEmpty() ||
            !this.addAnimations.isEmpty() ||
            !this.changeAnimations.isEmpty() ||
            !this.movesLists.isEmpty() ||
            !this.additionsLists.isEmpty() ||
            !this.changesLists.isEmpty();
    }

    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // The start includes the view's current translation, so a move that interrupts an earlier
        // one continues from where the view is drawn. Example: fromX 0 with translationX -30 and
        // toX 50 give deltaX 80 and a starting translationX of -80.
        fromX += (int) view.getTranslationX();
        fromY += (int) holder.itemView.getTranslationY();
        // Translation is read before this call, because resetAnimation() may zero it.
        this.resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            // A zero offset records nothing, passes the holder to c() and returns false.
            c(holder);
            return false;
        } else {
            // Only non-zero axes are written, so an axis without movement keeps the translation
            // that resetAnimation() left.
            if (deltaX != 0) {
                view.setTranslationX(-deltaX);
            }

            if (deltaY != 0) {
                view.setTranslationY(-deltaY);
            }

            ArrayList moves = this.pendingMoves;
            MoveInfo moveInfo = new MoveInfo();
            moveInfo.holder = holder;
            moveInfo.fromX = fromX;
            moveInfo.fromY = fromY;
            moveInfo.toX = toX;
            moveInfo.toY = toY;

            return moves.add(moveInfo);
        }
    }

    /**
     * Handles the finished listeners once nothing is pending or running any more.
     */
    public final void dispatchFinishedWhenDone() {
        if (!f()) {
            if (b.size() > 0) {
                throw StringUtils.newNotEmptyException(b, 0);
            } else {
                b.clear();
            }
        }
    }

    /**
     * Walks backwards so that removal stays valid; an entry goes only when this call cleared one
     * side and both sides are now null.
     */
    public final void endAnimationsOf(ArrayList<ChangeInfo> changes, RecyclerView.ViewHolder holder) {
        for (int i = changes.size() - 1; i >= 0; --i) {
            ChangeInfo change = changes.get(i);
            if (this.endChangeAnimation(change, holder) && change.oldHolder == null && change.newHolder == null) {
                changes.remove(change);
            }
        }
    }

    public final boolean endChangeAnimation(ChangeInfo changeInfo, RecyclerView.ViewHolder item) {
        // newHolder is checked first, so when both sides hold the same holder each call clears
        // only one side. A holder found on neither side returns false and leaves its view
        // untouched.
        if (changeInfo.newHolder == item) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != item) {
                return false;
            }

            changeInfo.oldHolder = null;
        }

        // The view is reset to full alpha and zero translation before it is passed to c().
        item.itemView.setAlpha(1.0F);
        item.itemView.setTranslationX(0.0F);
        item.itemView.setTranslationY(0.0F);
        c(item);
        return true;
    }

    /**
     * Sets the default interpolator on the holder's view and ends any animation of the holder.
     */
    public final void resetAnimation(RecyclerView.ViewHolder holder) {
        // The interpolator is created once and kept in the static field for all later calls.
        if (defaultInterpolator == null) {
            ValueAnimator valueAnimator = new ValueAnimator();
            defaultInterpolator = valueAnimator.getInterpolator();
        }

        holder.itemView.animate().setInterpolator(defaultInterpolator);
        // d() ends all recorded work for the holder, so callers must read any translation or alpha
        // they need before calling this method.
        this.d(holder);
    }
}
