/*
 * Static helpers for a lone context element: lookup and removal compare the element's key with the
 * given key, and plus combines the element with a context.
 */
package unnamed;

public abstract class ContextUtils {
    public static ContextElement getElementOrNull(ContextElement element, ContextKey key) {
        if (RuntimeChecks.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static ExecutionContext removeKey(ContextElement element, ContextKey key) {
        return RuntimeChecks.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : (ExecutionContext) element;
    }

    public static ExecutionContext plus(ContextElement element, ExecutionContext context) {
        // An empty context yields the element itself; any other context is folded, starting from
        // the element, with ContextLambda(1).
        return context == EmptyContext.INSTANCE ? (ExecutionContext) element : (ExecutionContext) context.fold(element, new ContextLambda(1));
    }
}
