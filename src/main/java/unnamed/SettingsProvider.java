package unnamed;

import android.content.Context;

import com.garrenex.printer.AppInstance;

/**
 * The global studio export quality chosen in Settings ("pfa_studio_prefs" /
 * "key_global_studio_quality", default "high"); an unknown key means HIGH.
 */
public final class SettingsProvider {
    private SettingsProvider() {
    }

    public static ImageQuality getImageQuality() {
        AppInstance app = AppInstance.instance;
        if (app == null) {
            return ImageQuality.HIGH;
        }
        String key = app.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE).getString("key_global_studio_quality", "high");
        for (ImageQuality quality : ImageQuality.values()) {
            if (quality.key.equalsIgnoreCase(key)) {
                return quality;
            }
        }
        return ImageQuality.HIGH;
    }

    public static ImageQuality current() {
        return getImageQuality();
    }
}
