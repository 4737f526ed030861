/*
 * A lookup table over the ordinals of EnumValues.values(3): ordinal 0 maps to case 1, and every
 * other slot holds 0.
 */
package unnamed;

public abstract class SingleEntrySwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[EnumValues.values(3).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
