/*
 * Singleton dm2 handler whose a() cannot return normally. Loading the class runs SchemaRegistry4.o
 * on an entry built from xz4 and oy4(1).
 */
package unnamed;

public final class ThrowingHandler implements dm2 {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        SchemaRegistry4.o(SchemaRegistry4.i(xz4.class, new oy4(1)));
    }
    // Always throws.
    @Override
        public final void a(Object value, Object context) {
        // The em2 cast runs first, so a null value with a context that is not an em2 gives
        // ClassCastException. A null value with a suitable context reaches throw null and raises
        // NullPointerException. Any non-null value gets ClassCastException.
        if (value == null) {
            em2 typedContext = (em2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
