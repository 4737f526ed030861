package unnamed;

/**
 * Result of an InputFragment: the confirmed text, or the dialog being dismissed. The receiver
 * decides when the dialog closes.
 */
public interface RenameCallback {
    void onRenameConfirmed(String newName, InputFragment dialog);

    void dismissDialog(InputFragment dialog);
}
