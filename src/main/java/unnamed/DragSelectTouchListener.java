package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0: drag selection on the file list. After a long press started a selection
 * (FileListFragment.selectionChanged), the following moves extend the range under the finger; the
 * gesture ends the drag.
 */
public final class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    public final int kind;
    public final FileListFragment fragment;

    public DragSelectTouchListener(int kind, FileListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!fragment.selectionChanged) {
            return false;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            fragment.selectionChanged = false;
            return false;
        }
        return action == MotionEvent.ACTION_MOVE;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            FileListFragment.handleDragSelect(fragment, rv, e);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            fragment.selectionChanged = false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
