/*
 * Adapts a value handler to FlowCollector, with emit passing each value and its continuation to
 * the delegate.
 */
package unnamed;

public final class SuspendingEmitter implements FlowCollector {
    public final SuspendValueHandler delegate;

    public SuspendingEmitter(FlowValueHandler collector) {
        this.delegate = collector;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.delegate.handle(continuation, value);

        // The suspension marker must pass through unchanged so the coroutine suspends; any other
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
