/*
 * Defines a message class with a single map field, whose default instance is registered when the
 * class loads. dispatch answers the runtime's numbered requests. getMutableMap swaps a non-mutable
 * map for a mutable copy before handing it out for edits.
 */
package unnamed;

public final class ProtoSettings extends LiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE;
    // resolved by name through the message schema
    private MapFieldData zzd;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        LiteMessage.registerDefault(ProtoSettings.class, protoSettings);
    }

    public ProtoSettings() {
        MapFieldData mapFieldData = MapFieldData.EMPTY;
        this.zzd = mapFieldData;
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MapFieldData getMutableMap(ProtoSettings protoSettings) {
        MapFieldData mapFieldData = protoSettings.zzd;
        // Every new instance starts with the same EMPTY map, so that map is replaced by a copy
        // rather than edited.
        if (!mapFieldData.mutable) {
            protoSettings.zzd = mapFieldData.mutableCopy();
        }
        return protoSettings.zzd;
    }

    @Override // unnamed.LiteMessage
    public final Object dispatch(int i) {
        // Requests are numbered from 1, so dispatch(1) returns 1 and dispatch(6) returns the
        // default instance; any unhandled code, such as 2, throws NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", SettingsMapEntry.DEFAULT};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (i2 == 3) {
            return new ProtoSettings();
        }
        if (i2 == 4) {
            return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
