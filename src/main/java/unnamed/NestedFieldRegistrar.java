/*
 * Shared type adapter whose static block builds and finishes a schema. It nests NestedType six
 * times around ArgSpec(1), tagging each intermediate result from 2 up to 6 before it is wrapped
 * again.
 */
package unnamed;

public final class NestedFieldRegistrar implements TypeAdapter {
    public static final NestedFieldRegistrar INSTANCE = new NestedFieldRegistrar();

    static {
        // The innermost call is nest(NestedType, ArgSpec(1)), and the outermost nest wraps the
        // level tagged 6 before finish runs.
        SchemaRegistry4.finish(SchemaRegistry4.nest(NestedType.class, SchemaRegistry4.tag(SchemaRegistry4.nest(NestedType.class, SchemaRegistry4.tag(SchemaRegistry4.nest(NestedType.class, SchemaRegistry4.tag(SchemaRegistry4.nest(NestedType.class, SchemaRegistry4.tag(SchemaRegistry4.nest(NestedType.class, SchemaRegistry4.tag(SchemaRegistry4.nest(NestedType.class, new ArgSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
