/*
 * Message type that holds a count, four flags and two strings. Its default instance is built once
 * and registered with the base class when the class loads. newInstanceForMethod picks what to
 * return from an integer code: 1 gives byte 1, 3 gives schema info built from the default
 * instance, 4 a fresh instance, 5 a builder over the default instance, and 6 the default instance
 * itself.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase2 {
    private int count;
    private boolean pinned;
    private boolean enabled;
    private boolean archived;
    private boolean visible;
    private String title = "";
    private String summary = "";
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();

    @Override
    public final Object newInstanceForMethod(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", "", "", "", "", ""};
                ProtoMessage2 instance = defaultInstance;
                return new MessageSchemaInfo(instance, "", objectArray);
            }
            case 4: {
                return new ProtoMessage2();
            }
            case 5: {
                return new ProtoMessage2Builder(defaultInstance);
            }
            case 6: {
                return defaultInstance;
            }
        }
        // Any other code reaches throw null, which throws a NullPointerException.
        throw null;
    }

    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }
}
