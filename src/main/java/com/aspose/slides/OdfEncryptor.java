/*
 * Encrypts and decrypts byte data with a key built from a password, and computes checksums over
 * the first bytes of a stream. The constructor stores the UTF-8 bytes of the password. On the
 * first encrypt or decrypt, deriveKey transforms them with a provider chosen by the current
 * checksumType and caches the result. transformWithKey then combines that cached key with the
 * call's salt and the iteration count into a key of derivedKeySize bytes. Both operations require
 * a 16-byte salt and a 16-byte initialization vector, which generateSalt and generateInitVector
 * produce fresh on every call. Settings that feed the cached key must be made before the first
 * encrypt or decrypt, because the cache is never cleared.
 */
package com.aspose.slides;

class OdfEncryptor
{
    // Indices 0-2 are checksum types, 3-5 are start key generation names.
    private static final com.aspose.slides.internal.util.NameTable CHECKSUM_TYPES;
    /**
     * Passed to KeyTransform on every key computation; it defaults to 1024, and setIterationCount
     * rejects zero and negative values.
     */
    private int iterationCount;
    /**
     * Null until deriveKey runs on the first encrypt or decrypt; after that it is reused, so later
     * changes to checksumType do not alter it.
     */
    private byte[] derivedKey;
    /**
     * deriveKey looks this value up among the start key generation names (indices 3 to 5), so the
     * default SHA1 selects a provider, while a checksum-only name makes key derivation throw
     * NotSupportedException.
     */
    private String checksumType;
    /**
     * Number of bytes requested from KeyTransform.apply; the cipher's bit length is then taken
     * from the returned key's length, so 32 bytes give 256.
     */
    private int derivedKeySize;
    /**
     * UTF-8 bytes of the constructor's password, used only as input to deriveKey.
     */
    private byte[] startKey;
    
    public final int getIterationCount() {
        return iterationCount;
    }
    
    public final int getDerivedKeySize() {
        return derivedKeySize;
    }
    
    /**
     * Only the three checksum names at indices 0 to 2 are accepted, and all of them cover at most
     * the first 1024 bytes: a 3000-byte stream gives 1024 and a 500-byte stream gives 500. The
     * stream length is cast to int before the comparison.
     */
    private static int getChecksumLength(final com.aspose.slides.internal.fileio.Stream zipStream, final String checksumType) {
        final int length = (int)zipStream.getLength();
        switch (OdfEncryptor.CHECKSUM_TYPES.indexOf(checksumType)) {
            case 2:
            case 1:
            case 0: {
                return (length > 1024) ? 1024 : length;
            }
            default: {
                throw new com.aspose.slides.exceptions.NotSupportedException(com.aspose.slides.ms.System.StringHelper.format("Checksum type '{0}' is not supported.", checksumType));
            }
        }
    }
    
    /**
     * Pulls output from a CryptoStream wrapped around the input bytes and copies it in 4096-byte
     * chunks into a new stream. That stream is rewound and handed to the caller, who then owns it.
     */
    public final com.aspose.slides.internal.fileio.Stream encrypt(final byte[] data, final byte[] salt, final byte[] initVector) {
        // Requires data, salt and initVector to be non-null, and salt and initVector to be exactly
        // 16 bytes, before any key work starts.
        validateDecryptionParams(data, salt, initVector);
        final byte[] key = transformWithKey(salt);
        final com.aspose.slides.internal.fileio.ByteBufferStream destinationStream = new com.aspose.slides.internal.fileio.ByteBufferStream();
        final com.aspose.slides.internal.fileio.ByteBufferStream rawStream = new com.aspose.slides.internal.fileio.ByteBufferStream(data);
        try {
            final com.aspose.slides.internal.crypto.KeyBuilder keyBuilder = new com.aspose.slides.internal.crypto.KeyBuilder();
            try {
                keyBuilder.setAlgorithm(1);
                keyBuilder.setRounds(5);
                keyBuilder.setKeySize(128);
                keyBuilder.setBitLength(key.length * 8);
                keyBuilder.setInput(key);
                keyBuilder.setIv(initVector);
                final com.aspose.slides.internal.crypto.CryptoKey cryptoKey = keyBuilder.buildEncryptor();
                try {
                    final com.aspose.slides.internal.crypto.CryptoStream cts = new com.aspose.slides.internal.crypto.CryptoStream(rawStream, cryptoKey, 0);
                    try {
                        int bytesReadFromOutputStream = 0;
                        final byte[] buffer = new byte[4096];
                        // Reading stops at the first read that returns no bytes.
                        do {
                            bytesReadFromOutputStream = cts.read(buffer, 0, 4096);
                            if (bytesReadFromOutputStream > 0) {
                                destinationStream.write(buffer, 0, bytesReadFromOutputStream);
                            }
                        } while (bytesReadFromOutputStream > 0);
                    }
                    finally {
                        // Disposal runs innermost first (stream, key, builder, then the input
                        // wrapper), so each object is released even when a read throws.
                        cts.dispose();
                    }
                }
                finally {
                    if (cryptoKey != null) {
                        cryptoKey.dispose();
                    }
                }
            }
            finally {
                keyBuilder.dispose();
            }
        }
        finally {
            rawStream.dispose();
        }
        // Rewinding lets the caller read the result from the start; destinationStream is not
        // disposed because it is the return value.
        destinationStream.seek(0L, 0);

        return destinationStream;
    }
    
