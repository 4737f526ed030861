/*
 * Describes AES with a fixed 128-bit block and keys of 128 to 256 bits, and creates
 * CipherTransform objects that do the actual encryption and decryption. Construction fills the
 * inherited size, mode and padding fields, then draws a random key and IV. createEncryptor and
 * createDecryptor check the key and IV they are given and pass the current mode and padding along.
 */
package com.aspose.slides.internal.crypto;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.CryptographicException;
import com.aspose.slides.internal.cryptography.KeySizes;
import com.aspose.slides.internal.cryptography.RandomNumberGenerator;

public class AesAlgorithm extends SymmetricCipher {
    private static final KeySizes[] legalBlockSizes = new KeySizes[]{new KeySizes(128, 128, 0)};
    /**
     * Key sizes span 128 to 256 bits with a step of 64.
     */
    private static final KeySizes[] legalKeySizes = new KeySizes[]{new KeySizes(128, 256, 64)};

    @Override
    public CryptoTransform createEncryptor(byte[] rgbKey, byte[] rgbIV) {
        validateKey(rgbKey);
        validateIV(rgbIV);
        return new CipherTransform(rgbKey, rgbIV, getMode(), getPadding(), true);
    }

    @Override
    public CryptoTransform createDecryptor(byte[] rgbKey, byte[] rgbIV) {
        validateKey(rgbKey);
        validateIV(rgbIV);
        return new CipherTransform(rgbKey, rgbIV, getMode(), getPadding(), false);
    }

    @Override
    public void generateKey() {
        // Sizes the key from the key size in bits: 128 bits gives 16 bytes, 256 gives 32.
        keyValue = new byte[getKeySize() / 8];
        new RandomNumberGenerator().getBytes(keyValue);
    }

    @Override
    public void generateIV() {
        ivValue = new byte[getBlockSize() / 8];
        new RandomNumberGenerator().getBytes(ivValue);
    }

    private void validateKey(byte[] rgbKey) {
        if (rgbKey == null)
            throw new ArgumentNullException("rgbKey", "The value cannot be undefined.");

        // The length is converted to bits before the size check, so a 32-byte key is tested as
        // 256.
        if (!isValidKeySize(rgbKey.length * 8))
            throw new ArgumentException("The key has an invalid size for this algorithm.", "rgbKey");
    }

    private void validateIV(byte[] rgbIV) {
        // Mode 2 is handled as ECB by CipherTransform, which uses no IV, so none is required then;
        // any other mode needs a 16-byte IV.
        if (getMode() == 2)
            return;

        if (rgbIV == null)
            throw new CryptographicException("The specified encryption mode requires the use of an initialization vector (IV).");

        if (rgbIV.length * 8 != 128)
            throw new ArgumentException("The specified initialization vector (IV) does not match the block size for this algorithm.", "rgbIV");
    }

    public AesAlgorithm() {
        legalBlockSizesValue = legalBlockSizes;
        legalKeySizesValue = legalKeySizes;
        blockSizeValue = legalBlockSizes[0].getMinSize();
        keySizeValue = legalKeySizes[0].getMinSize();
        feedbackSizeValue = 8;
        modeValue = 1;
        paddingValue = 2;
        // Key and IV are generated only after the size fields are set, since both arrays are sized
        // from them.
        generateKey();
        generateIV();
    }
}
