package unnamed;

import android.view.View;

import com.garrenex.printer.projects.db.StudioProjectEntity;

/** Taps on a saved project card: 0 the card (open it), 1 its "more" button (actions). */
public final class ProjectClickListener implements View.OnClickListener {
    public final ProjectsAdapter adapter;
    public final StudioProjectEntity project;
    public final int kind;

    public ProjectClickListener(ProjectsAdapter adapter, StudioProjectEntity project, int kind) {
        this.adapter = adapter;
        this.project = project;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            adapter.onProjectClick.invoke(project);
        } else {
            adapter.onMoreClick.invoke(project);
        }
    }
}
