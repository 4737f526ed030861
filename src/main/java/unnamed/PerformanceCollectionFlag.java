/*
 * A lazily created singleton that names a setting by two strings: "isEnabled" and the
 * "firebase_performance_collection_enabled" key.
 */
package unnamed;

public final class PerformanceCollectionFlag extends NamedResource {
    public static PerformanceCollectionFlag instance = null;

    /**
     * The synchronized method and the inner block lock the same class monitor, so only the first
     * call creates the instance.
     */
    public static synchronized PerformanceCollectionFlag getInstance() {
        PerformanceCollectionFlag performanceCollectionFlag;
        synchronized (PerformanceCollectionFlag.class) {
            if (instance == null) {
                instance = new PerformanceCollectionFlag();
            }
            performanceCollectionFlag = instance;
        }
        return performanceCollectionFlag;
    }

    @Override
    public final String primaryText() {
        return "isEnabled";
    }

    @Override
    public final String secondaryText() {
        return "firebase_performance_collection_enabled";
    }
}
