/*
 * Accepts values one at a time through emit, which takes a continuation.
 */
package unnamed;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
