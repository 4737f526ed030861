/*
 * Registers an encoder binding for FourFieldMessage once, when the class is initialized, for
 * example on the first read of INSTANCE.
 */
package unnamed;

public final class FourFieldMessageBinding implements TypeAdapter {
    public static final FourFieldMessageBinding INSTANCE = new FourFieldMessageBinding();

    static {
        Class<FourFieldMessage> cls = FourFieldMessage.class;
        Class<FourFieldMessage> cls2 = FourFieldMessage.class;
        Class<FourFieldMessage> cls3 = FourFieldMessage.class;
        // The call nests outward from ArgSpec(1), and each tag call adds the next field number, so
        // fields 1 to 4 are bound in ascending order.
        EncoderConfig.register(EncoderConfig.bindFourFieldMessage(cls3, EncoderConfig.tagFourFieldMessage(EncoderConfig.bindFourFieldMessage(cls3, EncoderConfig.tagFourFieldMessage(EncoderConfig.bindFourFieldMessage(cls2, EncoderConfig.tagFourFieldMessage(EncoderConfig.bindFourFieldMessage(cls, new ArgSpec(1)), 2)), 3)), 4)));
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
