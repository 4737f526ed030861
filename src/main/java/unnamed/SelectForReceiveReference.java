/*
 * Function reference object for ChannelSink.registerSelectForReceive, with arity 3 and its name
 * and signature kept by CallableRef; REFERENCE holds a shared instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectForReceiveReference extends CallableRef implements TriFunction {
    public static final SelectForReceiveReference REFERENCE = new SelectForReceiveReference(3, ChannelSink.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the channel and the second the select target; the third is
        // ignored, and the call always returns KUnit.INSTANCE.
        ChannelSink channelSink = (ChannelSink) obj;
        SelectTarget select = (SelectTarget) obj2;
        AtomicLongFieldUpdater atomicLongFieldUpdater = ChannelSink.LONG_FIELD_UPDATER;
        channelSink.registerSelectForReceive(select);
        return KUnit.INSTANCE;
    }

    public SelectForReceiveReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
