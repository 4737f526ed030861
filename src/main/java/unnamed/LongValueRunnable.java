package unnamed;

/**
 * Ends the highlight of a project card in the saved tab (kind 1, the only one), unless another
 * project was highlighted meanwhile.
 */
public final class LongValueRunnable implements Runnable {
    public final SavedProjectsFragment fragment;
    public final long value;
    public final int kind;

    public LongValueRunnable(SavedProjectsFragment fragment, long value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProjectsAdapter adapter = fragment.projectsAdapter;
        if (adapter != null && adapter.highlightedId != null && adapter.highlightedId.longValue() == value) {
            adapter.highlightedId = null;
            adapter.notifyDataSetChanged();
        }
    }
}
