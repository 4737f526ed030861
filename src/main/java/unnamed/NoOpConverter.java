/*
 * Singleton TypeAdapter whose accept never returns normally; the static block runs a
 * SchemaRegistry4 chain once when the class loads.
 */
package unnamed;

public final class NoOpConverter implements TypeAdapter {
    public static final NoOpConverter INSTANCE = new NoOpConverter();

    static {
        SchemaRegistry4.finish(SchemaRegistry4.annotate(TagAnnotation.class, SchemaRegistry4.withTag(SchemaRegistry4.annotate(TagAnnotation.class, SchemaRegistry4.withTag(SchemaRegistry4.annotate(TagAnnotation.class, new ArgSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // When obj is null, obj2 is cast first, so a non-context obj2 raises ClassCastException
        // and otherwise throw null raises NullPointerException. A non-null obj always raises
        // ClassCastException.
        if (obj == null) {
            TypeAdapterContext context = (TypeAdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
