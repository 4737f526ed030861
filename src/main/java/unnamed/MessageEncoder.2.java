/*
 * Singleton ObjectEncoder tied to EncodedMessage. When the class loads, the static block runs a
 * descriptor chain that starts with TagAnnotation 1 and adds tags 2 and 3.
 */
package unnamed;

public final class MessageEncoder implements ObjectEncoder {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<EncodedMessage> type = EncodedMessage.class;
        Class<EncodedMessage> type1 = EncodedMessage.class;
        DescriptorSupport.build(DescriptorSupport.annotate(EncodedMessage.class, DescriptorSupport.withTag(DescriptorSupport.annotate(type1, DescriptorSupport.withTag(DescriptorSupport.annotate(type, new TagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        // throw null raises NullPointerException, so both branches end in an exception.
        if (object == null) {
            Binding binding = (Binding) object2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
