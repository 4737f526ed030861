package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The home screen's row of recent studio projects: StudioProjectAdapter's recent-project cards; a
 * tap hands the project to onClick.
 */
public final class RecentProjectsAdapter extends StudioProjectAdapter {
    public RecentProjectsAdapter(Function1 onClick) {
        super(onClick, 0);
    }
}
