package unnamed;

/** Close button of a DetailMultipleDialog. */
public interface DetailMultipleCallback {
    void onDetailClosed(DetailMultipleDialog dialog);
}
