package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

import java.util.List;

/**
 * Helpers for SDK extension versions, process exit reasons and window insets.
 */
public abstract class WindowExtensions {

    /**
     * SdkExtensions, exit reasons and WindowInsets.Type all need API 30 or higher. Callers must
     * check the level before calling.
     */
    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(
            Build.VERSION_CODES.TIRAMISU);
    }

    public static List getHistoricalExitReasons(
            ActivityManager activityManager,
            String packageName,
            int maxNum) {
        // A pid of 0 returns records for every process of the package. A maxNum of 0 returns all
        // records.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
    }

    /**
     * @param insets {@link WindowInsets} to retrieve {@link Insets} from.
     * @return the combined system bar and display cutout insets.
     */
    public static Insets getBarsAndCutoutInsets(WindowInsets insets) {
        // OR-ing the type masks returns the combined insets, taking the larger extent of the two
        // types on each side.
        return insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
    }

    /**
     * @param insets {@link WindowInsets} to retrieve {@link Insets} from.
     * @return the display cutout insets.
     */
    public static Insets getCutoutInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.displayCutout());
    }
}
