/*
 * Wraps a PdfToolsCoroutine, built from the owner, flag, string array and callable, in a
 * CoroutineScopeImpl tagged 2. A null owner throws first.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class FlowBuilders {
    public static final CoroutineScopeImpl createFlow(TaskOwner nowInSquaresRepository, boolean z, String[] strArr, Callable callable) {
        nowInSquaresRepository.getClass();
        return new CoroutineScopeImpl(2, new PdfToolsCoroutine(z, nowInSquaresRepository, strArr, callable, null));
    }
}
