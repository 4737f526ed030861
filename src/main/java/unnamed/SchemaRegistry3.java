/*
 * TypeAdapter with a shared INSTANCE, whose validateEntry ends in an exception on every call.
 */
package unnamed;

public final class SchemaRegistry3 implements TypeAdapter {
   public static final SchemaRegistry3 INSTANCE = new SchemaRegistry3();

   static {
      // The built result is not kept
      SchemaRegistry4.build(SchemaRegistry4.attach(FieldMarker.class, SchemaRegistry4.withIndex(SchemaRegistry4.attach(FieldMarker.class, SchemaRegistry4.withIndex(SchemaRegistry4.attach(FieldMarker.class, new ArgSpec(1)), 2)), 3)));
   }

   @Override
   public final void validateEntry(Object key, Object value) {
      // A null key casts value to ObjectEncoderContext, which may itself throw ClassCastException,
      // then throw null raises NullPointerException; any other key throws ClassCastException.
      if (key == null) {
         ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)value;
         throw null;
      }

      throw new ClassCastException();
   }
}
