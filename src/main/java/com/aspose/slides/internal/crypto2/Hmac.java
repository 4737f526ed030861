/*
 * Computes an HMAC over a pluggable inner hash with a 64-byte block. Keys longer than 64 bytes are
 * hashed first and shorter ones are copied; initPads then XORs the key into ipad and opad.
 * hashCore feeds ipad once before the first data. hashFinal finishes the inner digest, hashes opad
 * followed by that digest, then calls Reset so the next message starts fresh. The key cannot be
 * changed between the first data and the final call.
 */
package com.aspose.slides.internal.crypto2;

import com.aspose.slides.internal.cryptography.ExtraAttribute;
import com.aspose.slides.internal.cryptography.HashAlgorithms;
import com.aspose.slides.internal.cryptography.KeyedHash;
import com.aspose.slides.internal.cryptography.RandomNumberGenerator;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public class Hmac
    extends KeyedHash
{
    private ExtraAttribute innerHash;
    private byte[] ipad;
    private byte[] opad;
    private boolean inHash;

    public Hmac()
    {
    	innerHash = HashAlgorithms.createDefault();
        this.hashSizeValue =  (innerHash).getHashSize();
        // random 64-byte default key
        byte[] temp = new byte[64];
        (new RandomNumberGenerator()).nextBytes(temp);
        this.keyValue = TypeUtil.cast((SystemArray.wrapVector(temp)).deepClone(),
                    byte[].class);
        // Reset must run after keyValue is set, because it builds ipad and opad from it.
        Reset();
    }

    public Hmac(ExtraAttribute hash, byte[] key)
    {
        this.innerHash = hash;
        this.hashSizeValue =  this.innerHash.getHashSize();

        // Keys of 65 or more bytes are replaced by their digest; for example, a 100-byte key
        // becomes a 20-byte key when the inner hash yields 20 bytes.
        if (key.length > 64)
        {
        	this.keyValue = this.innerHash.hashBytes(key);
        }
        else
        {
        	this.keyValue = (byte[])TypeUtil.cast(
        	        (SystemArray.wrapVector((byte[])key)).deepClone(), byte[].class);
        }
        Reset();
    }

    private void initPads()
    {
        ipad = new byte[64];
        opad = new byte[64];

        // Key bytes fill the front of both pads and the remaining positions get the bare
        // constants, as if the key were zero-padded to 64 bytes; a 20-byte key gives 20 XORed
        // bytes and 44 constant bytes.
        int i = 0;
        for (i = 0; i < this.keyValue.length; i++)
        {
            ipad[i] = TypeUtil.toByte((TypeUtil.toInt32(this.keyValue[i], 6) ^ 0x36) ,9);
            opad[i] = TypeUtil.toByte((TypeUtil.toInt32(this.keyValue[i], 6) ^ 0x5C), 9);
        }

        for (; i < 64; i++)
        {
            ipad[i] = (byte)0x36;
            opad[i] = (byte)0x5C;
        }
    }

    @Override
    public byte[] computeHash()
    {
        return TypeUtil.cast((SystemArray.wrapVector(keyValue)).deepClone(),
                byte[].class);
    }
    @Override
    public void setKey(byte[] value)
    {
        // inHash is set by the first hashCore or hashFinal and cleared by Reset, so a key change
        // is refused partway through a message.
        if (inHash)
        {
            throw  new com.aspose.slides.exceptions.Exception("Cannot change key during hash operation.");
        }

        if (value.length > 64)
        {
        	this.keyValue = innerHash.hashBytes(value);
        }
        else
        {
        	this.keyValue = TypeUtil.cast((SystemArray.wrapVector(value)).deepClone(),
        					byte[].class);
        }
        initPads();
    }
    @Override
    protected void hashCore(byte[] array, int ibStart, int cbSize)
    {
        // ipad is absorbed exactly once per message, before the first data block.
        if (!inHash)
        {
            innerHash.transformBlock(ipad, 0, ipad.length, ipad, 0);
            inHash = true;
        }

        innerHash.transformBlock(array, ibStart, cbSize, array,  ibStart);
    }
    @Override
    public void Reset()
    {
        innerHash.Reset();
        initPads();
        inHash = false;
    }
    @Override
    protected byte[] hashFinal()
    {
        if (!inHash)
        {
            innerHash.transformBlock(ipad, 0, ipad.length, ipad, 0);
            inHash = true;
        }

        // finalize the original hash
        innerHash.transformFinalBlock(new byte[0], 0, 0);
        byte[] hashValue = innerHash.getHash();

        // write the outer array
        innerHash.Reset();
        innerHash.transformBlock(opad, 0, opad.length, opad, 0);
        innerHash.transformFinalBlock(hashValue, 0, hashValue.length);

        // finalize the Hmac
        Reset();
        return innerHash.getHash();
    }
}
