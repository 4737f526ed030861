/*
 * Process-wide cache from message class to MessageSchema, shared through INSTANCE. On a miss it
 * asks the class's default instance for raw message info, builds a compact or generated schema,
 * and stores it with putIfAbsent, so callers get one schema per class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageInfoRegistry {
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public static final MessageInfoRegistry INSTANCE = new MessageInfoRegistry();

    public final MessageSchema getMessageInfo(Class cls) {
        ConcurrentHashMap concurrentHashMap = this.messageInfoCache;
        Object cached = concurrentHashMap.get(cls);
        if (cached == null) {
            DynamicModuleHelper helper = SchemaDefaults.HELPER;
            if (!LiteMessageBase.class.isAssignableFrom(cls)) {
                int i = ProtoRuntimeFlags.MODE;
            }
            int i2 = ProtoRuntimeFlags.MODE;
            boolean assignableFrom = LiteMessageBase.class.isAssignableFrom(cls);
            ExtensionSchemaBase noExtensionSchema = null;
            if (assignableFrom) {
                MessageInfoData rawMessageInfo;
                try {
                    // dynamicMethod(3) returns the raw info; any exception is rethrown with the
                    // class name.
                    rawMessageInfo = (MessageInfoData) LiteMessageBase.getDefaultInstance(cls.asSubclass(LiteMessageBase.class)).dynamicMethod(3);
                } catch (Exception e) {
                    ProtoSerializationDispatcher.rethrow("Unable to get message info for ".concat(cls.getName()), e);
                    return null;
                }
                MessageSchema schema;
                // Flag bit 2 selects the compact schema; otherwise the generated schema gets
                // LiteExtensionSchema unless getSyntax() is 2, which passes no extension schema.
                // Example: syntax 2 gives 2 - 1 = 1, so null is passed.
                if ((rawMessageInfo.flags & 2) == 2) {
                    DynamicModuleHelper w = SchemaDefaults.HELPER;
                    schema = new CompactMessageSchema(w, rawMessageInfo.defaultInstance);
                } else {
                    schema = GeneratedMessageSchema.newSchema(rawMessageInfo, SchemaDefaults.HELPER,
                            rawMessageInfo.getSyntax() - 1 != 1 ? LiteExtensionSchema.INSTANCE : noExtensionSchema);
                }
                // Another thread may have stored a schema first; that one wins.
                MessageSchema existing = (MessageSchema) concurrentHashMap.putIfAbsent(cls, schema);
                if (existing != null) {
                    return existing;
                }
                return schema;
            }
            // Classes that do not extend LiteMessageBase are reported and get null.
            ErrorLogger.fail("Unsupported message type: ".concat(cls.getName()));
            return null;
        }
        return (MessageSchema) cached;
    }
}
