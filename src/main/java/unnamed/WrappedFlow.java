/*
 * Collects the upstream flow through a WrappedFlowCollector that shares a holder, starting at
 * NoValue, with the downstream collector.
 */
package unnamed;

public final class WrappedFlow implements SuspendCollector {
    public final SuspendCollector upstream;

    public WrappedFlow(SuspendCollector upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref2Value ref2Value = new Ref2Value(0);
        // no value seen yet
        ref2Value.value = NoValue.INSTANCE;
        WrappedFlowCollector wrappedCollector = new WrappedFlowCollector(this, ref2Value, collector);

        Object result = this.upstream.collect(wrappedCollector, continuation);
        // A suspension marker is passed straight back so the caller resumes later through the
        // continuation; otherwise collection has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
