/*
 * Static wrappers over platform calls for insets, insets animations, SDK extensions, process exit
 * history, and system bar behavior and appearance.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class PlatformApiCompat {
    public static void applyInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static WindowInsetsAnimation.Bounds createAnimationBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void doNothing() {
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        // Process id 0 matches all processes of the package, and maxNum 1 limits the list to the
        // most recent record.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        // Value 2 is the transient-bars behavior: hidden bars reappear briefly after a swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The second argument is a mask, so only bit 8, the light status bar flag, changes and
        // other appearance bits are kept.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Bit 16 is the light navigation bar flag; passing it as both value and mask turns on that
        // flag alone.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
