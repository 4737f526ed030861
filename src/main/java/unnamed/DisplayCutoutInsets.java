/*
 * Insets wrapper that reads and consumes the display cutout of the platform WindowInsets it holds.
 * It returns results in the program's own holder types.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends PlatformInsetsImpl {

    public DisplayCutoutInsets(WindowInsetsHolder impl, WindowInsets insets) {
        super(impl, insets);
    }

    @Override
    public WindowInsetsHolder consumeDisplayCutout() {
        return WindowInsetsHolder.fromPlatform(platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public CutoutInfo getDisplayCutoutCompat() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout, so callers must check before using the
        // result.
        return displayCutout == null ? null : new CutoutInfo(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplayCutoutInsets)) {
            return false;
        }
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        return Objects.equals(platformInsets, that.platformInsets) && Objects.equals(visibleInsets, that.visibleInsets);
    }

    @Override
    public int hashCode() {
        // Hashes only platformInsets while equals also compares visibleInsets; equal objects still
        // share a hash, which satisfies the hashCode contract.
        return platformInsets.hashCode();
    }

}
