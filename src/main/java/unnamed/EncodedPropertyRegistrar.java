/*
 * Passes a nested field description of EncodedPropertyType to SchemaRegistry4 when the class
 * loads, and exposes one shared instance as a TypeAdapter whose accept never returns normally.
 */
package unnamed;

public final class EncodedPropertyRegistrar implements TypeAdapter
{
    public static final EncodedPropertyRegistrar INSTANCE = new EncodedPropertyRegistrar();

    static {
        // Runs once at class initialization: the inner field entry built with ArgSpec(1) is tagged
        // 2 and then wrapped in a second field entry before registration.
        SchemaRegistry4.register(SchemaRegistry4.field(EncodedPropertyType.class, SchemaRegistry4.tag(SchemaRegistry4.field(EncodedPropertyType.class, new ArgSpec(1)), 2)));
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        // Every call ends in an exception; non-null values are rejected with a ClassCastException.
        if (o == null) {
            final ObjectEncoderContext context = (ObjectEncoderContext)o2;
            // throw null raises a NullPointerException, so a null value also fails, only with a
            // different exception type.
            throw null;
        }
        throw new ClassCastException();
    }
}
