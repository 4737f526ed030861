/*
 * Runs AES over whole blocks of data in either direction, keeping the state that a message split
 * over several calls needs. transformBlock handles full blocks as they arrive, and
 * transformFinalBlock ends the message, padding the tail when encrypting and stripping padding
 * when decrypting. Both route through encryptBlocks or decryptBlocks, which work in place. Two
 * fields carry state between calls: iv, the CBC chain value, and pendingBlock, the ciphertext
 * block withheld until the final call. transformFinalBlock resets both, so one instance can
 * process several messages in turn.
 */
package com.aspose.slides.internal.crypto;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.CryptographicException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.cryptography.PaddingMode;
import com.aspose.slides.internal.cryptography.RandomNumberGenerator;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * AES transform with CBC (mode 1) or ECB (mode 2) and padding modes 1 to 5. Key and IV arrays are
 * kept as passed. In CBC the iv field is replaced after each call, chaining consecutive calls
 * within a message.
 */
public final class CipherTransform implements CryptoTransform {
    /**
     * Last input block withheld while decrypting with a padding mode other than 1 or 3; null when
     * nothing is held.
     */
    private byte[] pendingBlock;
    private final byte[] key;
    private byte[] iv;
    /**
     * Value that iv is reset to after each message, so every message on this instance starts from
     * the same IV.
     */
    private final byte[] initialIv;
    private final int cipherMode;
    private final int paddingMode;
    private final boolean encryptMode;

    /**
     * Every caller passes a count that is a multiple of the block size. A count of 0 returns
     * before the switch and leaves iv untouched.
     */
    private void decryptBlocks(byte[] inputBuf, int offset, int count) {
        if (count == 0)
            return;

        switch (cipherMode) {
            case 1:
                // The CBC call returns the chain value for the next blocks, which the following
                // call picks up.
                iv = AesBlockCipher.decryptCbc(inputBuf, offset, count, key, iv);
                break;
            case 2:
                AesBlockCipher.decryptEcb(inputBuf, offset, count, key);
                break;
            default:
                throw new NotSupportedException("The specified cipher mode is not supported.");
        }
    }

    private void encryptBlocks(byte[] inputBuf, int offset, int count) {
        if (count == 0)
            return;

        switch (cipherMode) {
            case 1:
                iv = AesBlockCipher.encryptCbc(inputBuf, offset, count, key, iv);
                break;
            case 2:
                AesBlockCipher.encryptEcb(inputBuf, offset, count, key);
                break;
            default:
                throw new NotSupportedException("The specified cipher mode is not supported.");
        }
    }

    /**
     * Checks arguments for transformFinalBlock, which, unlike transformBlock, accepts a count of 0
     * and a partial block.
     */
    private void validateInput(byte[] inputBuf, int offset, int count) {
        if (inputBuf == null)
            throw new ArgumentNullException("inputBuffer");

        // An empty input array is accepted here, since offset may equal the length.
        if (offset < 0 || offset > inputBuf.length)
            throw new ArgumentOutOfRangeException("inputOffset");

        if (count < 0 || offset + count > inputBuf.length)
            throw new ArgumentOutOfRangeException("inputCount");

        // A partial block passes only when encrypting with padding, because pad fills it out: 20
        // bytes under mode 2 pass, while 20 bytes to decrypt, or under mode 1, throw.
        if (count % getInputBlockSize() != 0) {
            if (encryptMode && paddingMode != 1)
                return;
            throw new CryptographicException("The input data is not a complete block.");
        }
    }