    public final void setIterationCount(final int value) {
        if (value <= 0) {
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value", "The value of iteration count must be a positive number.");
        }
        iterationCount = value;
    }
    
    public final void setDerivedKeySize(final int value) {
        if (value <= 0) {
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value", "The value of derived key size must be a positive number.");
        }
        derivedKeySize = value;
    }
    
    /**
     * Guards decrypt's inputs: a null argument throws ArgumentNullException, and a salt or vector
     * whose length is not 16 throws InvalidDataException.
     */
    private void validateEncryptionParams(final com.aspose.slides.internal.fileio.Stream data, final byte[] salt, final byte[] initVector) {
        if (data == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("stream");
        }
        if (salt == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("salt");
        }
        if (initVector == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("initVector");
        }
        if (salt.length != 16) {
            throw new com.aspose.slides.exceptions.InvalidDataException(com.aspose.slides.ms.System.StringHelper.format("Salt has invalid length ({0} bytes) for encryption algorithm.", (Object[])new Object[] { salt.length }));
        }
        if (initVector.length != 16) {
            throw new com.aspose.slides.exceptions.InvalidDataException(com.aspose.slides.ms.System.StringHelper.format("Initialisation vector has invalid length ({0} bytes) for encryption algorithm.", (Object[])new Object[] { initVector.length }));
        }
    }
    
    /**
     * Accepts any non-empty name without checking it against the table; an unsupported name
     * surfaces only later, when deriveKey throws NotSupportedException.
     */
    public final void setChecksumType(final String value) {
        if (value == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("value");
        }
        if (com.aspose.slides.ms.System.StringHelper.isEqual(value, com.aspose.slides.ms.System.StringHelper.EMPTY)) {
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("value");
        }
        checksumType = value;
    }
    
    /**
     * Guards encrypt's inputs with the same rules; for example, an 8-byte salt throws
     * InvalidDataException that reports the length 8.
     */
    private void validateDecryptionParams(final byte[] data, final byte[] salt, final byte[] initVector) {
        if (data == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("data");
        }
        if (salt == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("salt");
        }
        if (initVector == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("initVector");
        }
        if (salt.length != 16) {
            throw new com.aspose.slides.exceptions.InvalidDataException(com.aspose.slides.ms.System.StringHelper.format("Salt has invalid length ({0} bytes) for decryption algorithm.", (Object[])new Object[] { salt.length }));
        }
        if (initVector.length != 16) {
            throw new com.aspose.slides.exceptions.InvalidDataException(com.aspose.slides.ms.System.StringHelper.format("Initialisation vector has invalid length ({0} bytes) for decryption algorithm.", (Object[])new Object[] { initVector.length }));
        }
    }
    
