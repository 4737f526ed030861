package unnamed;

public final class RecordEncoder implements TypeAdapter {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        Class<EncodedRecord> clazz = EncodedRecord.class;
        ClassMapper.register(ClassMapper.bind(EncodedRecord.class, ClassMapper.withOrder(ClassMapper.bind(clazz, new ArgSpec(1)), 2)));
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
