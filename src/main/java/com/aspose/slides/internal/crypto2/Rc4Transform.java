/*
 * Stream cipher transform built on a 256-entry state table. setKey copies the key and runs
 * scheduleKey to permute sbox. Each transformed byte then advances the i and j indices, swaps two
 * table entries and XORs the input with a table byte. Encryption and decryption are the same XOR.
 * Because i, j and sbox carry over between calls, consecutive transformBlock calls continue one
 * keystream. Blocks are one byte in and one byte out, and dispose zeroes the key and the table.
 */
package com.aspose.slides.internal.crypto2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.cryptography.CryptoTransform;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.SystemArray;

public class Rc4Transform extends PathCoordinate implements CryptoTransform
{
    private byte[] key;
    /**
     * i and j persist across calls; scheduleKey resets both to 0.
     */
    private byte i;
    private byte j;
    private byte[] sbox = new byte[256];
    private boolean disposed = false;

    /**
     * Each step moves i forward by one, adds sbox[i] into j, swaps sbox[i] and sbox[j], and XORs
     * the input byte with the entry indexed by their sum. Right after scheduling, the first byte
     * uses i = 1 and j = sbox[1].
     */
    private int transform(byte[] inputBuffer, int inputOffset,
            int inputCount, byte[] outputBuffer, int outputOffset)
    {
        for (int index = 0; index < inputCount; index++)
        {
            i = TypeUtil.toByte((TypeUtil.toInt32(i, 6) + 1), 9);
            j =  TypeUtil.toByte ((TypeUtil.toInt32(sbox[TypeUtil.toInt32(i, 6)], 6) + TypeUtil.toInt32(j, 6)), 9);
            byte temp = sbox[TypeUtil.toInt32(i, 6)];
            sbox[TypeUtil.toInt32(i, 6)] = sbox[TypeUtil.toInt32(j, 6)];
            sbox[TypeUtil.toInt32(j, 6)] = temp;

            byte swapByte = TypeUtil.toByte((TypeUtil.toInt32(sbox[TypeUtil.toInt32(i, 6)], 6) + TypeUtil.toInt32(sbox[TypeUtil.toInt32(j, 6)], 6)), 9);

            int cipherBy = TypeUtil.toInt32(inputBuffer[inputOffset + index], 6);
            outputBuffer[outputOffset + index] = TypeUtil.toByte(
                    TypeUtil.toInt32(sbox[TypeUtil.toInt32(swapByte, 6)], 6) ^ cipherBy, 9);
        }

        // Output length always equals input length, so the count processed is inputCount.
        return inputCount;
    }

    @Override
    public int transformBlock(byte[] inputBuffer, int inputOffset,
            int inputCount, byte[] outputBuffer, int outputOffset)
    {
        validateInput(inputBuffer, inputOffset, inputCount);
        if (outputBuffer == null)
        {
            throw new ArgumentNullException("outputBuffer");
        }
        if (outputOffset < 0)
        {
            throw new ArgumentOutOfRangeException("outputOffset", "< 0");
        }
        // Requires room for inputCount bytes: a 10-byte buffer with inputCount 4 accepts
        // outputOffset 0 through 6 and rejects 7.
        if (outputOffset > (outputBuffer.length - inputCount))
        {
            throw new ArgumentException("outputBuffer", "Overflow");
        }

        return transform(inputBuffer, inputOffset, inputCount,
                outputBuffer, outputOffset);
    }

    @Override
    public void setKey(byte[] value)
    {
    	if (value == null)
        {
            throw new ArgumentNullException("Key");
        }
        // The key is cloned, so later changes to the caller's array do not alter the stored key.
        byte[] copy = (byte[]) value.clone();
        key = copy;
        this.dPts = copy;
        scheduleKey(copy);
    }

    @Override
    public CryptoTransform createEncryptor(byte[] rgbKey, byte[] rgbIV)
    {
    	// Returns this same object, so the encryptor shares i, j and sbox with any later use of
    	// this instance.
    	setKey(rgbKey);
        return this;
    }

