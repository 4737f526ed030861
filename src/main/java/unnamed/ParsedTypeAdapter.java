/*
 * Singleton value encoder. Loading the class creates INSTANCE and registers a nested schema
 * description for ParsedEntry.
 */
package unnamed;

public final class ParsedTypeAdapter implements ValueEncoder {

  public static final ParsedTypeAdapter INSTANCE;

  public ParsedTypeAdapter() {
  }

  static {
    ParsedTypeAdapter adapter = new ParsedTypeAdapter();
    INSTANCE = adapter;

    // The inner binding of ParsedEntry with its protobuf annotation is wrapped with a count of 2.
    // It is then bound to ParsedEntry again before registration.
    SchemaRegistry4.register(SchemaRegistry4.bind(
            ParsedEntry.class, 
            SchemaRegistry4.withCount(
                    SchemaRegistry4.bind(
                            ParsedEntry.class, 
                            new ProtobufAnnotation(1)), 
                    2)));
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