    /**
     * The checksumType argument, not the field, selects both the byte count and the provider, so
     * this method works independently of the key settings.
     */
    public final byte[] computeChecksum(final com.aspose.slides.internal.fileio.Stream zipStream, final String checksumType) {
        if (zipStream == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("stream");
        }
        if (checksumType == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("checksumType");
        }
        if (com.aspose.slides.ms.System.StringHelper.isEqual(checksumType, com.aspose.slides.ms.System.StringHelper.EMPTY)) {
            throw new com.aspose.slides.exceptions.ArgumentException("The argument is empty.", "checksumType");
        }
        final int checksumLength = getChecksumLength(zipStream, checksumType);
        final byte[] data = new byte[checksumLength];
        // Reads from the stream's current position; only these first bytes take part in the
        // checksum.
        zipStream.read(data, 0, checksumLength);
        // The stream is rewound before digesting so the caller can read it again from the start.
        zipStream.seek(0L, 0);
        // Indices 1 and 2 use CryptoProvider and index 0 uses DefaultProvider; getChecksumLength
        // has already rejected names outside 0 to 2.
        switch (OdfEncryptor.CHECKSUM_TYPES.indexOf(checksumType)) {
            case 2:
            case 1: {
                final com.aspose.slides.internal.crypto.CryptoProvider HashAlgorithm = new com.aspose.slides.internal.crypto.CryptoProvider();
                try {
                    return HashAlgorithm.transform(data);
                }
                finally {
                    HashAlgorithm.dispose();
                }
            }
            case 0: {
                final com.aspose.slides.internal.crypto.ExtraAttribute HashAlgorithm2 = com.aspose.slides.internal.crypto.DefaultProvider.getInstance();
                try {
                    return HashAlgorithm2.transform(data);
                } finally {
                    if (HashAlgorithm2 != null) {
                        HashAlgorithm2.dispose();
                    }
                }
            }
            default: {
                throw new com.aspose.slides.exceptions.NotSupportedException(com.aspose.slides.ms.System.StringHelper.format("Checksum type '{0}' is not supported.", checksumType));
            }
        }
    }
    
    /**
     * Pushes the input stream through a decrypting CryptoStream that writes into an in-memory
     * buffer, then returns the buffer's bytes. The input is read from its current position and is
     * not rewound.
     */
    public final byte[] decrypt(final com.aspose.slides.internal.fileio.Stream data, final byte[] salt, final byte[] initVector) {
        validateEncryptionParams(data, salt, initVector);
        final byte[] key = transformWithKey(salt);
        final com.aspose.slides.internal.fileio.ByteBufferStream plain = new com.aspose.slides.internal.fileio.ByteBufferStream();
        try {
            final com.aspose.slides.internal.crypto.KeyBuilder keyBuilder = new com.aspose.slides.internal.crypto.KeyBuilder();
            try {
                keyBuilder.setAlgorithm(1);
                keyBuilder.setRounds(5);
                keyBuilder.setKeySize(128);
                keyBuilder.setBitLength(key.length * 8);
                keyBuilder.setInput(key);
                keyBuilder.setIv(initVector);
                final com.aspose.slides.internal.crypto.CryptoKey cryptoKey = keyBuilder.buildDecryptor();
                try {
                    final com.aspose.slides.internal.crypto.CryptoStream cts = new com.aspose.slides.internal.crypto.CryptoStream(plain, cryptoKey, 1);
                    try {
                        int bytesReadFromInputStream = 0;
                        final byte[] buffer = new byte[4096];
                        do {
                            bytesReadFromInputStream = data.read(buffer, 0, 4096);
                            if (bytesReadFromInputStream > 0) {
                                cts.write(buffer, 0, bytesReadFromInputStream);
                            }
                        } while (bytesReadFromInputStream > 0);
                        // finish is called before the buffer is read, so the stream's final output
                        // reaches plain before toArray.
                        cts.finish();
                        plain.seek(0L, 0);
                        // The array is obtained while plain is still open; the finally blocks
                        // dispose plain only after this expression has been evaluated.
                        return plain.toArray();
                    }
                    finally {
                        cts.dispose();
                    }
                }
                finally {
                    if (cryptoKey != null) {
                        cryptoKey.dispose();
                    }
                }
            }
            finally {
                keyBuilder.dispose();
            }
        }
        finally {
            plain.dispose();
        }
    }
    
