/*
 * Singleton TypeAdapter whose static initializer passes SchemaRegistry4.register a MessageTypeB
 * schema with field tag 1 nested under tag 2, once when the class loads.
 */
package unnamed;

public final class ListMarkerSerializer implements TypeAdapter {

    public static final ListMarkerSerializer INSTANCE = new ListMarkerSerializer();

    static {
        SchemaRegistry4.register(SchemaRegistry4.forMessage(
            MessageTypeB.class,
            SchemaRegistry4.withTag(
                SchemaRegistry4.forMessage(MessageTypeB.class,
                    new FieldTagB(1)),
        2)));
    }
    
    @Override
    public void accept(Object obj, Object output) {
        if (obj == null) {
            ProtobufWriter writer = (ProtobufWriter) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
