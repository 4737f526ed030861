package unnamed;

/** Whether the editor's text box has a background; shared by the text dialog's listeners. */
public final class BackgroundFlagHolder {
    public final int kind;
    public boolean enabled;

    public BackgroundFlagHolder(int kind) {
        this.kind = kind;
    }
}
