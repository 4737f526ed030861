/*
 * Shared encoder whose class initialisation registers a FieldTag entry with FieldTagValue(1). Its
 * accept throws on every call: NullPointerException for a null value and ClassCastException
 * otherwise.
 */
package unnamed;

public final class ClassRegistrar2 implements ValueEncoder {

    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    static {
        Registrations.register(Registrations.entry(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
