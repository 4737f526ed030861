/*
 * Singleton value encoder whose class initialization builds a schema of MessageType registrations
 * nested seven deep. The innermost level carries FieldTag(1), and each enclosing level adds the
 * next field number through withField.
 */
package unnamed;

public final class NestedTagEncoder implements ValueEncoder {
  public static final NestedTagEncoder INSTANCE = new NestedTagEncoder();

  static {
    // Calls run from the inside out: register(MessageType, FieldTag(1)) is wrapped by
    // withField(..., 2) and registered again, and this repeats for 3, 4, 5, 6 and 7. The outermost
    // registration therefore holds the chain for field 7 down to field 1, and only that result is
    // passed to build.
    SchemaRegistry.build(
      SchemaRegistry.register(
        MessageType.class,
        SchemaRegistry.withField(
          SchemaRegistry.register(
            MessageType.class,
            SchemaRegistry.withField(
              SchemaRegistry.register(
                MessageType.class,
                SchemaRegistry.withField(
                  SchemaRegistry.register(
                    MessageType.class,
                    SchemaRegistry.withField(
                      SchemaRegistry.register(
                        MessageType.class,
                        SchemaRegistry.withField(
                          SchemaRegistry.register(
                            MessageType.class,
                            SchemaRegistry.withField(
                              SchemaRegistry.register(
                                MessageType.class,
                                new FieldTag(1)
                              ), 2)
                          ), 3)
                      ), 4)
                  ), 5)
              ), 6)
          ), 7)
      )
      );
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    if (obj == null) {
      EncoderContext encoderContext = (EncoderContext) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