    /**
     * Returns the number of bytes written to outputBuffer, which is less than inputCount on a
     * first call that withholds a block.
     */
    @Override
    public final int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset) {
        validateBuffers(inputBuffer, inputOffset, inputCount, outputBuffer, outputOffset);

        // Encryption never withholds data, since padding is added only in transformFinalBlock.
        if (encryptMode) {
            int outsize = inputCount;
            int outoffset = outputOffset;
            System.arraycopy(inputBuffer, inputOffset, outputBuffer, outoffset, inputCount);
            encryptBlocks(outputBuffer, outoffset, outsize);
            return outsize;
        }

        switch (paddingMode) {
            // Modes 1 and 3 remove nothing in unpad, so there is no padding to wait for and every
            // block is decrypted at once.
            case 1:
            case 3: {
                int outsize = inputCount;
                int outoffset = outputOffset;
                System.arraycopy(inputBuffer, inputOffset, outputBuffer, outoffset, inputCount);
                decryptBlocks(outputBuffer, outoffset, outsize);
                return outsize;
            }
            default:
                // the last block is held back so that its padding can be removed in transformFinalBlock
                if (pendingBlock == null) {
                    int outsize = inputCount - getInputBlockSize();
                    int outoffset = outputOffset;
                    pendingBlock = new byte[getInputBlockSize()];
                    System.arraycopy(inputBuffer, inputOffset, outputBuffer, outoffset, outsize);
                    System.arraycopy(inputBuffer, inputOffset + outsize, pendingBlock, 0, getInputBlockSize());
                    decryptBlocks(outputBuffer, outoffset, outsize);
                    return outsize;
                }

                // Later calls output the held block before the new input to keep ciphertext order
                // for the CBC chain: with 32 bytes in, the held 16 plus the first 16 new bytes are
                // decrypted, the last 16 become the held block, and 32 is returned.
                int outoffset = outputOffset;
                int outlen = pendingBlock.length;
                System.arraycopy(pendingBlock, 0, outputBuffer, outoffset, outlen);
                outoffset += outlen;
                int pendingsize = inputCount - getInputBlockSize();
                System.arraycopy(inputBuffer, inputOffset, outputBuffer, outoffset, pendingsize);
                System.arraycopy(inputBuffer, inputOffset + pendingsize, pendingBlock, 0, getInputBlockSize());
                // Advancing and then subtracting brings decryption back to where the held block
                // was written.
                outputOffset += pendingsize + outlen;
                decryptBlocks(outputBuffer, outputOffset - pendingsize - outlen, pendingsize + outlen);
                return pendingsize + outlen;
        }
    }

    /**
     * Fills inputBlock from inputCount to its end; inputBlock is the whole final buffer, so 20
     * bytes in a 32-byte buffer give a paddingSize of 12. Mode 2 writes the count into each added
     * byte, mode 4 writes zeros with the count last, and mode 5 writes random bytes with the count
     * last.
     */
    private void pad(byte[] inputBlock, int inputCount) {
        byte paddingSize = (byte) (inputBlock.length - inputCount);
        switch (paddingMode) {
            case 1:
                break;
            case 2:
                for (int index = inputCount; index < inputBlock.length; ++index)
                    inputBlock[index] = paddingSize;
                return;
            case 3:
                for (int index = inputCount; index < inputBlock.length; ++index)
                    inputBlock[index] = 0;
                return;
            case 4:
                for (int index = inputCount; index < inputBlock.length - 1; ++index)
                    inputBlock[index] = 0;
                if ((paddingSize & 255) > 0)
                    inputBlock[inputBlock.length - 1] = paddingSize;
                return;
            case 5:
                int vpsize = (int) paddingSize & 255;
                if (vpsize > 1) {
                    byte[] pBlock = new byte[vpsize - 1];
                    new RandomNumberGenerator().getBytes(pBlock);
                    System.arraycopy(pBlock, 0, inputBlock, inputCount, pBlock.length);
                }

                if (vpsize > 0)
                    inputBlock[inputBlock.length - 1] = (byte) ((int) paddingSize & 255);
                return;
            default:
                throw new CryptographicException(StringHelper.format("The padding mode {0} is not supported.", EnumHelper.getName(PaddingMode.class, paddingMode)));
        }
    }

    /**
     * Checks arguments for transformBlock: inputOffset must be below the input length, so an empty
     * input is rejected, and inputCount must be a positive multiple of the block size.
     */
    private void validateBuffers(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset) {
        if (inputBuffer == null)
            throw new ArgumentNullException("inputBuffer");

        if (outputBuffer == null)
            throw new ArgumentNullException("outputBuffer");

        if (inputOffset < 0 || inputOffset >= inputBuffer.length)
            throw new ArgumentOutOfRangeException("inputOffset");

        if (inputCount <= 0 || inputCount > inputBuffer.length || inputCount % getInputBlockSize() != 0)
            throw new ArgumentOutOfRangeException("inputCount");

        if (inputCount + inputOffset > inputBuffer.length)
            throw new ArgumentException("The inputOffset or inputCount or both arguments are out of range.");

        if (outputOffset < 0 || outputOffset >= outputBuffer.length)
            throw new ArgumentOutOfRangeException("outputOffset");
    }

    @Override
    public final boolean canReuseTransform() {
        return true;
    }

    @Override
    public final boolean canTransformMultipleBlocks() {
        return true;
    }

    /**
     * Takes a one-element array so it can swap in a shorter copy. Modes 2, 4 and 5 read the last
     * byte as the padding length and keep everything before it: a 32-byte array ending in 12
     * becomes its first 20 bytes. A length of 0, above the block size or above the array length
     * throws, and mode 3 zeros stay in the result.
     */
    private void unpad(byte[][] rgc) {
        byte[] bArray = rgc[0];
        int num;
        byte[] buffer3;

        // Empty decrypted data has no last byte to read, so it is returned as is.
        if (bArray.length == 0)
            return;

        switch (paddingMode) {
            case 1:
                return;
            case 2:
            case 4:
            case 5:
                num = bArray[bArray.length - 1] & 255;
                if (num < 1 || num > getInputBlockSize() || num > bArray.length)
                    throw new CryptographicException("Padding is invalid and cannot be removed.");
                buffer3 = new byte[bArray.length - num];
                System.arraycopy(bArray, 0, buffer3, 0, buffer3.length);
                rgc[0] = buffer3;
                return;
            case 3:
                return;
            default:
                throw new CryptographicException(StringHelper.format("The padding mode {0} is not supported.", EnumHelper.getName(PaddingMode.class, paddingMode)));
        }
    }

    @Override
    public final byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount) {
        validateInput(inputBuffer, inputOffset, inputCount);
        if (encryptMode) {
            // Rounds the count down to whole blocks, then adds one block for padding: under mode
            // 2, 20 bytes give 16 + 16 = 32, and 32 bytes give 48, so a padding block is always
            // present. Mode 3 adds a block only for a partial tail, and mode 1 adds none, because
            // validateInput has already demanded full blocks then.
            int num = (inputCount / getInputBlockSize()) * getInputBlockSize();
            if (paddingMode == 3) {
                if (inputCount % getInputBlockSize() != 0)
                    num += getInputBlockSize();
            } else if (paddingMode != 1)
                num += getInputBlockSize();

            byte[] buffer = new byte[num];
            System.arraycopy(inputBuffer, inputOffset, buffer, 0, inputCount);
            pad(buffer, inputCount);
            encryptBlocks(buffer, 0, buffer.length);
            clearPending();
            return buffer;
        }

        byte[] outp;
        // No block is held when the whole message came straight to this call or the padding mode
        // is 1 or 3.
        if (pendingBlock == null) {
            byte[] b = new byte[inputCount];
            System.arraycopy(inputBuffer, inputOffset, b, 0, inputCount);
            decryptBlocks(b, 0, b.length);
            byte[][] bp = new byte[][]{b};
            unpad(bp);
            outp = bp[0];
        } else {
            // The held block goes in front of the input, so both are decrypted as one run in
            // ciphertext order before the padding is stripped.
            byte[] b = new byte[pendingBlock.length + inputCount];
            System.arraycopy(pendingBlock, 0, b, 0, pendingBlock.length);
            System.arraycopy(inputBuffer, inputOffset, b, pendingBlock.length, inputCount);
            decryptBlocks(b, 0, b.length);
            byte[][] bp = new byte[][]{b};
            unpad(bp);
            outp = bp[0];
        }
        // Clearing the held block lets the next message start without one. The iv field returns to
        // its initial value.
        clearPending();
        return outp;
    }

    /**
     * Performs no checks of its own; AesAlgorithm validates key and IV before constructing, and
     * mode and padding are used as given.
     */
    public CipherTransform(byte[] rgbKey, byte[] rgbIV, int mode, int paddingMode, boolean encryptMode) {
        key = rgbKey;
        iv = rgbIV;
        initialIv = rgbIV;
        cipherMode = mode;
        this.paddingMode = paddingMode;
        this.encryptMode = encryptMode;
    }

    private void clearPending() {
        pendingBlock = null;
        iv = initialIv;
    }

    @Override
    public final int getInputBlockSize() {
        // Converts the cipher's block size from bits to bytes; input and output sizes match
        // because each block maps to one block.
        return AesBlockCipher.getBlockSize() / 8;
    }

    @Override
    public final int getOutputBlockSize() {
        return AesBlockCipher.getBlockSize() / 8;
    }

    @Override
    public final void dispose() {
    }
}
