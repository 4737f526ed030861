/*
 * Encoder object whose class initializer builds a descriptor chain for RegisteredMessage and
 * registers it once; encode itself never returns normally.
 */
package unnamed;

// Object encoder; its field descriptor chain is registered when the class loads.
public final class ClassRegistrar implements TypeAdapter {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        // The chain starts at ArgSpec(1), then adds numbers 2 to 5, each step wrapped again with
        // RegisteredMessage.class; only the outermost result is registered.
        SchemaRegistry4 se = SchemaRegistry4.wrap(RegisteredMessage.class, new ArgSpec(1));
        SchemaRegistry4 ae = SchemaRegistry4.withNumber(se, 2);
        SchemaRegistry4 se2 = SchemaRegistry4.wrap(RegisteredMessage.class, ae);
        SchemaRegistry4 ae2 = SchemaRegistry4.withNumber(se2, 3);
        SchemaRegistry4 se3 = SchemaRegistry4.wrap(RegisteredMessage.class, ae2);
        SchemaRegistry4 ae3 = SchemaRegistry4.withNumber(se3, 4);
        SchemaRegistry4 se4 = SchemaRegistry4.wrap(RegisteredMessage.class, ae3);
        SchemaRegistry4 ae4 = SchemaRegistry4.withNumber(se4, 5);
        SchemaRegistry4 se5 = SchemaRegistry4.wrap(RegisteredMessage.class, ae4);
        SchemaRegistry4.register(se5);
    }

    @Override
    public final void encode(Object x, Object output) {
        // throw null raises NullPointerException for null input; any other input raises
        // ClassCastException.
        if (x == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
