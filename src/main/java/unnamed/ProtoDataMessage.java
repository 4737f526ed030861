package unnamed;

/**
 * Protocol-buffer-lite style message with three int fields whose generated-code hooks are served
 * through dynamicMethod; a default instance is created and registered when the class loads.
 */
public final class ProtoDataMessage extends GeneratedMessageBase2 {
   private static final ProtoDataMessage DEFAULT_INSTANCE;
   private int majorVersion_;
   private int minorVersion_;
   private int pageCount_;

   static {
      // Registering here ties the default instance to the class as soon as it loads, before
      // dynamicMethod can hand it out.
      ProtoDataMessage instance = new ProtoDataMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase2.registerDefaultInstance(ProtoDataMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Codes are shifted down by one before dispatch: 1 returns byte 1, 3 builds the schema, 4 a
      // fresh instance, 5 a builder over the default instance, and 6 the default instance itself.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", MinorVersionVerifier.INSTANCE, "", PageCountVerifier.INSTANCE};
            ProtoDataMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchema3(defaultInstance, "", fieldInfo);
         case 3:
            return new ProtoDataMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
