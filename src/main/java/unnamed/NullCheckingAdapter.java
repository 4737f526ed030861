package unnamed;

public final class NullCheckingAdapter implements FieldValueEncoder {
    public static final NullCheckingAdapter INSTANCE = new NullCheckingAdapter();

    static {
        DescriptorHelper.build(DescriptorHelper.withProperty(ProtobufField.class, new ProtobufAnnotation(1)));
    }

    // Only a null value is accepted; anything else is rejected as the wrong type.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
