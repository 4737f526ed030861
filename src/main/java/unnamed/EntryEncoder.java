/*
 * Singleton TypeAdapter whose class initializer registers a ProtoEntryB mapping with ClassMapper.
 * encode throws in both branches: NullPointerException for a null value and ClassCastException
 * otherwise.
 */
package unnamed;

public final class EntryEncoder implements TypeAdapter {
    public static final EntryEncoder INSTANCE = new EntryEncoder();

    static {
        Class<ProtoEntryB> clazz = ProtoEntryB.class;
        Class<ProtoEntryB> clazz2 = ProtoEntryB.class;
        Class<ProtoEntryB> clazz3 = ProtoEntryB.class;
        Class<ProtoEntryB> clazz4 = ProtoEntryB.class;
        // The innermost bindEntry binds Converter2(1), and each outer withEntryNumber wraps the
        // result with the next number, 2 up to 5, before the outermost binding is registered.
        ClassMapper.register(ClassMapper.bindEntry(ProtoEntryB.class,
                ClassMapper.withEntryNumber(ClassMapper.bindEntry(clazz4, ClassMapper.withEntryNumber(ClassMapper.bindEntry(clazz3, ClassMapper.withEntryNumber(ClassMapper.bindEntry(clazz2, ClassMapper.withEntryNumber(ClassMapper.bindEntry(clazz, new Converter2(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.TypeAdapter
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            EncoderContext context = (EncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
