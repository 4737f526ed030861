package unnamed;

import android.widget.LinearLayout;

public final class ImportItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DocumentFileEntry binding;

    public ImportItemHolder(DocumentFileEntry documentFileEntry) {
        super((LinearLayout)documentFileEntry.root);
        this.binding = documentFileEntry;
    }
}
