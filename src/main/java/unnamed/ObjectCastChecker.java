/*
 * Registers a nested schema for EncodedFieldType when the class loads; its encode method never
 * completes normally.
 */
package unnamed;

public final class ObjectCastChecker implements dm2 {

    public static final ObjectCastChecker INSTANCE = new ObjectCastChecker();

    static {
        Class<EncodedFieldType> type1 = EncodedFieldType.class;
        Class<EncodedFieldType> type2 = EncodedFieldType.class;
        // The innermost entry wraps ArgSpecInt1(1), and tags 2 and then 3 wrap it in two further
        // EncodedFieldType layers.
        SchemaRegistry4.register(
                SchemaRegistry4.of(type1,
                        SchemaRegistry4.withTag(
                                SchemaRegistry4.of(type2,
                                        SchemaRegistry4.withTag(
                                                SchemaRegistry4.of(type1, new ArgSpecInt1(1)),
                                                2)),
                                3)));
    }

    @Override
    public void encode(Object value, Object ctx) {
        // A null value raises NullPointerException through throw null; any other value raises
        // ClassCastException.
        if (value == null) {
            em2 context = (em2) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
