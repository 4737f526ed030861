package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.garrenex.printer.projects.db.StudioProjectEntity;

/**
 * Diff of project lists: the same id is the same item, and an unchanged entity (data-class
 * equality, which covers title, thumbnail and updatedAt) needs no rebind. Kind 0 is the recent
 * projects row, kind 2 the starter templates.
 */
public final class ProjectDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ProjectDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((StudioProjectEntity) oldItem).getId() == ((StudioProjectEntity) newItem).getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
