/*
 * Encoder singleton that never returns normally: null input throws NullPointerException through
 * throw null, and anything else throws ClassCastException. Loading the class registers a tagged
 * ProtoEntryB mapping with ClassMapper.
 */
package unnamed;

public final class SerializerGuard implements DataEncoder {

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();

    }

    public static final SerializerGuard INSTANCE = new SerializerGuard();

    static {
        // Runs once at class initialization, after INSTANCE is created.
        ClassMapper.register(ClassMapper.mapping(ProtoEntryB.class, ClassMapper.tagged(
                ClassMapper.mapping(ProtoEntryB.class, new EntryConverter(1)),
                2
        )));
    }

}
