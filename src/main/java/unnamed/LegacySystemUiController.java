/*
 * Drives system bars through the decor view's system UI visibility bits and window flags. show and
 * hide walk each bit of a type mask, and soft input requests go to the ActivityHolder in the
 * callbacks' target. Every change reads the current visibility first, so bits set elsewhere
 * survive.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacySystemUiController extends UiController
{
    public final InsetsCallbacks callbacks;
    
    public LegacySystemUiController(final Window window, final InsetsCallbacks callbacks) {
        this.window = window;
        this.callbacks = callbacks;
    }
    
    @Override
    public final void show(final int n) {
        // Tests bits 1 to 256; only 1, 2 and 8 act. Example: n = 3 clears visibility bit 4 and
        // window flag 1024 for bit 1, then visibility bit 2 for bit 2.
        for (int i = 1; i <= 256; i <<= 1) {
            if ((n & i) != 0x0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 8) {
                            ((ActivityHolder)this.callbacks.target).showSoftInput();
                        }
                    }
                    else {
                        this.clearSystemUiFlags(2);
                    }
                }
                else {
                    this.clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                }
            }
        }
    }
    
    @Override
    public final void setLightStatusBar(final boolean b) {
        if (b) {
            // Turning on also adjusts two window flags; turning off only clears the 8192 bit and
            // leaves those window flags as they are.
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(8192);
        }
        else {
            this.clearSystemUiFlags(8192);
        }
    }
    
    @Override
    public final boolean isLightStatusBar() {
        // Mask 0x2000 is the same 8192 bit that setLightStatusBar sets and clears.
        return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0x0;
    }
    
    @Override
    public final void setStickyImmersive() {
        this.window.getDecorView().setTag(356039078, 2);
        this.clearSystemUiFlags(2048);
        this.addSystemUiFlags(4096);
    }
    
    @Override
    public final void hide(final int n) {
        for (int i = 1; i <= 256; i <<= 1) {
            if ((n & i) != 0x0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 8) {
                            ((ActivityHolder)this.callbacks.target).hideSoftInput();
                        }
                    }
                    else {
                        this.addSystemUiFlags(2);
                    }
                }
                else {
                    // Hiding bit 1 only adds visibility bit 4; unlike show, it does not touch
                    // window flag 1024.
                    this.addSystemUiFlags(4);
                }
            }
        }
    }
    
    public final void addSystemUiFlags(final int n) {
        final View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(n | decorView.getSystemUiVisibility());
    }
    
    public final void clearSystemUiFlags(final int n) {
        final View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(~n & decorView.getSystemUiVisibility());
    }

    public final Window window;
}
