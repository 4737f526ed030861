/*
 * Singleton value encoder. Its static initializer creates the shared INSTANCE and registers a
 * schema description for ModelRecord.
 */
package unnamed;

public final class ModelTypeAdapter implements ValueEncoder {

  public static final ModelTypeAdapter INSTANCE;

  public ModelTypeAdapter() {
  }

  static {
    ModelTypeAdapter adapter = new ModelTypeAdapter();
    INSTANCE = adapter;
    // Registration runs once, when the class is first loaded, right after INSTANCE is set.
    SchemaRegistry4.register(
            SchemaRegistry4.describe(
                    ModelRecord.class,
                    new ArgSpec(1)
            )
    );
  }

  @Override
  public void encode(Object value, Object dataOutput) {
    if (value == null) {
      EncoderContext encoder = (EncoderContext) dataOutput;
      throw null;
    }
    throw new ClassCastException();
  }
}
