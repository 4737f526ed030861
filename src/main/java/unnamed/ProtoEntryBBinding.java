/*
 * Registers an encoder binding for ProtoEntryB once, when the class is initialized, for example on
 * the first read of INSTANCE.
 */
package unnamed;

public final class ProtoEntryBBinding implements TypeAdapter {
    public static final ProtoEntryBBinding INSTANCE = new ProtoEntryBBinding();

    static {
        Class<ProtoEntryB> cls = ProtoEntryB.class;
        Class<ProtoEntryB> cls2 = ProtoEntryB.class;
        Class<ProtoEntryB> cls3 = ProtoEntryB.class;
        Class<ProtoEntryB> cls4 = ProtoEntryB.class;
        Class<ProtoEntryB> cls5 = ProtoEntryB.class;
        // The call nests outward from ProtobufAnnotation(1), and each tag call adds the next field
        // number, so fields 1 to 6 are bound in ascending order.
        EncoderConfig.register(EncoderConfig.bindProtoEntryB(cls5, EncoderConfig.tagProtoEntryB(EncoderConfig.bindProtoEntryB(cls5, EncoderConfig.tagProtoEntryB(EncoderConfig.bindProtoEntryB(cls4, EncoderConfig.tagProtoEntryB(EncoderConfig.bindProtoEntryB(cls3, EncoderConfig.tagProtoEntryB(EncoderConfig.bindProtoEntryB(cls2, EncoderConfig.tagProtoEntryB(EncoderConfig.bindProtoEntryB(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
