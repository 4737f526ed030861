/*
 * Adapter base that keeps its items in a ListDiffer and reports changes through an
 * ActionDispatcher. submitList gives each call a new generation number. It then clears the list,
 * shows a first list directly, or hands the old and new lists to a DiffTask on a shared two-thread
 * pool. Item count and lookup read the differ's visible list, which is replaced on each change.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends BaseRecyclerAdapter {
    public final ListDiffer differ;

    public AsyncListAdapter(CategoryDiffCallback callback) {
        ReferenceHolder listener = new ReferenceHolder(this);
        Object obj = ListDiffer.sentinel;
        ActionDispatcher dispatcher = new ActionDispatcher(7, this);
        // The pool is created lazily once and shared by all instances. Holding the lock keeps
        // constructors running at the same time from each creating a pool.
        synchronized (ExecutorHolder.lock) {
            if (ExecutorHolder.executor == null) {
                ExecutorHolder.executor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = ExecutorHolder.executor;
        VariantHolder variant = new VariantHolder(8, executor, callback);
        this.differ = new ListDiffer(dispatcher, variant);
        this.differ.listeners.add(listener);
    }

    @Override
    public final int getItemCount() {
        return this.differ.visibleList.size();
    }

    public final Object getItem(int i) {
        return this.differ.visibleList.get(i);
    }

    public final void submitList(List newList) {
        ListDiffer differ = this.differ;
        ActionDispatcher dispatcher = differ.dispatcher;
        // The counter rises even when the call returns early below, so each submission carries its
        // own number into the DiffTask.
        int generation = ++differ.generation;
        List oldList = differ.currentList;
        if (newList == oldList) {
            return;
        }
        // Reaching here means oldList is non-null, because a null newList with a null oldList
        // already returned at the identity check.
        if (newList == null) {
            int size = oldList.size();
            differ.currentList = null;
            differ.visibleList = Collections.emptyList();
            dispatcher.notifyItemRangeRemoved(0, size);
            differ.notifyListeners();
            return;
        }
        // A first list skips diffing and is announced as one inserted range. With both lists
        // present, the diff runs off the calling thread on the shared pool.
        if (oldList == null) {
            differ.currentList = newList;
            differ.visibleList = Collections.unmodifiableList(newList);
            dispatcher.notifyItemRangeInserted(0, newList.size());
            differ.notifyListeners();
        } else {
            ((Executor) differ.variant.first).execute(new DiffTask(differ, oldList, newList, generation));
        }
    }
}
