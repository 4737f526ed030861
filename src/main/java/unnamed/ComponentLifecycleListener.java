/*
 * Declares the three callbacks, start, stop and destroy, that a lifecycle-aware component
 * receives.
 */
package unnamed;

public interface ComponentLifecycleListener {
    void onStart();

    void onDestroy();

    void onStop();
}
