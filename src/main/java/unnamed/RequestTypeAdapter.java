/*
 * Registers a RequestModel schema when the class loads, nesting forTypeOf three times around
 * ArgSpec(1) with levels 2 and 3, and exposes one shared instance whose check never returns
 * normally.
 */
package unnamed;

/** Type adapter for {@link RequestModel}. */
public final class RequestTypeAdapter implements TypeAdapter {
    public static final RequestTypeAdapter INSTANCE = new RequestTypeAdapter();

    static {
        SchemaRegistry4.register(SchemaRegistry4.forTypeOf(RequestModel.class, SchemaRegistry4.withLevel(SchemaRegistry4.forTypeOf(RequestModel.class, SchemaRegistry4.withLevel(SchemaRegistry4.forTypeOf(RequestModel.class, new ArgSpec(1)), 2)), 3)));
    }

    @Override
    public final void check(Object value, Object delegate) {
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) delegate;
            throw null;
        }
        throw new ClassCastException();
    }
}
