/*
 * Shared EncoderHook whose class loading builds a three-level MessageTypeB binding through
 * SchemaRegistry4; its validate method never returns normally.
 */
package unnamed;

public final class SingletonAdapter implements EncoderHook {

  public static final SingletonAdapter INSTANCE = new SingletonAdapter();

  static {
    // Builds the nested descriptor chain for MessageTypeB.
    SchemaRegistry4.build(
        SchemaRegistry4.bind(MessageTypeB.class,
            SchemaRegistry4.withIndex(
                SchemaRegistry4.bind(MessageTypeB.class,
                    SchemaRegistry4.withIndex(SchemaRegistry4.bind(MessageTypeB.class, new FieldTagB(1)), 2)),
                3)));
  }

  @Override
  public final void validate(Object o, Object o2) {
    if (o == null) {
      EncoderContext context = (EncoderContext) o2;
      // A null first argument throws NullPointerException, and any other argument throws
      // ClassCastException.
      throw new NullPointerException();
    }
    throw new ClassCastException();
  }

}
