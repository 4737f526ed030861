package unnamed;

import android.view.View;

import com.garrenex.printer.model.CustomFile;

/** A long press on a file row starts (or extends) the selection there; a drag then selects a range. */
public final class FileLongClickListener implements View.OnLongClickListener {
    public final FileAdapter adapter;
    public final CustomFile file;
    public final int position;
    public final int layout;

    public FileLongClickListener(FileAdapter adapter, CustomFile file, int position, int layout) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public boolean onLongClick(View view) {
        view.performHapticFeedback(0);
        ((FileListFragment) adapter.titleTypeface).startSelection(file, position);
        return true;
    }
}
