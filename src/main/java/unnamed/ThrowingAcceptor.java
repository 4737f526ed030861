/*
 * Type adapter whose accept throws on every call: a NullPointerException for a null value and a
 * ClassCastException otherwise. Loading the class registers a binding of RegisteredType with tag
 * 1.
 */
package unnamed;

public final class ThrowingAcceptor implements TypeAdapter {
  public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

  static {
    SharedHelpers.register(SharedHelpers.bind(RegisteredType.class, new IntTag(1)));
  }

  // Every input ends in an exception.
  @Override public final void accept(Object value, Object context) {
    // The context cast runs before the throw, so a context that is not an ObjectEncoderContext
    // yields ClassCastException instead of NullPointerException.
    if (value == null) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
