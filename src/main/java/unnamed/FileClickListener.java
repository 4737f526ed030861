package unnamed;

import android.view.View;

import com.garrenex.printer.model.CustomFile;

/**
 * A tap on a file row (layout 0 grid, 1 detail, 2 list): in selection mode it toggles the file's
 * selection first; the fragment then opens the file or folder, or refreshes the selection bar.
 */
public final class FileClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final CustomFile file;
    public final int position;
    public final int layout;

    public FileClickListener(FileAdapter adapter, CustomFile file, int position, int layout) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectionMode) {
            file.setSelected(!file.getSelected());
            adapter.notifyItemChanged(position);
        }
        ((FileListFragment) adapter.titleTypeface).openFile(file);
    }
}
