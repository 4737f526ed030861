/*
 * Combines a value with another hash by passing both, with 31, to HashMixer.combine.
 */
package unnamed;

public abstract class HashCombiner {
    public static int combineHash(int value, int otherHash) {
        return HashMixer.combine(value, otherHash, 31);
    }
}
