package unnamed;

/**
 * Shared instance; the static block registers the ProtoMessage descriptor once, when the class is
 * loaded.
 */
public final class ThrowingBiConsumer implements EntryEncoder {
    public static final ThrowingBiConsumer instance = new ThrowingBiConsumer();

    static {
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        DescriptorBuilder.register(DescriptorBuilder.describe(ProtoMessage.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.describe(messageClass, new ProtoField(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Encoding never succeeds: a null value fails after the context cast, anything else is rejected
        if (obj == null) {
            EncodingSink sink = (EncodingSink) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