    @Override
    public boolean canReuseTransform()
    {
        return true;
    }
    
    @Override
    public CryptoTransform createDecryptor(byte[] rgbKey, byte[] rgbIV)
    {
    	setKey(rgbKey);
        return newDecryptor();
    }
    
    @Override
    public void generateKey()
    {
        this.dPts = RandomBytes.generate(explosion >> 3);
    }
    
    @Override
    public void reset()
    {
        setIV (new byte[0]);
    }

    private void validateInput(byte[] inputBuffer, int inputOffset,
            int inputCount)
    {
        if (inputBuffer == null)
        {
            throw new ArgumentNullException("inputBuffer");
        }
        if (inputOffset < 0)
        {
            throw new ArgumentOutOfRangeException("inputOffset", "< 0");
        }
        if (inputCount < 0)
        {
            throw new ArgumentOutOfRangeException("inputCount", "< 0");
        }
        // Subtracting from the length avoids the int overflow that inputOffset + inputCount could
        // hit. Offset 8 with count 4 on a 10-byte buffer fails because 8 > 6.
        if (inputOffset > (inputBuffer.length - inputCount))
        {
            throw new ArgumentException("inputBuffer", "Overflow");
        }
    }
    
    @Override
    protected void dispose(boolean disposing)
    {
        // The disposed flag turns repeat calls, including the one from finalize, into no-ops.
        if (!disposed)
        {
            i = 0;
            j = 0;
            if (key != null)
            {
                SystemArray.clearBytes(key, 0, key.length);
                key = null;
            }
            SystemArray.clearBytes(sbox, 0, sbox.length);
            sbox = null;

            GC.suppressFinalize(this);

            disposed = true;
        }
    }
    
    private void scheduleKey(byte[] key)
    {
    	// The table starts as the identity 0..255 before the key shuffles it.
    	for (int n = 0; n < 256; n++)
            sbox[n] = TypeUtil.toByte(n, 9);

        i = 0;
        j = 0;
        byte swapByte = 0;
        byte keyByte = 0;
        // swapByte walks the key cyclically while keyByte accumulates the key byte plus sbox[n];
        // with a 5-byte key, the key index runs 0,1,2,3,4,0,… across the 256 rounds.
        for (int n = 0; n < 256; n++)
        {
            keyByte = TypeUtil.toByte((TypeUtil.toInt32(key[TypeUtil.toInt32(swapByte, 6)], 6) + TypeUtil.toInt32(sbox[n], 6) + 
            		TypeUtil.toInt32(keyByte, 6)), 9);

            byte tmp = sbox[n];
            sbox[n] = sbox[TypeUtil.toInt32(keyByte, 6)];
            sbox[TypeUtil.toInt32(keyByte, 6)] = tmp;

            swapByte = TypeUtil.
            		toByte(((TypeUtil.toInt32(swapByte, 6) + 1) % key.length), 9);
        }
    }
  
    @Override
    public byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset,
            int inputCount)
    {
    	validateInput(inputBuffer, inputOffset, inputCount);
        // The final block goes to a fresh array of the same length. State still advances, so a
        // later call continues the keystream.
        byte[] temp = new byte[inputCount];
        transform(inputBuffer, inputOffset, inputCount, temp, 0);
        return temp;
    }

    @Override
    public byte[] getIV()
    {
        // When dPts is null, a fresh value is generated first; callers receive a clone, not the
        // stored array.
        if (dPts == null)
        {
            generateKey();
        }

        return (byte[])this.dPts.clone();
    }

    @Override
    public int getInputBlockSize()
    {
        return 1;
    }

    @Override
    public int getOutputBlockSize()
	{
		return 1;
	}

    @Override
    protected void finalize() throws Throwable
    {
        dispose(true);
        super.finalize();
    }

	@Override
	public boolean canTransformMultipleBlocks() {	
		return false;
	}
}
