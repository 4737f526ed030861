/*
 * Message holding a label, a list of ConfigItem entries, a nested config, a revision and four
 * booleans, with field presence tracked in a bit field. One default instance is registered with
 * Delegate when the class loads. dispatchOperation serves requests for schema info, new instances,
 * builders, that default instance and a lazily created shared parser. Item edits first swap the
 * list for a mutable copy when needed.
 */
package unnamed;

import java.util.List;

public final class ProtoConfigMessage extends Delegate {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER = null;
    /**
     * Presence bits, as read by the has- methods and set by setLabel: 1 revision, 2 label, 8
     * description, 64 nested config.
     */
    private int bitField;
    private String label;
    private ProtoList items;
    private NestedConfig nestedConfig;
    private int revision;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private boolean locked;

    static {
        DEFAULT_INSTANCE = new ProtoConfigMessage();
        Delegate.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoConfigMessage() {
        // A fresh message therefore reports an empty label and zero items rather than null.
        label = "";
        items = ArrayProtoList.EMPTY;
    }

    public static ProtoConfigMessageBuilder newBuilder() {
        return (ProtoConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final NestedConfig getNestedConfig() {
        NestedConfig nestedConfig = this.nestedConfig;
        // An unset nested config reads as the default instance rather than null, so use
        // hasNestedConfig to test for presence.
        return nestedConfig == null ? NestedConfig.defaultInstance() : nestedConfig;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasNestedConfig() {
        return (this.bitField & 64) != 0;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final void setLabel(String label) {
        // Marks the label as present before storing it.
        this.bitField |= 2;
        this.label = label;
    }

    public final void setItem(int i, ConfigItem lq5type) {
        ProtoList shortArray = this.items;
        // The list may be shared, for example the EMPTY default, so it is replaced with a mutable
        // copy before the first write.
        if (!((AbstractProtoList) shortArray).mutable) {
            this.items = SharedHelpers.mutableCopyOf(shortArray);
        }
        this.items.set(i, lq5type);
    }

    @Override
    public final Object dispatchOperation(int i) {
        // Operation codes are one-based, so i - 1 selects the case: 1 returns the byte 1, 3 schema
        // info, 4 a new message, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", (Object[]) new Object[]{"", "", "", "", ConfigItem.class, "", "", "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser el;
                // Double-checked locking on the class, together with the volatile PARSER field,
                // makes every caller share the same single parser.
                if ((el = PARSER) == null) {
                    synchronized (ProtoConfigMessage.class) {
                        if ((el = PARSER) == null) {
                            el = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = el;
                        }
                    }
                }
                return el;
        }
    }

    public final boolean hasRevision() {
        return (this.bitField & 1) != 0;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ConfigItem getItem(int n) {
        return (ConfigItem) this.items.get(n);
    }

    public final boolean hasDescription() {
        return (this.bitField & 8) != 0;
    }
}
