package unnamed;

/**
 * Flag shared by the notification dialog's Grant button and its cancel listener: true once Grant
 * closed the dialog, so the cancel path does not count a dismissal.
 */
public final class DismissState {
    public boolean value;

    public DismissState(int initial) {
        this.value = initial != 0;
    }
}
