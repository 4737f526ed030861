/*
 * Message event kinds, each with a fixed number from 0 to 2 that getNumber returns.
 */
package unnamed;

public enum MessageEventType implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    private MessageEventType(int i) {
        this.value = i;
    }
}
