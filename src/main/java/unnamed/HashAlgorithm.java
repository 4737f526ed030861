/*
 * Lists five SHA variants as enum constants, in rising order of digest size.
 */
package unnamed;

public enum HashAlgorithm {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512;

    HashAlgorithm() {
    }
}
