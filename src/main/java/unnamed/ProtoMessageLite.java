/*
 * Protobuf-lite message that registers one shared default instance at class load. invokeMethod
 * answers numbered requests for the message's info, new instances, a builder factory and the
 * default instance. isEnabled reads zzf, and getState maps zze to a state code.
 */
package unnamed;

public final class ProtoMessageLite extends BaseLiteMessage {
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int zzd;
    private int zze;
    private boolean zzf;

    static {
        BaseLiteMessage.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object invokeMethod(int i) {
        // The argument minus 1 picks the result: 0 gives byte 1, 2 gives message info, 3 a new
        // instance, 4 a builder factory and 5 the default instance. Any other value, including 1,
        // throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProtoBuilderFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean isEnabled() {
        return this.zzf;
    }

    public final int getState() {
        // zze 0 gives 2, 1 gives 3, 2 gives 4, and any other value gives 1.
        int i = this.zze;
        int i2 = 2;
        if (i != 0) {
            i2 = 3;
            if (i != 1) {
                if (i != 2) {
                    return 1;
                }
                return 4;
            }
        }
        return i2;
    }
}
