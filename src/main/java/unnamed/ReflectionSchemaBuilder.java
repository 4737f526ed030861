/*
 * Loading the class creates INSTANCE and registers one schema for MessageTypeB. That schema is
 * built from four withSchema levels alternating with withTag, with the tags running from 2
 * innermost to 4 outermost around a FieldTagB with 1. encode never returns normally: a null value
 * raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

public final class ReflectionSchemaBuilder implements ValueEncoder {
    public static final ReflectionSchemaBuilder INSTANCE;

    public ReflectionSchemaBuilder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ReflectionSchemaBuilder reflectionSchemaBuilder = new ReflectionSchemaBuilder();
        INSTANCE = reflectionSchemaBuilder;

        SchemaRegistry4.register(
                SchemaRegistry4.withSchema(MessageTypeB.class,
                        SchemaRegistry4.withTag(
                                SchemaRegistry4.withSchema(MessageTypeB.class,
                                        SchemaRegistry4.withTag(
                                                SchemaRegistry4.withSchema(MessageTypeB.class,
                                                        SchemaRegistry4.withTag(
                                                                SchemaRegistry4.withSchema(MessageTypeB.class, new FieldTagB(1)),
                                                                2)),
                                                3)),
                                4)));
    }
}
