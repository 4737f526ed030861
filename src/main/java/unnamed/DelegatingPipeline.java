/*
 * Forwards to another Pipeline, wrapping each operation in a SuspendWrapper first; getData passes
 * straight through.
 */
package unnamed;

public final class DelegatingPipeline implements Pipeline {
    public final Pipeline delegate;

    public DelegatingPipeline(Pipeline pipeline) {
        this.delegate = pipeline;
    }

    @Override
    public final Object execute(TransformFunction operation, Continuation2 continuation) {
        // The wrapper gets null and 0 for its other two arguments, and the continuation is handed
        // on unchanged.
        SuspendWrapper wrapper = new SuspendWrapper(operation, null, 0);
        return this.delegate.execute(wrapper, continuation);
    }

    @Override
    public final SuspendCollector getData() {
        return this.delegate.getData();
    }
}
