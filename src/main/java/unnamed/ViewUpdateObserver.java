/*
 * Adapter data observer that forwards change notifications to one of two targets, chosen by type.
 * With type 0, every callback, whatever range it names, becomes one updateMaxLifecycle(true) call
 * on a PagerLifecycleEnforcer. Otherwise the target is a RecyclerView. A full change requests
 * layout only when the RecyclerView's AdapterUpdateHelper has no pending ops. Each range callback
 * adds an op to that helper's pending list, ORs the op's type bit into opTypes, and calls
 * triggerUpdate only for the first queued op, so a burst of notifications schedules a single
 * update.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewUpdateObserver extends DataObserverBase {
    // 0 = pager lifecycle updates, otherwise the target is a RecyclerView
    public final int type;
    public final Object target;

    public ViewUpdateObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PagerLifecycleEnforcer) obj).updateMaxLifecycle(true);
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) obj;
                recyclerView.k(null);
                recyclerView.h0.f = true;
                recyclerView.a0(true);
                // Layout is requested here only when the helper has nothing queued.
                if (!recyclerView.e.hasPendingOps()) {
                    recyclerView.requestLayout();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onItemRangeChanged(Object payload, int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper adapterHelper = recyclerView.e;
                ArrayList arrayList = (ArrayList) adapterHelper.pendingOps;
                // Counts under 1 are dropped, so a change of 0 items queues nothing and schedules
                // nothing.
                if (itemCount >= 1) {
                    // Code 4 marks a change, and the payload travels with the op; the same bit in
                    // opTypes records that a change is queued.
                    arrayList.add(adapterHelper.createOp(payload, 4, positionStart, itemCount));
                    adapterHelper.opTypes |= 4;
                    // Only the op that makes the list one long triggers an update, and later ops
                    // join that pass; for example, three calls in a row give sizes 1, 2 and 3 and
                    // trigger once.
                    if (arrayList.size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper adapterHelper = recyclerView.e;
                ArrayList arrayList = (ArrayList) adapterHelper.pendingOps;
                if (itemCount >= 1) {
                    // Code 1 marks an insert, with no payload.
                    arrayList.add(adapterHelper.createOp(null, 1, positionStart, itemCount));
                    adapterHelper.opTypes |= 1;
                    if (arrayList.size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper adapterHelper = recyclerView.e;
                ArrayList arrayList = (ArrayList) adapterHelper.pendingOps;
                // A move onto the same position is dropped. Unlike the other ops, the last two
                // createOp arguments are the from and to positions, not a start and a count;
                // moving 2 to 5 queues an op with 8, 2, 5.
                if (fromPosition != toPosition) {
                    arrayList.add(adapterHelper.createOp(null, 8, fromPosition, toPosition));
                    adapterHelper.opTypes |= 8;
                    if (arrayList.size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.k(null);
                AdapterUpdateHelper adapterHelper = recyclerView.e;
                ArrayList arrayList = (ArrayList) adapterHelper.pendingOps;
                if (itemCount >= 1) {
                    // Code 2 marks a removal, with no payload.
                    arrayList.add(adapterHelper.createOp(null, 2, positionStart, itemCount));
                    adapterHelper.opTypes |= 2;
                    if (arrayList.size() == 1) {
                        triggerUpdate();
                    }
                }
                break;
        }
    }

    public void triggerUpdate() {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // When the RecyclerView's t and s flags are both true, the ChildViewsUpdater is posted to
        // run on the next animation frame; otherwise A is set to true and a full layout is
        // requested instead.
        if (recyclerView.t && recyclerView.s) {
            ChildViewsUpdater updater = recyclerView.i;
            WeakHashMap weakHashMap = ViewCompatStore.viewMap;
            recyclerView.postOnAnimation(updater);
            return;
        }
        recyclerView.A = true;
        recyclerView.requestLayout();
    }
}
