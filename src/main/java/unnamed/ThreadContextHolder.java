/*
 * Element whose returned old state is handed back to restoreThreadContext.
 */
package unnamed;

public interface ThreadContextHolder extends ContextElement {
    Object updateThreadContext(ExecutionContext context);

    void restoreThreadContext(ExecutionContext context, Object oldState);
}
