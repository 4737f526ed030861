/*
 * Lite protocol-buffer style message holding file metadata: offset, name, path, length, a float
 * ratio and a double scale. Each setter sets a presence bit in bitField0 and each clear method
 * clears it. Getters return the stored value regardless of the bit. A default instance registered
 * with Delegate at class load serves as the builder prototype, the source of reset values and the
 * parser's template. dynamicMethod hands these out by operation code.
 */
package unnamed;

public final class FileMetadataMessage extends Delegate {
    private static volatile ProtoParser PARSER;
    private static final FileMetadataMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 offset, 2 name, 4 path, 8 length, 16 ratio, 32 scale.
     */
    private int bitField0;
    private long offset;
    private long length;
    private float ratio;
    private double scale;
    private String name_ = "";
    private String path_ = "";

    static {
        FileMetadataMessage fileMetadataMessage = new FileMetadataMessage();
        DEFAULT_INSTANCE = fileMetadataMessage;
        Delegate.registerDefaultInstance(FileMetadataMessage.class, fileMetadataMessage);
    }

    public static FileMetadataBuilder newBuilder() {
        return (FileMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasScale() {
        return (this.bitField0 & 32) != 0;
    }

    public final double getScale() {
        return this.scale;
    }

    public final void setOffset(long j) {
        this.bitField0 |= 1;
        this.offset = j;
    }

    public final void setName(String str) {
        // getClass() throws NullPointerException on a null argument before any state changes.
        str.getClass();
        this.bitField0 |= 2;
        this.name_ = str;
    }

    public final void setPath(String str) {
        str.getClass();
        this.bitField0 |= 4;
        this.path_ = str;
    }

    public final void clearPath() {
        // -5 is ~4, so only the path bit is cleared. The path resets to the default instance's
        // value.
        this.bitField0 &= -5;
        this.path_ = DEFAULT_INSTANCE.path_;
    }

    public final void setLength(long j) {
        this.bitField0 |= 8;
        this.length = j;
    }

    public final void clearLength() {
        // -9 is ~8, which clears only the length bit.
        this.bitField0 &= -9;
        this.length = 0L;
    }

    public final void setScale(double d) {
        this.bitField0 |= 32;
        this.scale = d;
    }

    public final void clearScale() {
        // -33 is ~32, which clears only the scale bit.
        this.bitField0 &= -33;
        this.scale = 0.0d;
    }

    @Override // unnamed.Delegate
    public final Object dynamicMethod(int i) {
        // Operation codes are one-based. Code 1 returns the initialized flag 1, 3 the field
        // layout, 4 a new message, 5 a builder, 6 the default instance and 7 the shared parser.
        // Code 2 and unknown codes throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new FileMetadataMessage();
            case 4:
                return new FileMetadataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates a single DefaultParser
                // lazily. Later calls return it without taking the lock.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    ProtoParser defaultParser;
                    synchronized (FileMetadataMessage.class) {
                        defaultParser = PARSER;
                        if (defaultParser == null) {
                            defaultParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                        }
                    }
                    return defaultParser;
                }
                return protoParser;
        }
    }

    public final boolean hasOffset() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasPath() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getPath() {
        return this.path_;
    }

    public final boolean hasLength() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getLength() {
        return this.length;
    }
}
