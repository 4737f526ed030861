package unnamed;

/** Answer of a DeleteDialog; the receiver dismisses the dialog. */
public interface DeleteCallback {
    void onDeleteConfirmed(DeleteDialog dialog);

    void onDeleteCancelled(DeleteDialog dialog);
}
