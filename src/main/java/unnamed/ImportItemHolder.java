/*
 * RecyclerView view holder built on a PrintJobHeaderBinding's root view, which keeps the binding
 * for its child views.
 */
package unnamed;


public final class ImportItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final PrintJobHeaderBinding binding;

    public ImportItemHolder(PrintJobHeaderBinding documentFileEntry) {
        super(documentFileEntry.root);
        this.binding = documentFileEntry;
    }
}
