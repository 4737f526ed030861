package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff of the template sections: a section is identified by its studio type and is rebound when
 * its title or templates changed.
 */
public final class StudioCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((CategoryItem) oldItem).studioType == ((CategoryItem) newItem).studioType;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CategoryItem a = (CategoryItem) oldItem;
        CategoryItem b = (CategoryItem) newItem;
        return a.title.equals(b.title) && a.templates.equals(b.templates);
    }
}
