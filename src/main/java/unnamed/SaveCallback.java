package unnamed;

/** Result of the save-format dialog: file name, format and whether all pages or only the current one. */
public interface SaveCallback {
    void onSave(String fileName, SaveFormat format, boolean allPages);
}
