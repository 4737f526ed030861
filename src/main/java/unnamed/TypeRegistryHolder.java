/*
 * Provides a shared encoder instance and, when the class loads, registers a nested chain of
 * bindings with SchemaRegistry4. encode delegates to accept, which never returns normally. A null
 * first argument ends in a NullPointerException from the throw null, and any other value raises
 * ClassCastException.
 */
package unnamed;

public final class TypeRegistryHolder implements TypeAdapter {
   /**
    * Created before the static block runs, because static initializers execute in textual order.
    */
   public static final TypeRegistryHolder INSTANCE = new TypeRegistryHolder();

   static {
      // The chain is built from the inside out. The innermost call binds TagType to an ArgSpec of
      // 1 and passes the result to withIndex with 2. Each outer layer binds TagType to the
      // previous result and passes it to withIndex with the next number, up to 7.
      SchemaRegistry4.register(
         SchemaRegistry4.bind(
            TagType.class,
            SchemaRegistry4.withIndex(
               SchemaRegistry4.bind(
                  TagType.class,
                  SchemaRegistry4.withIndex(
                     SchemaRegistry4.bind(
                        TagType.class,
                        SchemaRegistry4.withIndex(
                           SchemaRegistry4.bind(
                              TagType.class,
                              SchemaRegistry4.withIndex(
                                 SchemaRegistry4.bind(
                                    TagType.class,
                                    SchemaRegistry4.withIndex(
                                       SchemaRegistry4.bind(
                                          TagType.class,
                                          SchemaRegistry4.withIndex(SchemaRegistry4.bind(TagType.class, new ArgSpec(1)), 2)
                                       ),
                                       3
                                    )
                                 ),
                                 4
                              )
                           ),
                           5
                        )
                     ),
                     6
                  )
               ),
               7
            )
         )
      );
   }

   @Override
   public final void encode(Object any, Object obj) {
      accept(any, obj);
   }

   public final void accept(Object any, Object obj) {
      if (any == null) {
         // The cast still runs, so a second argument of another type fails with ClassCastException
         // before the null is thrown.
         ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj;
         throw null;
      }

      throw new ClassCastException();
   }
}
