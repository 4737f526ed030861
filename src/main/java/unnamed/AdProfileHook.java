package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.garrenex.printer.premium.ExtensionPremiumKt;

import kotlin.jvm.functions.Function1;

/**
 * The providers AdConfig hands to StudioAppAdProfile: kind 4 answers whether the user is premium
 * (premium hides every ad), kind 5 whether ads should use the light theme.
 */
public final class AdProfileHook implements Function1<Context, Boolean> {
    public final int kind;

    public AdProfileHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Context context) {
        switch (kind) {
            case 4:
                return ExtensionPremiumKt.isPremiumUser(context);
            default:
                // The saved app theme decides (1 light, 2 dark); any other value follows the system.
                int mode = context.getSharedPreferences("app_theme_prefs", 0).getInt("theme_mode", 3);
                if (mode == 1) return true;
                if (mode == 2) return false;
                return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
