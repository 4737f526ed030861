package unnamed;

public final class SerializerRegistration implements TypeAdapter {
    /**
     * Single shared instance; the class keeps no per-instance state, so one copy serves every
     * caller.
     */
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    static {
        // The map is built only for its construction at class load; the result is not kept.
        CollectionUtils.unmodifiable(CollectionUtils.mapOf(ProtoEntryB.class, new ProtobufAnnotation(1)));
    }

    @Override // unnamed.TypeAdapter
    public final void accept(Object protoCodecBuilder, Object configuration) {
        // Every value is rejected: null fails after the context cast, anything else is of the wrong type.
        if (protoCodecBuilder == null) {
            EncoderContext context = (EncoderContext) configuration;
            throw null;
        }
        throw new ClassCastException();
    }
}
