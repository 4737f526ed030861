/*
 * A single shared function object of arity 3 that passes a select result through unchanged. When
 * the result is SelectMarkers.MARKER, it instead throws the exception built by the ChannelSink
 * given as the first argument. The second argument is ignored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultSelectReceive extends FunctionReference implements Function3 {
    public static final ProcessResultSelectReceive INSTANCE = new ProcessResultSelectReceive(3, ChannelSink.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultSelectReceive(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object obj, Object p2) {
        try {
            ChannelSink channel = (ChannelSink) p0;
            AtomicLongFieldUpdater atomicLongFieldUpdater = ChannelSink.updater;
            // An identity comparison, so only the marker object itself triggers the exception.
            if (p2 == SelectMarkers.MARKER) {
                throw channel.createException();
            }
            return p2;
        } catch (Throwable thrown) {
            // Any throwable, including a ClassCastException from a wrong first argument, is
            // rethrown as the original instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
