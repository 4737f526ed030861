/*
 * Builds a lookup table sized to ArrayHelper.values(2), mapping index 0 to 1.
 */
package unnamed;

public abstract class ModeOrdinalMap {
    public static final int[] indexMap;

    static {
        int[] iArr = new int[ArrayHelper.values(2).length];
        indexMap = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
