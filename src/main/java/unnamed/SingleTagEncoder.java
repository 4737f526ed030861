/*
 * Singleton value encoder whose class initialization builds a schema holding one MessageType
 * registration with FieldTag(1).
 */
package unnamed;

public final class SingleTagEncoder  implements ValueEncoder {
  public static final SingleTagEncoder INSTANCE = new SingleTagEncoder();

  static {
      SchemaRegistry.build(
              SchemaRegistry.register(MessageType.class,
                  new FieldTag(1)
              ));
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
