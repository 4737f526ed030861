/*
 * Lets the scan review grid reorder pages by long-press drag. Only page tiles can be dragged.
 * onMove swaps entries in the activity's scannedFiles and tells the adapter, so the list and grid
 * stay in step. When the drag ends, every page row is rebound so its number matches the new order.
 * Swiping is disabled.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.scan.ActivityScanReview;

import java.util.Collections;

/** Long-press drag that reorders the pages of the scan review grid; the add tile stays last. */
public final class DragCallback extends ItemTouchHelper.Callback {
    public final ActivityScanReview activity;

    public DragCallback(ActivityScanReview activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Tiles that are not pages, such as the add tile, get no movement flags and cannot be
        // dragged.
        if (!(viewHolder instanceof PageViewHolder)) {
            return 0;
        }
        // All four directions, since pages sit in a grid; swipe flags are 0.
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        int size = activity.scannedFiles.size();
        // A drop target past the page list, such as the add tile, or one without an adapter
        // position, is refused, which keeps the add tile last.
        if (!(to instanceof PageViewHolder) || fromPosition < 0 || toPosition < 0 || fromPosition >= size
                || toPosition >= size) {
            return false;
        }
        // Swaps the two positions as the finger passes each tile; a long drag is a chain of such
        // swaps.
        Collections.swap(activity.scannedFiles, fromPosition, toPosition);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Page numbers follow the new order once the drag ends.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Rebinds every page row, not just the moved ones, because page numbers change for all
            // rows between the two ends.
            adapter.notifyItemRangeChanged(0, activity.scannedFiles.size());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
