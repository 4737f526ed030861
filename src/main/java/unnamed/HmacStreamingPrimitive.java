/*
 * Holds a StreamingPrf with a tag size, nonce and output prefix, built from an HMAC key, an
 * existing HmacPrf, or a key proto that yields a CMAC-based PRF. The key-based constructors copy
 * the tag size and nonce from the key. They give LEGACY keys a single zero-byte prefix.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class HmacStreamingPrimitive implements StreamingPrimitive {
    public static final byte[] ZERO_BYTE = {0};
    public final StreamingPrf prf;
    public final int tagSize;
    public final byte[] nonce;
    public final byte[] outputPrefix;

    public HmacStreamingPrimitive(HmacKey key) {
        super();
        // The algorithm name passed to HmacPrf is "HMAC" followed by the key's hash name.
        SecretKeySpec secretKey = new SecretKeySpec(((KeyBytes) key.keyData.value).getBytes(), "HMAC");
        prf = new HmacPrf("HMAC" + key.params.hash, secretKey);
        tagSize = key.params.tagSize;
        nonce = key.nonce.getBytes();
        // Arrays.copyOf gives each instance its own one-byte array, so the static ZERO_BYTE array
        // is never handed out.
        this.outputPrefix =
                key.params.variant.equals(Variant.LEGACY)
                        ? Arrays.copyOf(ZERO_BYTE, 1)
                        : new byte[0];
    }

    public HmacStreamingPrimitive(HmacPrf prf, int tagSize) {
        this.prf = prf;
        this.tagSize = tagSize;
        this.nonce = new byte[0];
        this.outputPrefix = new byte[0];
        // Tag sizes below 10 are logged and rejected before prf.init runs; the nonce and prefix
        // stay empty here.
        if (tagSize < 10) {
            Log2.error("tag size too small, need at least 10 bytes");
            throw null;
        }
        prf.init(tagSize, new byte[0]);
    }

    public HmacStreamingPrimitive(HmacKeyProto key) {
        super();
        prf = StreamingPrfs.wrap(CmacPrfKeys.create(CmacPrfParameters.ofKeySize(key.params.keySize), key.secret));
        tagSize = key.params.tagSize;
        nonce = key.nonce.getBytes();
        this.outputPrefix =
                key.params.variant.equals(KeyVariant.LEGACY)
                        ? Arrays.copyOf(ZERO_BYTE, 1)
                        : new byte[0];
    }
}
