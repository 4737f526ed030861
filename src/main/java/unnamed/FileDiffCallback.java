/*
 * Feeds DiffUtil the old and new file lists so it can work out which rows were added, removed,
 * moved or changed. Both lists are raw, and each element is cast to CustomFile when compared.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.garrenex.printer.model.CustomFile;

import java.util.List;

/** Compares two file lists by path (same item) and by name, size, date and selection (same contents). */
public final class FileDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public FileDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the full path. A renamed file therefore counts as a removal plus an
        // insertion, while a changed file at the same path stays the same item.
        return ((CustomFile) oldList.get(oldItemPosition)).getFile().getPath()
                .equals(((CustomFile) newList.get(newItemPosition)).getFile().getPath());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CustomFile a = (CustomFile) oldList.get(oldItemPosition);
        CustomFile b = (CustomFile) newList.get(newItemPosition);
        // Selection counts as content, so toggling a file's selection marks its row changed even
        // when nothing on disk differs.
        return a.getTitle().equals(b.getTitle()) && a.getFileSize() == b.getFileSize()
                && a.getLastModified() == b.getLastModified() && a.getSelected() == b.getSelected();
    }
}
