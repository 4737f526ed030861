/*
 * A single method that collects into a FlowCollector, using a Continuation.
 */
package unnamed;

public interface SuspendCollector {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
