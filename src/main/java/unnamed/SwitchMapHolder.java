/*
 * SWITCH_MAP is sized by ArrayHelper.ordinals(3); index 1 maps to 1, and all others stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] SWITCH_MAP;

    static {
        int[] iArr = new int[ArrayHelper.ordinals(3).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        SWITCH_MAP = iArr;
    }
}
