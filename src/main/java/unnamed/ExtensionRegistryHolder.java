package unnamed;

public abstract class ExtensionRegistryHolder {
    // null when the ExtensionRegistry class is not on the classpath
    public static final Class REGISTRY_CLASS;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        REGISTRY_CLASS = cls;
    }
}
