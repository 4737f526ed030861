/*
 * Picks a ChannelSink or DroppingChannelSink from a capacity and an overflow policy, after
 * applying the defaults requested through the flag bits.
 */
package unnamed;

public abstract class ChannelBuilderKt {
    /**
     * Creates a channel sink for the given capacity and overflow policy.
     * Bits 1, 2 and 4 of flags reset capacity, onBufferOverflow and onUndeliveredElement to their defaults.
     */
    public static ChannelSink createChannel(int capacity, OverflowPolicy onBufferOverflow, UndeliveredHandler onUndeliveredElement, int flags) {
        if ((flags & 1) != 0) {
            capacity = 0;
        }
        if ((flags & 2) != 0) {
            onBufferOverflow = OverflowPolicy.SUSPEND;
        }
        if ((flags & 4) != 0) {
            onUndeliveredElement = null;
        }
        switch (capacity) {
            // -2 with SUSPEND takes its size from ChannelFactory.defaultCapacity; with any other
            // policy it becomes a dropping sink of size 1.
            case -2:
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    Object emptyState = ChannelSink.EMPTY_STATE;
                    ChannelContract.FACTORY.getClass();
                    int defaultValue = ChannelFactory.defaultCapacity;
                    return new ChannelSink(defaultValue, onUndeliveredElement);
                }
                return new DroppingChannelSink(1, onBufferOverflow, onUndeliveredElement);
            // -1, which the error message calls CONFLATED, only accepts SUSPEND and then always
            // uses size 1 with DROP_OLDEST.
            case -1:
                if (onBufferOverflow != OverflowPolicy.SUSPEND) {
                    // With any other policy this reports through ErrorLogger and returns null
                    // instead of a sink.
                    ErrorLogger.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                    return null;
                }
                return new DroppingChannelSink(1, OverflowPolicy.DROP_OLDEST, onUndeliveredElement);
            case 0:
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    return new ChannelSink(0, onUndeliveredElement);
                }
                return new DroppingChannelSink(1, onBufferOverflow, onUndeliveredElement);
            // Integer.MAX_VALUE ignores the overflow policy and always gives a suspending sink.
            case Integer.MAX_VALUE:
                return new ChannelSink(Integer.MAX_VALUE, onUndeliveredElement);
            default:
                // For example, capacity 8 with SUSPEND gives ChannelSink(8); with another policy
                // it gives DroppingChannelSink(8, policy).
                if (onBufferOverflow == OverflowPolicy.SUSPEND) {
                    return new ChannelSink(capacity, onUndeliveredElement);
                }
                return new DroppingChannelSink(capacity, onBufferOverflow, onUndeliveredElement);
        }
    }
}
