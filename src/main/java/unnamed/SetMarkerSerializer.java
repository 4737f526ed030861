/*
 * Singleton TypeAdapter whose static initializer passes SchemaRegistry4.register a ProtoEntryB
 * entry schema nested three levels deep, with ProtobufAnnotation 1 inside tag 2 inside tag 3. The
 * registration runs once, at class load.
 */
package unnamed;

public final class SetMarkerSerializer implements TypeAdapter {

    public static final SetMarkerSerializer INSTANCE = new SetMarkerSerializer();

    static {
        SchemaRegistry4.register(SchemaRegistry4.forEntry(
            ProtoEntryB.class,
            SchemaRegistry4.withTagEntry(
                SchemaRegistry4.forEntry(ProtoEntryB.class,
                    SchemaRegistry4.withTagEntry(SchemaRegistry4.forEntry(ProtoEntryB.class,
                        new ProtobufAnnotation(1)), 2)),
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
