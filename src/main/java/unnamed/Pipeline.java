/*
 * Contract for running an operation with a continuation and for exposing collected data.
 */
package unnamed;

public interface Pipeline {
    Object execute(TransformFunction operation, Continuation2 continuation);

    SuspendCollector getData();
}
