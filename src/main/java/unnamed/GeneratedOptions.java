/*
 * Message holding an optional page count and file size, each tracked by a presence bit and built
 * through OptionsBuilder. dynamicMethod answers the runtime's requests by code: initialization
 * status, message info, a new instance, a builder, the default instance, and a lazily built shared
 * parser.
 */
package unnamed;

public final class GeneratedOptions extends Delegate {
    /**
     * Presence bits are bit 1 for pageCount and bit 2 for fileSize. setPageCount(5) sets bit 1, so
     * hasPageCount() becomes true while hasFileSize() stays false.
     */
    private int bitField0;
    private long fileSize;
    private int pageCount;
    private static final GeneratedOptions DEFAULT_INSTANCE = new GeneratedOptions();
    private static volatile ProtoParser PARSER;

    static {
        registerDefaultInstance(GeneratedOptions.class, GeneratedOptions.DEFAULT_INSTANCE);
    }


    public static OptionsBuilder newBuilder() {
        return (OptionsBuilder) GeneratedOptions.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i2) {
        // Request codes are one-based, so subtracting 1 maps them onto these cases. Code 2 has no
        // case of its own and reaches default.
        switch (i2 - 1) {
            case 0:
                // Returns 1 for this request without looking at any field.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                GeneratedOptions defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new GeneratedOptions();
            case 4:
                return new OptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // checked again under the class lock, so only one parser is ever created and
                // published.
                ProtoParser existing = PARSER;
                if (existing == null) {
                    ProtoParser parser;
                    synchronized (GeneratedOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return existing;
            default:
                throw null;
        }
    }

    public final boolean hasPageCount() { return (this.bitField0 & 1) != 0; }
    public final int getPageCount() { return this.pageCount; }
    public final boolean hasFileSize() { return (this.bitField0 & 2) != 0; }
    public final long getFileSize() { return this.fileSize; }
    public final void setPageCount(int value) { this.bitField0 |= 1; this.pageCount = value; }
    public final void setFileSize(long value) { this.bitField0 |= 2; this.fileSize = value; }
}
