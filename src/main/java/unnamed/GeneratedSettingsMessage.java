/*
 * Message holding two enum-like settings, mode and type. Each is stored as its number minus one,
 * with a presence bit in bitField0_. dynamicMethod serves, by request code, the default instance,
 * new instances, builders, schema info and a lazily created shared parser.
 */
package unnamed;

public final class GeneratedSettingsMessage extends Delegate {
    private static final GeneratedSettingsMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private int mode_;
    private int type_;

    @Override
    public final Object dynamicMethod(int method) {
        // Shifting by one maps code 1 to 0, and that case returns the byte 1.
        int i2 = method - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFields.typeVerifier, "", ProtoFields.modeVerifier});
            }
            if (i2 == 3) {
                return new GeneratedSettingsMessage();
            }
            if (i2 == 4) {
                return new SettingsBuilder(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 != 6) {
                throw null;
            }
            // Double-checked locking: the volatile read skips the lock once the parser exists. The
            // second read under the lock stops two threads from each building a parser.
            ProtoParser protoParser = PARSER;
            if (protoParser == null) {
                synchronized (GeneratedSettingsMessage.class) {
                    protoParser = PARSER;
                    if (protoParser == null) {
                        protoParser = new DefaultParser(DEFAULT_INSTANCE);
                        PARSER = protoParser;
                    }
                }
            }
            return protoParser;
        }
        return (byte) 1;
    }

    public final int getMode() {
        // Stored 0, 1 and 2 read back as 1, 2 and 3. Any other stored value gives 0, which the
        // next check turns into 1. Example: setMode(3) stores 2, and getMode returns 3.
        int i = this.mode_;
        if (i == 0) {
            i = 1;
        } else if (i == 1) {
            i = 2;
        } else if (i != 2) {
            i = 0;
        } else {
            i = 3;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getType() {
        // Stored 0 to 4 read back as 1 to 5, and any other stored value reads as 1.
        int i = this.type_;
        if (i == 0) {
            i = 1;
        } else if (i == 1) {
            i = 2;
        } else if (i == 2) {
            i = 3;
        } else if (i == 3) {
            i = 4;
        } else if (i != 4) {
            i = 0;
        } else {
            i = 5;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final void setMode(int value) {
        // Bit 2 marks mode as set; type uses bit 1.
        this.mode_ = value - 1;
        this.bitField0_ |= 2;
    }

    public final void setType(int value) {
        this.type_ = value - 1;
        this.bitField0_ |= 1;
    }

    static {
        GeneratedSettingsMessage defaultInstance = new GeneratedSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Delegate.registerDefaultInstance(GeneratedSettingsMessage.class, defaultInstance);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
