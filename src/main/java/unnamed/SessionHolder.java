/*
 * Keeps one process-wide StudioRunner. ensureSession fetches it from ComponentHost on first use,
 * stores it in the static field, and calls refresh only while the runner's active flag is set.
 */
package unnamed;

public abstract class SessionHolder {
    public static StudioRunner sharedSessionRepository;

    public static final void ensureSession() {
        // Any Exception, including a failed lookup, is swallowed here. If the lookup fails, the
        // field stays null and the next call tries again.
        try {
            if (sharedSessionRepository == null) {
                Object obj = ((SessionComponentImpl) ((SessionComponent) ComponentHost.getInstance().get(SessionComponent.class))).sessionRepositoryProvider.get();
                obj.getClass();
                sharedSessionRepository = (StudioRunner) obj;
            }
            StudioRunner studioRunner = sharedSessionRepository;
            if (studioRunner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedSessionRepository");
                throw null;
            }
            if (studioRunner.active) {
                StudioRunner studioRunner2 = sharedSessionRepository;
                if (studioRunner2 != null) {
                    studioRunner2.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedSessionRepository");
                    throw null;
                }
            }
        } catch (Exception unused) {
        }
    }
}
