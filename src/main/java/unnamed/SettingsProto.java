/*
 * A message type whose default instance is created and registered when the class loads. j
 * dispatches on i - 1: 0 returns byte 1, 2 the field info, 3 a new instance, 4 a builder factory
 * and 5 the default instance, and any other value throws NullPointerException.
 */
package unnamed;

public final class SettingsProto extends vw5 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private int versionCode_;
    private String name_ = "";
    private int statusCode_;

    static {
        SettingsProto messageLite = new SettingsProto();
        DEFAULT_INSTANCE = messageLite;
        vw5.f(SettingsProto.class, messageLite);
    }

    @Override
    public final Object j(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.STRING_TYPE, ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new ProtoBuilderFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
