package unnamed;

/** Formats Print Studio saves a document in; the dialog switches on the ordinal. */
public enum SaveFormat {
    PDF,
    JPG,
    PNG
}
