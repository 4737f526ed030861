/*
 * Converts between CMAC key variants and output prefix kinds and holds four serialization entries
 * for AES-CMAC parameters and keys. The two serializer entries are keyed by the class they handle,
 * and the two parser entries by the Tink type URL for AesCmacKey; each entry is paired with a
 * SerializationLambda selected by case number 6 through 9. toOutputPrefixType and toVariant map
 * the four variants TINK, CRUNCHY, RAW and LEGACY in each direction.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixUtil {
    public static final SerializerEntry AES_CMAC_KEY_SERIALIZER;
    public static final ParserEntry AES_CMAC_KEY_PARSER;
    public static final KeySerializerEntry SECOND_KEY_SERIALIZER;
    public static final KeyParserEntry SECOND_KEY_PARSER;

    static {
        // A single ByteSequence for the type URL is shared by both parser entries.
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.AesCmacKey");
        AES_CMAC_KEY_SERIALIZER = new SerializerEntry(CmacParameters.class, new SerializationLambda(6));
        AES_CMAC_KEY_PARSER = new ParserEntry(typeUrl, new SerializationLambda(7));
        SECOND_KEY_SERIALIZER = new KeySerializerEntry(CmacKey.class, new SerializationLambda(8));
        SECOND_KEY_PARSER = new KeyParserEntry(typeUrl, new SerializationLambda(9));
    }

    public static OutputPrefixKind toOutputPrefixType(CmacVariant variant) {
        // Variants are compared by reference against the four constants, so a null variant matches
        // none of them and falls through to the error helper.
        if (CmacVariant.TINK == variant) {
            return OutputPrefixKind.TINK;
        }
        if (CmacVariant.CRUNCHY == variant) {
            return OutputPrefixKind.CRUNCHY;
        }
        if (CmacVariant.RAW == variant) {
            return OutputPrefixKind.RAW;
        }
        if (CmacVariant.LEGACY == variant) {
            return OutputPrefixKind.LEGACY;
        }
        FontWarnings.throwWithValue(variant, "Unable to serialize variant: ");
        return null;
    }

    public static CmacVariant toVariant(OutputPrefixKind prefixKind) throws GeneralSecurityException {
        // Matching uses ordinal positions, so reordering the OutputPrefixKind constants changes
        // the result: ordinal 1 gives TINK, 2 LEGACY, 3 RAW and 4 CRUNCHY. A null argument throws
        // NullPointerException here.
        int ordinal = prefixKind.ordinal();
        if (ordinal == 1) {
            return CmacVariant.TINK;
        }
        if (ordinal == 2) {
            return CmacVariant.LEGACY;
        }
        if (ordinal == 3) {
            return CmacVariant.RAW;
        }
        if (ordinal == 4) {
            return CmacVariant.CRUNCHY;
        }
        // Ordinal 0 and any ordinal above 4 end here, and the message reports the kind's getNumber
        // value rather than its ordinal.
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixKind.getNumber())));
    }
}
