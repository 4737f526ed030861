/*
 * A single shared encoder is built in the static initializer, which also registers a schema for
 * ProtoField with SchemaRegistry. The schema is built inside out: wrap the type with ArgSpec(1),
 * apply index 2, wrap again, apply index 3, wrap again, then register.
 */
package unnamed;

public final class ProtoFieldEncoder implements ValueEncoder {
    public static final ProtoFieldEncoder INSTANCE;

    static {
        final ProtoFieldEncoder protoFieldEncoder = new ProtoFieldEncoder();
        INSTANCE = protoFieldEncoder;
        ArgSpec arg = new ArgSpec(1);
        final Class<ProtoField> type = ProtoField.class;
        SchemaRegistry.register(SchemaRegistry.wrap(type, SchemaRegistry.index(SchemaRegistry.wrap(type, SchemaRegistry.index(SchemaRegistry.wrap(type, arg), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
