package com.aspose.slides.internal.crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the library's AES block functions (not in the tree): written from CipherTransform. Whole
 * blocks are ciphered in place with javax.crypto; the CBC functions return the IV that chains into the
 * next call (the last ciphertext block).
 */
final class AesBlockCipher {
    private AesBlockCipher() {
    }

    static int getBlockSize() {
        return 128;
    }

    static byte[] encryptCbc(byte[] buffer, int offset, int count, byte[] key, byte[] iv) {
        run("AES/CBC/NoPadding", Cipher.ENCRYPT_MODE, buffer, offset, count, key, iv);
        return lastBlock(buffer, offset, count, iv);
    }

    static byte[] decryptCbc(byte[] buffer, int offset, int count, byte[] key, byte[] iv) {
        byte[] next = lastBlock(buffer, offset, count, iv);
        run("AES/CBC/NoPadding", Cipher.DECRYPT_MODE, buffer, offset, count, key, iv);
        return next;
    }

    static void encryptEcb(byte[] buffer, int offset, int count, byte[] key) {
        run("AES/ECB/NoPadding", Cipher.ENCRYPT_MODE, buffer, offset, count, key, null);
    }

    static void decryptEcb(byte[] buffer, int offset, int count, byte[] key) {
        run("AES/ECB/NoPadding", Cipher.DECRYPT_MODE, buffer, offset, count, key, null);
    }

    private static byte[] lastBlock(byte[] buffer, int offset, int count, byte[] iv) {
        if (count < 16) {
            return iv;
        }
        byte[] block = new byte[16];
        System.arraycopy(buffer, offset + count - 16, block, 0, 16);
        return block;
    }

    private static void run(String transformation, int mode, byte[] buffer, int offset, int count, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            if (iv == null) {
                cipher.init(mode, spec);
            } else {
                cipher.init(mode, spec, new IvParameterSpec(iv));
            }
            cipher.doFinal(buffer, offset, count, buffer, offset);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES failed: " + e.getMessage(), e);
        }
    }
}
