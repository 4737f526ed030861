/*
 * Shared empty ClipData and a bit-mask test.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;

public abstract class FlagUtil {
    public static final ClipData EMPTY_CLIP = ClipData.newIntent("", new Intent());

    public static boolean hasFlag(int i, int i2) {
        // True only when every bit of i2 is set in i: hasFlag(6, 2) is true, hasFlag(6, 3) is
        // false.
        return (i & i2) == i2;
    }
}
