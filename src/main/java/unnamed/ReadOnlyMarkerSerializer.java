/*
 * Singleton TypeAdapter whose static initializer passes SchemaRegistry4.register a MessageTypeB
 * schema nested three levels deep, with field tag 1 inside tag 2 inside tag 3. The registration
 * runs once, when the class loads.
 */
package unnamed;

public final class ReadOnlyMarkerSerializer implements TypeAdapter {

    public static final ReadOnlyMarkerSerializer INSTANCE = new ReadOnlyMarkerSerializer();

    static {
        SchemaRegistry4.register(SchemaRegistry4.forMessage(
            MessageTypeB.class,
            SchemaRegistry4.withTag(
                SchemaRegistry4.forMessage(MessageTypeB.class,
                    SchemaRegistry4.withTag(SchemaRegistry4.forMessage(MessageTypeB.class,
                        new FieldTagB(1)), 2)),
                3)));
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
