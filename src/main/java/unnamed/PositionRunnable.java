/*
 * Runs after being posted and smooth-scrolls the saved projects list to position. It does nothing
 * if the fragment's binding is null by then. kind is stored but run never reads it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls the saved tab's grid to a position (kind 0, the only one). */
public final class PositionRunnable implements Runnable {
    public final SavedProjectsFragment fragment;
    public final int position;
    public final int kind;

    public PositionRunnable(SavedProjectsFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentStudioSavedBinding binding = fragment.binding;
        if (binding != null) {
            binding.projectsList.smoothScrollToPosition(position);
        }
    }
}
