/*
 * Holds shared constants: a two-way mapping between the SHA-256, SHA-384 and SHA-512 algorithm
 * values and their DigestBytes counterparts, plus an empty byte array and a one-byte zero array.
 */
package unnamed;

public abstract class HashSpec implements KeyPolicy {
    public static final VariantHolder hashAlgorithms;
    public static final byte[] emptyBytes;
    public static final byte[] zeroByte;

    static {
        VariantHolderBuilder builder = VariantHolder.builder();
        builder.putBidirectional(HashAlgorithm.SHA256, DigestBytes.forSha256);
        builder.putBidirectional(HashAlgorithm.SHA384, DigestBytes.forSha384);
        builder.putBidirectional(HashAlgorithm.SHA512, DigestBytes.forSha512);
        hashAlgorithms = builder.build();
        emptyBytes = new byte[0];
        zeroByte = new byte[]{0};
    }
}
