/*
 * Converts numbers to ld constants and gates hardware bitmaps; the gate reads the shared cache
 * value only when the cheap checks pass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

public abstract class BitmapUtils {
    public static final ResultDispatcher cache = new ResultDispatcher(new FontWarnings(7));

    public static ads_mobile_sdk.ld fromNumber(int i) throws Exception {
        ads_mobile_sdk.ld value = (ads_mobile_sdk.ld) ads_mobile_sdk.ld.c.get(i);
        if (value == null) {
            throw new Exception("Invalid for value enum " + BitmapUtils.class.getName() + ": " + i);
        }
        return value;
    }

    public static boolean canUseHardwareBitmap(BitmapFactory.Options options) {
        // Returns false unless the device runs API level 34 exactly and HARDWARE is requested;
        // only then is the cached Boolean consulted.
        if (Build.VERSION.SDK_INT != 34 || options.inPreferredConfig != Bitmap.Config.HARDWARE) {
            return false;
        }
        return ((Boolean) cache.get()).booleanValue();
    }
}
