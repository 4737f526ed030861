package unnamed;

import android.widget.LinearLayout;

public final class ImportItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final PrintJobHeaderBinding binding;

    public ImportItemHolder(PrintJobHeaderBinding documentFileEntry) {
        super((LinearLayout)documentFileEntry.root);
        this.binding = documentFileEntry;
    }
}
