/*
 * Fills a new array of i bytes from the SecureRandom supplied by secureRandomPool; an i of 0 gives
 * an empty array.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtils {
    public static final ThreadLocalSupplier secureRandomPool = new ThreadLocalSupplier(8);

    public static byte[] randomBytes(int i) {
        byte[] bArr = new byte[i];
        ((SecureRandom) secureRandomPool.get()).nextBytes(bArr);
        return bArr;
    }
}
