/*
 * Singleton adapter whose static initializer wraps ArgSpec(1) in alternating
 * withType(EncodedRecord) and withTag steps, with tags 2, 3 and 4 from inside out, then calls
 * finish.
 */
package unnamed;

public final class SchemaRegistrar implements TypeAdapter {
    public static final SchemaRegistrar INSTANCE;

    static {
        SchemaRegistrar schemaRegistrar = new SchemaRegistrar();
        INSTANCE = schemaRegistrar;
        ClassMapper.finish(ClassMapper.withType(EncodedRecord.class, ClassMapper.withTag(ClassMapper.withType(EncodedRecord.class, ClassMapper.withTag(ClassMapper.withType(EncodedRecord.class, ClassMapper.withTag(ClassMapper.withType(EncodedRecord.class, new ArgSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument reaches throw null, a NullPointerException; any other argument
        // gives ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
