/*
 * Value object for an AES-CMAC PRF key size, stored in bytes. The create factory accepts only 16
 * or 32 and throws InvalidAlgorithmParameterException for anything else, while the public
 * constructor stores whatever it is given. equals and hashCode both depend only on keySize.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;

public final class AesCmacPrfParameters extends Scheduler {
    public final int keySize;

    public AesCmacPrfParameters(int keySize) {
        this.keySize = keySize;
    }

    public static AesCmacPrfParameters create(int i) {
        if (i != 16 && i != 32) {
            // The message reports bits, so create(24) fails with "Invalid key size 192".
            // sneakyThrow throws by itself, so the outer throw is never reached and only satisfies
            // the compiler.
            throw sneakyThrow(new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", Integer.valueOf(i * 8))));
        }
        return new AesCmacPrfParameters(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesCmacPrfParameters)) {
            return false;
        }
        AesCmacPrfParameters other = (AesCmacPrfParameters) obj;
        return other.keySize == keySize;
    }

    @Override
    public final boolean hasIdRequirement() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Putting the class in the hashed array makes the hash depend on the class as well as on
        // keySize.
        Object[] values = {AesCmacPrfParameters.class, Integer.valueOf(this.keySize)};
        return Objects.hash(values);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AesCmac PRF Parameters (");
        return ValueMappers.appendIntString(this.keySize, "-byte key)", sb);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
