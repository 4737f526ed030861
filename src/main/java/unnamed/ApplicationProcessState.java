/*
 * Lists process visibility states, each with a fixed integer code from zero to three.
 */
package unnamed;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN(0),
    FOREGROUND(1),
    BACKGROUND(2),
    FOREGROUND_BACKGROUND(3);

    public final int value;

    ApplicationProcessState(int i) {
        this.value = i;
    }
}
