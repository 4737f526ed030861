/*
 * Singleton value encoder whose class initialization registers one nested schema entry for
 * MessageTypeB.
 */
package unnamed;

public final class EncoderRegistrar implements ValueEncoder {
   public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

   static {
      // All six locals hold the same class and only name the nesting levels below.
      Class<MessageTypeB> firstType = MessageTypeB.class;
      Class<MessageTypeB> secondType = MessageTypeB.class;
      Class<MessageTypeB> thirdType = MessageTypeB.class;
      Class<MessageTypeB> fourthType = MessageTypeB.class;
      Class<MessageTypeB> fifthType = MessageTypeB.class;
      Class<MessageTypeB> sixthType = MessageTypeB.class;
      // Builds seven levels of entries, all keyed by MessageTypeB: the innermost carries
      // FieldTagB(1), and each outer level wraps the level inside it through indexed with the next
      // number, 2 up to 7, so the registered outermost entry holds index 7.
      SchemaRegistry4.register(SchemaRegistry4.entry(MessageTypeB.class, SchemaRegistry4.indexed(SchemaRegistry4.entry(sixthType, SchemaRegistry4.indexed(SchemaRegistry4.entry(fifthType, SchemaRegistry4.indexed(SchemaRegistry4.entry(fourthType, SchemaRegistry4.indexed(SchemaRegistry4.entry(thirdType, SchemaRegistry4.indexed(SchemaRegistry4.entry(secondType, SchemaRegistry4.indexed(SchemaRegistry4.entry(firstType, new FieldTagB(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         context = (EncoderContext)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
