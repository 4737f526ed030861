package com.aspose.slides.internal.crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the library's key derivation (not in the tree): written from OdfEncryptor, which derives
 * the ODF encryption key from the password's digest, a salt and an iteration count: PBKDF2 with
 * HMAC-SHA1, on javax.crypto's Mac.
 */
public final class KeyTransform {
    private final byte[] password;
    private final byte[] salt;
    private final int iterations;

    public KeyTransform(byte[] password, byte[] salt, int iterations) {
        this.password = password.clone();
        this.salt = salt.clone();
        this.iterations = iterations;
    }

    public byte[] apply(int size) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(password, "HmacSHA1"));
            byte[] result = new byte[size];
            int hashLength = mac.getMacLength();
            for (int block = 1, offset = 0; offset < size; block++, offset += hashLength) {
                mac.update(salt);
                mac.update(new byte[] {(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
                byte[] u = mac.doFinal();
                byte[] t = u.clone();
                for (int i = 1; i < iterations; i++) {
                    u = mac.doFinal(u);
                    for (int k = 0; k < t.length; k++) {
                        t[k] ^= u[k];
                    }
                }
                System.arraycopy(t, 0, result, offset, Math.min(hashLength, size - offset));
            }
            return result;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Key derivation failed: " + e.getMessage(), e);
        }
    }
}
