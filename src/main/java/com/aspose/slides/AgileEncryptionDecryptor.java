/*
 * Decrypts a package protected with agile encryption. It reads key-encryptor and key-data
 * parameters from an XML encryption descriptor and derives a key from the salt by repeated
 * hashing. With that key it computes a verifier hash and decrypts the package key. The constructor
 * runs these steps in a fixed order, since each one consumes fields set by the one before.
 * Afterwards isVerifierValid tells whether the computed verifier matches the stored one, and
 * decryptStream decrypts the data in 4096-byte chunks, each with its own IV derived from the chunk
 * index.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.crypto.AesAlgorithm;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.crypto.CryptoTransform;
import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.crypto.SymmetricCipher;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.ValueConverter;

class AgileEncryptionDecryptor {
    /**
     * Block key for the key that decrypts the encryptedVerifierHashInput.
     */
    static private final byte[] verifierInputBlockKey = {(byte) 0xfe, (byte) 0xa7,
            (byte) 0xd2, 0x76, 0x3b, 0x4b, (byte) 0x9e, 0x79};

    /**
     * Block key for the key that encrypts the computed verifier hash, which is then
     * compared with the encryptedVerifierHashValue.
     */
    static private final byte[] verifierValueBlockKey = {(byte) 0xd7, (byte) 0xaa,
            0x0f, 0x6d, 0x30, 0x61, 0x34, 0x4e};

    /**
     * Block key for the key that decrypts the encryptedKeyValue.
     */
    static private final byte[] keyValueBlockKey = {0x14, 0x6e, 0x0b, (byte) 0xe7,
            (byte) 0xab, (byte) 0xac, (byte) 0xd0, (byte) 0xd6};

    /**
     * Largest spinCount permitted for the password key encryptor.
     */
    static private final int maxSpinCount = 10000000;

    /**
     * indexOf gives 0 for CFB and 1 for CBC, and createCipher switches on that index.
     */
    static private final NameTable chainingModes = new NameTable("ChainingModeCFB",
            "ChainingModeCBC");

    /**
     * The fields of this entry are reused as follows: Name holds the hash algorithm id, Offset the
     * key size in bits, Length the block size in bits, Data the salt, Title the cipher name and
     * Description the chaining mode.
     */
    private final ResourceEntry encryptionParams = new ResourceEntry();
    private final com.aspose.slides.ms.System.Xml.XmlElement encryptionDataNode;
    /**
     * Hashed after the encryptor's saltValue in deriveKey, and required to be non-null by then.
     */
    private final byte[] salt;
    /**
     * Result of the spin loop, and the base of every verifier and key-value transform key.
     */
    private byte[] derivedKey;
    private byte[] encryptedKeyValue;
    private byte[] encryptedVerifierHashInput;
    private byte[] encryptedVerifierHashValue;
    /**
     * The package key; createTransform uses it for every data chunk, so decryptStream depends on
     * the constructor having finished.
     */
    private byte[] decryptedKeyValue;
    private int spinCount;
    /**
     * The encrypted hash of the decrypted verifier input, compared byte by byte in
     * isVerifierValid.
     */
    private byte[] verifierHash;

    /**
     * readKeyEncryptor must run first because deriveKey needs spinCount and the salt, and
     * computeVerifier and decryptKeyValue both need derivedKey.
     */
    public AgileEncryptionDecryptor(String algId,
                                    com.aspose.slides.ms.System.Xml.XmlElement encryptionDataNode, byte[] salt) {
        if (encryptionDataNode == null) {
            throw new ArgumentNullException("encryptionDataNode");
        }

        {
            this.encryptionDataNode = encryptionDataNode;
            this.encryptionParams.setName(algId);
            this.salt = salt;
            readKeyEncryptor();

            deriveKey();

            computeVerifier();

            decryptKeyValue();
        }
    }

    /**
     * Rounds value up to a multiple of blockSize, so 20 with 16 gives 32; a zero block size yields
     * 0.
     */
    private static int alignToBlock(int value, int blockSize) {
        if (blockSize == 0)
            return blockSize;

        return (value + blockSize - 1) / blockSize * blockSize;
    }

    /**
     * The attribute is read in bytes and returned in bits, so 16 gives 128; an unparsable value
     * defaults to 128 bits.
     */
    private int readBlockSize(com.aspose.slides.ms.System.Xml.XmlElement node) {
        int[] out = new int[] {0};
        boolean extractedBlockSize = IntFormatter2.tryParse(
                node.getAttributes().getItem("blockSize").getValue(), out);
        int blockSize = out[0];

        return (extractedBlockSize ? blockSize * 8 : 128);
    }

    /**
     * Returns the keyBits attribute as is, or 128 when it cannot be parsed.
     */
    private int readKeyBits(com.aspose.slides.ms.System.Xml.XmlElement node) {
        int[] out = new int[] {0};
        boolean extractedKeyBits = IntFormatter2.tryParse(
                node.getAttributes().getItem("keyBits").getValue(), out);
        int keyBits = out[0];
        return (extractedKeyBits ? keyBits : 128);
    }

    /**
     * Reads the chunk that contains position, decrypts it in place with a key-data transform and
     * appends it to ms; returns the byte count read, where 0 ends decryptStream's loop.
     */
    private int decryptChunk(ByteBufferStream encryptedStream, ByteBufferStream ms,
                             byte[] tempBuffer, long position) {
        // With a 4096-byte buffer, position 8192 gives chunk 2, which is read from stream offset
        // 8192 + 11.
        long blockOffset = position / tempBuffer.length;
        encryptedStream.setPosition(addHeaderOffset(tempBuffer.length * blockOffset));

        int n = encryptedStream.read(tempBuffer, 0, tempBuffer.length);

        ResourceEntry cryptoParams = readKeyDataParams();

        // The chunk index bytes feed the IV, so each chunk decrypts independently of the others.
        CryptoTransform blockKeyTransform = createTransform(cryptoParams,
                ByteConverter.getBytes((int) blockOffset), false);
        try {
            transformChecked(blockKeyTransform, tempBuffer, 0, n);
            ms.write(tempBuffer, 0, tempBuffer.length);
        } finally {
            if (blockKeyTransform != null) {
                blockKeyTransform.dispose();
            }
        }
        return n;
    }

    /**
     * Throws InvalidOperationException when the keyEncryptors or keyEncryptor element is missing.
     */
    private void readKeyEncryptor() {
        com.aspose.slides.ms.System.Xml.XmlElement keyEncryptorsNode = encryptionDataNode
                .get_Item("keyEncryptors");
        if (keyEncryptorsNode == null) {
            throw new InvalidOperationException();
        }

        com.aspose.slides.ms.System.Xml.XmlElement keyEncryptorNode = keyEncryptorsNode
                .get_Item("keyEncryptor");
        if (keyEncryptorNode == null) {
            throw new InvalidOperationException();
        }

        com.aspose.slides.ms.System.Xml.XmlElement encryptedKey = keyEncryptorNode
                .get_Item("p:encryptedKey");

        // Parsed first, so an excessive spin count stops construction before any hashing.
        readSpinCount(encryptedKey);

        encryptionParams.setOffset(readKeyBits(encryptedKey));

        encryptionParams.setLength(readBlockSize(encryptedKey));

        encryptionParams.setData(ValueConverter
                .decodeBase64(encryptedKey.getAttributes().getItem("saltValue").getValue()));

        encryptionParams
                .setTitle(encryptedKey.getAttributes().getItem("cipherAlgorithm").getValue());

        encryptionParams
                .setDescription(encryptedKey.getAttributes().getItem("cipherChaining").getValue());

        encryptedVerifierHashInput = ValueConverter
                .decodeBase64(encryptedKey.getAttributes().getItem("encryptedVerifierHashInput")
                        .getValue());

        encryptedVerifierHashValue = ValueConverter
                .decodeBase64(encryptedKey.getAttributes().getItem("encryptedVerifierHashValue")
                        .getValue());

        encryptedKeyValue = ValueConverter
                .decodeBase64(encryptedKey.getAttributes().getItem("encryptedKeyValue").getValue());
    }

    private static SymmetricCipher getCipherAlgorithm(String algName) {
        return SymmetricCipher.create(algName);
    }

    private long addHeaderOffset(long position) {
        // Every chunk read is shifted by a fixed 11 bytes from the chunk's data position.
        return position + TypeUtil.toLong(11);
    }

    /**
     * Parsed anew for each chunk; the Name field is taken from the cipherChaining attribute.
     */
    private ResourceEntry readKeyDataParams() {
        ResourceEntry cryptoParams = new ResourceEntry();
        com.aspose.slides.ms.System.Xml.XmlElement keyDataNode = encryptionDataNode.get_Item("keyData");

        cryptoParams
                .setData(ValueConverter.decodeBase64(keyDataNode.getAttributes().getItem("saltValue")
                        .getValue()));

        String cipherAlgorithm = keyDataNode.getAttributes().getItem("cipherAlgorithm").getValue();
        cryptoParams.setTitle(cipherAlgorithm);

        String cipherChaining = keyDataNode.getAttributes().getItem("cipherChaining").getValue();
        cryptoParams.setDescription(cipherChaining);

        String hashAlgorithm = keyDataNode.getAttributes().getItem("cipherChaining").getValue();
        cryptoParams.setName(hashAlgorithm);

        cryptoParams.setOffset(readKeyBits(keyDataNode));

        cryptoParams.setLength(readBlockSize(keyDataNode));

        return cryptoParams;
    }

    /**
     * Padding is set to mode 1, and a chaining mode outside the two known names throws
     * InvalidOperationException.
     */
    private SymmetricCipher createCipher(ResourceEntry cryptoParams) {
        SymmetricCipher cipher = getCipherAlgorithm(cryptoParams.getTitle());
        // When the factory knows no such name but it equals "AES" case-insensitively, the built-in
        // AES implementation is used.
        if (cipher == null
                && StringHelper
                .areEqual(StringHelper.toUpperInvariant(cryptoParams.getTitle()), "AES")) {
            cipher = new AesAlgorithm();
        }
        if (cipher == null) {
            throw new NullReferenceException("Algorithm couldn't be empty.");
        }
        // Length and Offset are in bits, as stored by readBlockSize and readKeyBits.
        cipher.setBlockSize(cryptoParams.getLength());
        cipher.setKeySize(cryptoParams.getOffset());
        cipher.setPadding(1);
        // CBC maps to mode 1, CFB to mode 4
        int chainingModeIndex = chainingModes.indexOf(cryptoParams.getDescription());
        switch (chainingModeIndex) {
            case 1:
                cipher.setMode(1);
                break;

            case 0:
                cipher.setMode(4);
                break;

            default:
                throw new InvalidOperationException();
        }

        return cipher;
    }

    private ExtraAttribute createHash() {
        return createHashAlgorithm(encryptionParams.getName());
    }

    private ExtraAttribute createHashAlgorithm(String algName) {
        return ExtraAttribute.create(algName);
    }

    /**
     * The IV is the hash of the key-data salt followed by initVector, cut or padded with 0x36 to
     * the block size in bytes; the key is always the decrypted package key.
     */
    private CryptoTransform createTransform(ResourceEntry cryptoParams, byte[] initVector, boolean encrypt) {
        ExtraAttribute hash = createHash();

        hash.transformBlock(cryptoParams.getData(), 0, cryptoParams.getData().length, null, 0);
        hash.transformFinalBlock(initVector, 0, initVector.length);

        byte[] iv = hash.getHash();
        iv = padBytes(iv, cryptoParams.getLength() / 8, (byte) 0x36);

        SymmetricCipher cipher = createCipher(cryptoParams);

        return encrypt ?
                cipher.createEncryptor(decryptedKeyValue, iv) :
                cipher.createDecryptor(decryptedKeyValue, iv);
    }

    /**
     * The key is the hash of derivedKey followed by the given block key, fitted to the key size;
     * the IV is the encryptor's salt, fitted to the block size.
     */
    private CryptoTransform createVerifierTransform(byte[] verifierInputBlockKey, boolean encrypt) {
        CryptoTransform verifierKey;
        ExtraAttribute hash = createHash();
        try {
            hash.transformBlock(derivedKey, 0, derivedKey.length, null, 0);

            hash.transformFinalBlock(verifierInputBlockKey, 0, verifierInputBlockKey.length);

            byte[] verifierKeyHash = hash.getHash();

            // A 64-byte digest with 256 key bits is cut to 32 bytes; a digest shorter than the key
            // length is filled with 0x36.
            verifierKeyHash = padBytes(verifierKeyHash, encryptionParams.getOffset() / 8,
                    (byte) 0x36);

            byte[] key = padBytes(encryptionParams.getData(), encryptionParams.getLength() / 8,
                    (byte) 0x36);

            SymmetricCipher cipher = createCipher(encryptionParams);
            try {
                verifierKey = encrypt ? cipher.createEncryptor(verifierKeyHash, key) :
                        cipher.createDecryptor(verifierKeyHash, key);
            } finally {
                if (cipher != null) {
                    cipher.dispose();
                }
            }
        } finally {
            if (hash != null) {
                hash.dispose();
            }
        }
        return verifierKey;
    }

    /**
     * Decrypts the first chunk at position 0, then continues from the running count of bytes read
     * until it reaches the stream length or a read returns nothing.
     */
    public final ByteBufferStream decryptStream(ByteBufferStream encryptedStream) {
        ByteBufferStream ms = new ByteBufferStream();
        byte[] tempBuffer = new byte[4096];

        for (int i = decryptChunk(encryptedStream, ms, tempBuffer, 0);
             i < encryptedStream.getLength(); ) {
            int readed = decryptChunk(encryptedStream, ms, tempBuffer, i);
            if (readed == 0)
                break;

            i += readed;
        }

        return ms;
    }

    /**
     * Transforms in place and throws InvalidOperationException when the transform returns a
     * different byte count than it was given; an empty range is left untouched.
     */
    private static void transformChecked(CryptoTransform blockKeyTransform, byte[] tempBuffer,
                                         int offset, int n) {
        if (n == 0) {
            return;
        }

        int actualSize = blockKeyTransform.transformBlock(tempBuffer, offset, n, tempBuffer, offset);
        if (n != actualSize) {
            throw new InvalidOperationException();
        }
    }

    /**
     * Values above 10,000,000 throw; a missing or unparsable value defaults to 100000. A parsed
     * negative value passes, and deriveKey then runs no iterations.
     */
    private void readSpinCount(com.aspose.slides.ms.System.Xml.XmlElement node) {
        int[] out = new int[] {0};
        boolean extractedSpinCount = IntFormatter2.tryParse(
                node.getAttributes().getItem("spinCount").getValue(), out);
        int spinCount = out[0];
        if (extractedSpinCount && spinCount > maxSpinCount) {
            throw new InvalidOperationException();
        }
        this.spinCount = (extractedSpinCount ? spinCount : 100000);
    }

    public final boolean isVerifierValid() {
        // Reference equality covers the case where both arrays are null.
        if (verifierHash == encryptedVerifierHashValue) {
            return true;
        } else if (verifierHash == null || encryptedVerifierHashValue == null) {
            return false;
        } else if (verifierHash.length != encryptedVerifierHashValue.length) {
            return false;
        }

        for (int i = 0; i < verifierHash.length; i++) {
            if ((verifierHash[i] & 0xFF) != (encryptedVerifierHashValue[i] & 0xFF)) {
                return false;
            }
        }

        return true;
    }

    // Copies the value into a buffer of the desired length, truncating or padding with padValue
    private static byte[] padBytes(byte[] initialValue, int desiredLength, byte padValue) {
        // A 20-byte value fitted to 16 bytes keeps its first 16; fitted to 32, it keeps all 20
        // followed by 12 pad bytes.
        byte[] retVal = new byte[desiredLength];
        ArrayHelper.copy(SystemArray.wrapVector(initialValue), 0, SystemArray.wrapVector(retVal),
                0, MathHelper.min(initialValue.length, desiredLength));

        for (int i = initialValue.length; i < desiredLength; i++) {
            retVal[i] = padValue;
        }

        return retVal;
    }

    /**
     * Starts from the hash of the encryptor's saltValue and then salt, and each round hashes the
     * 4-byte round index followed by the previous digest.
     */
    private void deriveKey() {
        ExtraAttribute hash = createHash();
        try {
            hash.transformBlock(encryptionParams.getData(), 0, encryptionParams.getData().length, null,
                    0);

            hash.transformFinalBlock(salt, 0, salt.length);

            byte[] blockNumber = hash.getHash();

            // initialize resets the hash state so that each round hashes only its own inputs.
            for (int i = 0; i < spinCount; i++) {
                byte[] iterBytes = ByteConverter.getBytes(i);
                hash.initialize();

                hash.transformBlock(iterBytes, 0, iterBytes.length, null, 0);

                hash.transformFinalBlock(blockNumber, 0, blockNumber.length);

                blockNumber = hash.getHash();
            }

            derivedKey = blockNumber;
        } finally {
            if (hash != null) {
                hash.dispose();
            }
        }
    }

    /**
     * Decrypts the verifier input, hashes it, then encrypts that hash instead of decrypting the
     * stored value, so both sides are compared in encrypted form.
     */
    private void computeVerifier() {
        byte[] resultBuffer = encryptedVerifierHashInput.clone();
        CryptoTransform verifierInputKey = createVerifierTransform(verifierInputBlockKey, false);
        try {
            transformChecked(verifierInputKey, resultBuffer, 0, resultBuffer.length);
        } finally {
            if (verifierInputKey != null) {
                verifierInputKey.dispose();
            }
        }

        int finalSize, digestSize;
        byte[] finalHashBytes;
        ExtraAttribute hash = createHash();
        try {
            digestSize = hash.getHashSize() / 8;

            // A 20-byte digest with 128-bit blocks rounds up to 32 bytes, and the 12 trailing
            // bytes remain zero before encryption.
            finalSize = alignToBlock(digestSize, encryptionParams.getLength() / 8);
            finalHashBytes = new byte[finalSize];

            hash.transformFinalBlock(resultBuffer, 0, resultBuffer.length);

            byte[] hashOfVerifierInput = hash.getHash();

            ArrayHelper.copy(SystemArray.wrapVector(hashOfVerifierInput), 0,
                    SystemArray.wrapVector(finalHashBytes), 0, digestSize);
        } finally {
            if (hash != null) {
                hash.dispose();
            }
        }

        CryptoTransform verifierValueKey = createVerifierTransform(verifierValueBlockKey, true);
        try {
            transformChecked(verifierValueKey, finalHashBytes, 0, finalSize);
        } finally {
            if (verifierValueKey != null) {
                verifierValueKey.dispose();
            }
        }

        verifierHash = finalHashBytes;
    }

    /**
     * Decrypts a copy of encryptedKeyValue, so the parsed value is left unchanged.
     */
    private void decryptKeyValue() {
        byte[] keyValue = encryptedKeyValue.clone();

        CryptoTransform valueKey = createVerifierTransform(keyValueBlockKey, false);
        try {
            transformChecked(valueKey, keyValue, 0, keyValue.length);
        } finally {
            if (valueKey != null) {
                valueKey.dispose();
            }
        }

        decryptedKeyValue = keyValue;
    }
}
