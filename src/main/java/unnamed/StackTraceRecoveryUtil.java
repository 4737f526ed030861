/*
 * Static initializer that builds an artificial coroutine stack frame named after ArtificialFrames
 * when the class loads. It also resolves the canonical names of BaseContinuation and this class,
 * using fixed Kotlin class names when a lookup throws.
 */
package unnamed;

public abstract class StackTraceRecoveryUtil {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Throwable throwable = new Exception();
        String simpleName = ArtificialFrames.class.getSimpleName();
        // The frame copies the file name and line from the first trace element of a fresh
        // exception, which is this initializer.
        StackTraceElement stackTraceElement = throwable.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th) {
            // Capturing the throw as ResultFailure lets getFailure below pick the fallback name
            // instead of propagating the error.
            canonicalName = new ResultFailure(th);
        }
        String baseContinuationImplClassName = (String) (ResultUtils.getFailure(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = StackTraceRecoveryUtil.class.getCanonicalName();
        } catch (Throwable th2) {
            ownCanonicalName = new ResultFailure(th2);
        }
        String stackTraceRecoveryClassName = (String) (ResultUtils.getFailure(ownCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownCanonicalName);
    }
}
