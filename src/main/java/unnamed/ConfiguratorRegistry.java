/*
 * Exposes one shared instance and, when the class loads, registers MessageTypeB with
 * SchemaRegistry4.
 */
package unnamed;

public final class ConfiguratorRegistry implements ValueEncoder {
  public static final ConfiguratorRegistry INSTANCE;

  @Override 
  public final void encode(Object value, Object context) {
       if (value == null) {EncoderContext encoderContext = (EncoderContext) context;throw null;}else{throw new ClassCastException();}
  }

  static {
      ConfiguratorRegistry configurator = new ConfiguratorRegistry();
      INSTANCE = configurator;
      Class<MessageTypeB> messageType = MessageTypeB.class;
      Class<MessageTypeB> messageType1 = MessageTypeB.class;
      Class<MessageTypeB> messageType2 = MessageTypeB.class;
      Class<MessageTypeB> messageType3 = MessageTypeB.class;
      Class<MessageTypeB> messageType4 = MessageTypeB.class;
      Class<MessageTypeB> messageType5 = MessageTypeB.class;
      // The innermost call runs first: MessageTypeB is bound to FieldTagB(1), wrapped withId 2 and
      // bound again, and so on up to withId 6, then bound a final time. register is called once,
      // on the outermost result.
      SchemaRegistry4.register(SchemaRegistry4.bind(messageType5, SchemaRegistry4.withId(SchemaRegistry4.bind(messageType4, SchemaRegistry4.withId(SchemaRegistry4.bind(messageType3, SchemaRegistry4.withId(SchemaRegistry4.bind(messageType2, SchemaRegistry4.withId(SchemaRegistry4.bind(messageType1, SchemaRegistry4.withId(SchemaRegistry4.bind(messageType, new FieldTagB(1)), 2)), 3)), 4)), 5)), 6)));
  }
}
