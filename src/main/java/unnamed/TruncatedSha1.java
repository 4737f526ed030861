/*
 * Returns five bytes: a zero byte followed by the first four bytes of a SHA-1 digest over a fixed
 * four-byte prefix, the zip bytes and the secretKey bytes.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class TruncatedSha1 {
    public static final byte[] hashTruncatedSha1(byte[] zip, byte[] secretKey) throws NoSuchAlgorithmException {
        MessageDigest hasher = MessageDigest.getInstance("SHA-1");
        hasher.update(new byte[]{0, 0, 0, 16});
        hasher.update(zip);
        hasher.update(secretKey);
        byte[] result = hasher.digest();
        if (result.length < 4) {
            return null;
        }
        return new byte[]{0, result[0], result[1], result[2], result[3]};
    }
}
