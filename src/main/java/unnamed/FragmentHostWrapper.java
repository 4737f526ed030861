/*
 * Keeps a fragment host so it can be used as a HostListener; it adds no behavior.
 */
package unnamed;

public final class FragmentHostWrapper implements HostListener {
    public final androidx.fragment.app.y host;

    public FragmentHostWrapper(androidx.fragment.app.y fragmentHost) {
        this.host = fragmentHost;
    }
}
