/*
 * Serializes, parses and instantiates two AEAD key types, XAES-GCM and XChaCha20-Poly1305, with
 * one class chosen per role through kind. createPrimitive uses XAES-GCM for kind 1,
 * parseParameters for kind 3, serializeKey for kind 2, serializeKeyData for kind 4 and
 * parseKeyData for kind 5. Every other kind takes the XChaCha20-Poly1305 path. The static throw
 * helpers raise fixed exception types, and some of them pass checked exceptions through
 * sneakyThrow so void callers need no throws clause.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class ProtoSerializationDispatcher
        implements KeyConverter, KeyDataConverter, ParametersWriter, PrimitiveCreator, ParametersReader {
    public final int kind;

    public ProtoSerializationDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object createPrimitive(CryptoKey cryptoKey)
            throws GeneralSecurityException {
        int i = this.kind;
        if (i == 1) {
            XAesGcmSecretKey xAesGcmKey = (XAesGcmSecretKey) cryptoKey;
            // Salt sizes from 8 to 12 inclusive are accepted. For example, 12 builds the cipher,
            // while 7 or 13 throws "invalid salt size".
            if (xAesGcmKey.params.saltSize >= 8) {
                if (xAesGcmKey.params.saltSize <= 12) {
                    return new XAesGcmCipher(
                            ((ByteSequence) xAesGcmKey.keyBytes.value).toByteArray(),
                            xAesGcmKey.outputPrefix,
                            xAesGcmKey.params.saltSize);
                }
            }
            throwSecurityException("invalid salt size");
            // throwSecurityException always throws, so this return is never reached; it is there
            // because the helper is declared void.
            return null;
        } else {
            XChaChaSecretKey keyAccess2 = (XChaChaSecretKey) cryptoKey;
            try {
                // getCipher is first called as a probe; if it throws GeneralSecurityException, the
                // pure-Java AEAD is returned instead of the JCE cipher.
                ChaChaCipherFactory.getCipher();
            } catch (GeneralSecurityException e) {
                return new PureJavaAead(
                        ((ByteSequence) keyAccess2.keyBytes.value).toByteArray(), keyAccess2.outputPrefix.toByteArray(), 3);
            }
            // getCipher is called again here only to read the provider that the cipher is built
            // with.
            return new XChaChaJceCipher(
                    ((ByteSequence) keyAccess2.keyBytes.value).toByteArray(),
                    keyAccess2.outputPrefix.toByteArray(),
                    ChaChaCipherFactory.getCipher().getProvider());
        }
    }


    @Override
    public final ParametersBase parseParameters(MultiRoleHolder serialization)
            throws GeneralSecurityException {
        int i = this.kind;
        if (i == 3) {
            KeyTemplateProto keyData =
                    (KeyTemplateProto) serialization.template;
            // Only the XAesGcmKey type URL is accepted; any other URL throws
            // IllegalArgumentException with the URL appended to the message.
            if (keyData.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                try {
                    XAesGcmKeyFormatProto xAesGcmKeyFormat =
                            XAesGcmKeyFormatProto.parseFrom(keyData.getValue(), ProtoExtensions.empty());
                    // Only version 0 passes; any other version is rejected before the salt size is
                    // read.
                    if (xAesGcmKeyFormat.getVersion() != 0) {
                        throwSecurityException("Only version 0 parameters are accepted");
                        return null;
                    }
                    // The variant comes from the template's output prefix type, and the salt size
                    // comes from the params message nested in the value.
                    return XAesGcmParams.create(
                            XAesGcmVariantMapper.toVariant(keyData.getOutputPrefixType()),
                            xAesGcmKeyFormat.getParams().getSaltSize());
                } catch (InvalidProtocolException ex) {
                    // Malformed value bytes surface as GeneralSecurityException, with the parse
                    // error as the cause.
                    throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", ex);
                }
            }
            throwIllegalArgument(
                    keyData.getTypeUrl(),
                    "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ");
            return null;
        } else {
            KeyTemplateProto keyData2 = (KeyTemplateProto) serialization.template;
            if (keyData2.getTypeUrl()
                    .equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                try {
                    XChaChaKeyFormatProto parameters =
                            XChaChaKeyFormatProto.parseFrom(keyData2.getValue(), ProtoExtensions.empty());
                    if (parameters.getVersion() != 0) {
                        throwSecurityException("Only version 0 parameters are accepted");
                        return null;
                    }
                    // XChaCha20-Poly1305 parameters hold only the variant, taken from the output
                    // prefix type.
                    return new XChaChaParams(XChaChaVariantMapper.toVariant(keyData2.getOutputPrefixType()));
                } catch (InvalidProtocolException ex) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", ex);
                }
            }
            throwIllegalArgument(
                    keyData2.getTypeUrl(),
                    "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ");
            return null;
        }
    }

    @Override
    public final MultiRoleHolder serializeKey(ParametersBase parameters) {
        int i = this.kind;
        // Builds a key template from parameters: the type URL, the key format encoded as the
        // value, and the prefix type mapped from the variant.
        if (i == 2) {
            XAesGcmParams keyFormat =
                    (XAesGcmParams) parameters;
            KeyTemplateBuilder xAesGcmKey = KeyTemplateProto.newBuilder();
            xAesGcmKey.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
            ProtoBuilder format = XAesGcmKeyFormatProto.newBuilder();
            ProtoBuilder paramsBuilder = XAesGcmParamsProto.newBuilder();
            // copyOnWrite comes before each direct write to a builder's instance, so a message
            // already returned by build is not changed.
            paramsBuilder.copyOnWrite();
            XAesGcmParamsProto.setSaltSize((XAesGcmParamsProto) paramsBuilder.instance, keyFormat.saltSize);
            XAesGcmParamsProto params = (XAesGcmParamsProto) paramsBuilder.build();
            format.copyOnWrite();
            XAesGcmKeyFormatProto.setParams((XAesGcmKeyFormatProto) format.instance, params);
            xAesGcmKey.setValue(((XAesGcmKeyFormatProto) format.build()).toByteString());
            xAesGcmKey.setOutputPrefixType(XAesGcmVariantMapper.toProtoPrefix(keyFormat.variant));
            return MultiRoleHolder.of((KeyTemplateProto) xAesGcmKey.build());
        }

        XChaChaParams keyFormat2 = (XChaChaParams) parameters;
        KeyTemplateBuilder xChaCha20Poly1305Key = KeyTemplateProto.newBuilder();
        xChaCha20Poly1305Key.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        // The value is always the default, empty format message; only the output prefix type
        // changes with the variant.
        xChaCha20Poly1305Key.setValue(XChaChaKeyFormatProto.getDefaultInstance().toByteString());
        xChaCha20Poly1305Key.setOutputPrefixType(XChaChaVariantMapper.toProtoPrefix(keyFormat2.variant));
        return MultiRoleHolder.of((KeyTemplateProto) xChaCha20Poly1305Key.build());
    }

    @Override
    public final KeySerialization serializeKeyData(CryptoKey cryptoKey)
            throws GeneralSecurityException {

        int kind = this.kind;

        if (kind == 4) {
            XAesGcmSecretKey xAesGcmKey = (XAesGcmSecretKey) cryptoKey;
            ProtoBuilder key = XAesGcmKeyProto.newBuilder();
            byte[] keyValue =
                    ((ByteSequence) xAesGcmKey.keyBytes.value).toByteArray();
            int length = keyValue.length;
            // Copies the whole key array, from 0 to its length, into the byte string stored in the
            // key proto.
            ByteArrayString keyString = ByteString3.copyRange(0, 0 + length,
                    keyValue);

            key.copyOnWrite();
            XAesGcmKeyProto.setKeyValue((XAesGcmKeyProto) key.instance, keyString);

            ProtoBuilder parameters = XAesGcmParamsProto.newBuilder();
            int saltSize = xAesGcmKey.params.saltSize;
            parameters.copyOnWrite();
            XAesGcmParamsProto.setSaltSize((XAesGcmParamsProto) parameters.instance, saltSize);

            XAesGcmParamsProto parameters2 = (XAesGcmParamsProto) parameters.build();
            key.copyOnWrite();
            XAesGcmKeyProto.setParams((XAesGcmKeyProto) key.instance, parameters2);

            // Records the type URL, the encoded key proto, SYMMETRIC material, the prefix type
            // mapped from the variant, and the key's id requirement.
            return KeySerialization.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKeyProto) key.build()).toByteString(), KeyMaterialKind.SYMMETRIC, XAesGcmVariantMapper.toProtoPrefix(xAesGcmKey.params.variant), xAesGcmKey.idRequirement);
        } else {
            XChaChaSecretKey keyAccess = (XChaChaSecretKey) cryptoKey;
            ProtoBuilder protoKey = XChaChaKeyProto.newBuilder();
            byte[] keyBytes = ((ByteSequence) keyAccess.keyBytes.value).toByteArray();
            int length = keyBytes.length;
            ByteArrayString keyString2 = ByteString3.copyRange(0, 0 + length, keyBytes);
            protoKey.copyOnWrite();
            XChaChaKeyProto.setKeyValue((XChaChaKeyProto) protoKey.instance, keyString2);

            // No params message is written for this key type; the variant travels only as the
            // output prefix type.
            return KeySerialization.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaChaKeyProto) protoKey.build()).toByteString(), KeyMaterialKind.SYMMETRIC, XChaChaVariantMapper.toProtoPrefix(keyAccess.params.variant), keyAccess.idRequirement);
        }
    }

    @Override
    public final CryptoKey parseKeyData(SerializedForm serializedForm)
            throws GeneralSecurityException {

        int kind = this.kind;

        if (kind == 5) {

            KeySerialization keyData = (KeySerialization) serializedForm;

            if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                try {
                    XAesGcmKeyProto protoKey =
                            XAesGcmKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    // XAES-GCM keys must be version 0 and exactly 32 bytes long, so a 16-byte key
                    // is rejected.
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    if (protoKey.getKeyValue().size() != 32) {
                        throw new GeneralSecurityException("Only 32 byte key size is accepted");
                    }
                    // The parameters are rebuilt from the serialization's prefix type and the salt
                    // size stored in the proto.
                    XAesGcmParams parameters = XAesGcmParams.create(XAesGcmVariantMapper.toVariant(keyData.outputPrefixType), protoKey.getParams().getSaltSize());
                    byte[] out = protoKey.getKeyValue().toByteArray();
                    return XAesGcmSecretKey.create(parameters, new ActivityHolder(25, ByteSequence.copyFrom(out)), keyData.idRequirement);
                } catch (InvalidProtocolException ex) {
                    // A malformed proto becomes GeneralSecurityException, without the parse error
                    // attached.
                    throwSecurityException("Parsing XAesGcmKey failed");
                    return null;
                }
            }
            // A wrong type URL goes to ErrorLogger.reportError, and the method returns null if
            // that call returns.
            ErrorLogger.reportError(
                    "Wrong type URL in call to XAesGcmProtoSerialization.parseKey");

            return null;

        } else {

            KeySerialization keyData =
                    (KeySerialization) serializedForm;
            if (keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                try {
                    XChaChaKeyProto protoKey =
                            XChaChaKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    // Only version 0 keys are accepted; the variant comes from the serialization's
                    // output prefix type.
                    if (protoKey.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    XChaChaVariant parameters = XChaChaVariantMapper.toVariant(keyData.outputPrefixType);
                    byte[] out = protoKey.getKeyValue().toByteArray();
                    return XChaChaSecretKey.create(parameters, new ActivityHolder(25, ByteSequence.copyFrom(out)), keyData.idRequirement);
                } catch (InvalidProtocolException ex) {
                    throwSecurityException("Parsing XChaCha20Poly1305Key failed");
                    return null;
                }
            }
            ErrorLogger.reportError(
                    "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
            return null;
        }
    }

    public static void throwFailure()
    {
        throw new IllegalLayoutException(false);
    }


    public static void throwLengthTooLarge(int i, int i2) {
        throw new IllegalArgumentException("Length too large: " + i + i2);
    }

    /**
     * The value follows the message text, so "bad tag " with 7 gives "bad tag 7", and the
     * IOException is thrown unchecked.
     */
    public static void throwIOExceptionWithValue(int i, String str) {
        throw sneakyThrow(new IOException(new StringBuilder(str).append(i).toString()));
    }

    public static void throwIllegalStateFor(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void throwIllegalArgument(Object value, String msg) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(value).toString());
    }

    /**
     * The checked GeneralSecurityException leaves through sneakyThrow, so this void helper needs
     * no throws clause.
     */
    public static void throwSecurityException(String str) {
        throw sneakyThrow(new GeneralSecurityException(str));
    }

    /**
     * Unlike throwSecurityException, this helper declares the checked exception, so callers must
     * handle or declare it.
     */
    public static void throwGeneralSecurity(String str, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(str).append(first).append(second).toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIOExceptionAppend(StringBuilder sb, int i) {
        // The caller's StringBuilder is changed by this append before the throw.
        sb.append(i);
        throw sneakyThrow(new IOException(sb.toString()));
    }

    public static void throwIOException(Throwable th) {
        throw sneakyThrow(new IOException(th));
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    public static void throwAssertion(String str, Throwable th) {
        throw new AssertionError(str, th);
    }

    public static void throwIllegalArgumentAppend(StringBuilder sb, int i) {
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable passes out
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // although the method never returns.
        throw (T) thrown;
    }
}
