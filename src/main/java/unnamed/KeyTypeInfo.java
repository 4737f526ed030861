/*
 * Describes one key type as a type URL, a primitive class and a key material kind. newPrimitive
 * wraps raw key bytes in a serialization with the RAW prefix and no id requirement. It parses that
 * through the global parsing registry and then asks the global primitive table for an instance of
 * primitiveClass.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class KeyTypeInfo {
    public final String typeUrl;
    public final Class primitiveClass;
    public final KeyMaterialKind outputPrefixType;

    public KeyTypeInfo(String typeUrl, Class primitiveClass, KeyMaterialKind outputPrefixType) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.outputPrefixType = outputPrefixType;
    }

    public final Object newPrimitive(ByteString3 keyValue)
            throws GeneralSecurityException {
        PrefixType outputPrefix = PrefixType.RAW;

        KeySerialization keyData = KeySerialization.create(this.typeUrl, keyValue, this.outputPrefixType, outputPrefix, null);
        CryptoKey key = KeyParsingRegistry.GLOBAL.parseKey(keyData);

        return ((PrimitiveTable) PrimitiveTableHolder.GLOBAL.registryRef.get()).getPrimitive(key, this.primitiveClass);
    }
}
