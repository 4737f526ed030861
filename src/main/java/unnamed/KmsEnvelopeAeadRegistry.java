/*
 * Its static block ensures AEAD registration has run, then builds the type info for the KMS
 * envelope AEAD key type, a ParserSelector with 10, and a PrimitiveFactory that maps
 * KmsEnvelopeKeyData to AeadPrimitive.
 */
package unnamed;

public abstract class KmsEnvelopeAeadRegistry {
    public static final KeyTypeInfo kmsEnvelopeTemplate;
    public static final ParserSelector keysetLimit;
    public static final PrimitiveFactory keyManager;

    static {
        AeadRegistration.ensureRegistered();
        kmsEnvelopeTemplate =
                new KeyTypeInfo(
                        "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
        keysetLimit = new ParserSelector(10);
        keyManager = new PrimitiveFactory(KmsEnvelopeKeyData.class, AeadPrimitive.class, new FontWarnings(29));
    }
}
