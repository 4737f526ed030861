/*
 * Provides two shared continuations whose behaviour depends on mode. COMPLETED (mode 0) rejects
 * getContext and resumeWith with IllegalStateException. IGNORING (mode 1) reports EmptyContext and
 * drops any resumed result.
 */
package unnamed;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation COMPLETED;
    public static final EmptyContinuation IGNORING;
    /**
     * 0 means already complete; any other value selects the ignoring branch in every switch.
     */
    public final int mode;

    static {
        EmptyContinuation completed = new EmptyContinuation(0);
        COMPLETED = completed;
        EmptyContinuation ignoring = new EmptyContinuation(1);
        IGNORING = ignoring;
    }

    public EmptyContinuation(int mode) {
        this.mode = mode;
    }

    private final void ignore(Object value) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.mode) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        // Mode 0 reports the completion message as its text, while other modes fall back to
        // Object's identity string.
        switch (this.mode) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