    /**
     * Derives the cached key on first use, then builds a key of derivedKeySize bytes from it, the
     * given salt and the iteration count. It runs once per encrypt or decrypt, so each operation's
     * key depends on that call's salt.
     */
    private byte[] transformWithKey(final byte[] salt) {
        if (derivedKey == null) {
            deriveKey();
        }
        return new com.aspose.slides.internal.crypto.KeyTransform(derivedKey, salt, this.getIterationCount()).apply(this.getDerivedKeySize());
    }
    
    /**
     * A null or empty password throws ArgumentException before any state is set; the iteration
     * count goes through its setter, so the positive-value rule applies to the default as well.
     */
    public OdfEncryptor(final String password) {
        if (com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(password)) {
            throw new com.aspose.slides.exceptions.ArgumentException("The argument is null or empty.", "password");
        }
        setIterationCount(1024);
        checksumType = "SHA1";
        derivedKeySize = 32;
        final com.aspose.slides.internal.encoding.Encoding Utf8Encoding = com.aspose.slides.internal.encoding.Encoding.getUtf8();
        startKey = Utf8Encoding.encode(password);
    }
    
    /**
     * With the default settings SHA1 sits at index 4, so CryptoProvider is used; index 3 uses
     * DefaultProvider, and any name outside 3 to 5 throws NotSupportedException.
     */
    private void deriveKey() {
        com.aspose.slides.internal.crypto.ExtraAttribute algorithm = null;
        switch (OdfEncryptor.CHECKSUM_TYPES.indexOf(this.getChecksumType())) {
            case 4:
            case 5: {
                algorithm = new com.aspose.slides.internal.crypto.CryptoProvider();
                break;
            }
            case 3: {
                algorithm = com.aspose.slides.internal.crypto.DefaultProvider.getInstance();
                break;
            }
            default: {
                throw new com.aspose.slides.exceptions.NotSupportedException(com.aspose.slides.ms.System.StringHelper.format("The start key generation name '{0}' is not supported.", getChecksumType()));
            }
        }
        derivedKey = algorithm.transform(startKey);
        algorithm.dispose();
    }
    
    public final String getChecksumType() {
        return checksumType;
    }
    
    /**
     * derivedKey is null until the first encrypt or decrypt, so this call needs one of them to
     * have run first.
     */
    public final int getDerivedKeyLength() {
        return derivedKey.length;
    }
    
    /**
     * Each call fills a new 16-byte array with RandomSource, which matches the length both
     * validators require.
     */
    public final byte[] generateSalt() {
        final byte[] salt = new byte[16];
        final com.aspose.slides.internal.crypto.RandomSource RandomNumberGenerator = new com.aspose.slides.internal.crypto.RandomSource();
        RandomNumberGenerator.fill(salt);
        return salt;
    }
    
    public final byte[] generateInitVector() {
        final byte[] initVector = new byte[16];
        final com.aspose.slides.internal.crypto.RandomSource RandomNumberGenerator = new com.aspose.slides.internal.crypto.RandomSource();
        RandomNumberGenerator.fill(initVector);
        return initVector;
    }
    
    static {
        // The switches in getChecksumLength, computeChecksum and deriveKey depend on these
        // positions, so reordering the names changes which provider each name uses.
        CHECKSUM_TYPES = new com.aspose.slides.internal.util.NameTable("urn:oasis:names:tc:opendocument:xmlns:manifest:1.0#sha256-1k", "SHA1/1K", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0#sha1-1k", "http://www.w3.org/2000/09/xmldsig#sha256", "SHA1", "http://www.w3.org/2000/09/xmldsig#sha1");
    }

    /**
     * Does not return a stored salt: each call generates a new one, so a caller that needs the
     * same salt twice must keep the returned array.
     */
    public final byte[] getSalt() {
        return generateSalt();
    }

    /**
     * Like getSalt, this returns a new vector on each call rather than a stored one.
     */
    public final byte[] getInitializationVector() {
        return generateInitVector();
    }
}
