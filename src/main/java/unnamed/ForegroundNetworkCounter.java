/*
 * NamedResource whose primaryText returns the fixed key
 * com.google.firebase.perf.NetworkEventCountForeground, built by joining two literals.
 */
package unnamed;

public final class ForegroundNetworkCounter
        extends NamedResource {

    public static ForegroundNetworkCounter INSTANCE;

    @Override
    public final String primaryText() {
        return
                "com.google.firebase.perf" +
                        ".NetworkEventCountForeground";
    }
}
