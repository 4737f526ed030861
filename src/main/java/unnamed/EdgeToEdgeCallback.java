/*
 * Matches the status bar icon style and the sheet's top padding to how far a bottom sheet has
 * moved under the status bar. The constructor decides once whether the sheet's background is
 * light. setWindow records the window's own style. Each start, end or state change runs
 * updateSystemBars, which either applies the sheet's style and adds padding or restores the
 * window's style and removes it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.WeakHashMap;

public final class EdgeToEdgeCallback extends BottomSheetCallbackBase {
    /**
     * Null when no background color was found; updateSystemBars then falls back to
     * lightBarsDefault.
     */
    public final Boolean lightBars;
    /**
     * The window's own light status bar setting, read in setWindow and restored when the sheet
     * leaves the status bar.
     */
    public boolean lightBarsDefault;
    public final WindowInsetsHolder insetsProvider;
    public Window window;

    public EdgeToEdgeCallback(View view, WindowInsetsHolder insetsProvider) {
        this.insetsProvider = insetsProvider;
        ColorStateList fillColor;
        // Color sources are tried in order: the shape drawable read from the sheet's behavior,
        // then the view's tint list, then the colors of the background drawable.
        MaterialShapeDrawable materialShapeDrawable = BottomSheetBehavior.from(view).i;
        if (materialShapeDrawable != null) {
            fillColor = materialShapeDrawable.a.c;
        } else {
            WeakHashMap weakHashMap = ViewCompatStore.cache;
            fillColor = ViewCompatHelper.getBackgroundTintList(view);
        }
        if (fillColor != null) {
            // Only the default color of the list is judged.
            this.lightBars = ColorLightness.isLight(fillColor.getDefaultColor());
            return;
        }
        ColorStateList backgroundColors = BackgroundUtils.getBackgroundColors(view.getBackground());
        Integer backgroundColor = backgroundColors != null ? Integer.valueOf(backgroundColors.getDefaultColor()) : null;
        if (backgroundColor != null) {
            this.lightBars = ColorLightness.isLight(backgroundColor);
        } else {
            this.lightBars = null;
        }
    }

    @Override
    public final void onStart(View view) {
        updateSystemBars(view);
    }

    @Override
    public final void onEnd(View view) {
        updateSystemBars(view);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        updateSystemBars(view);
    }

    public final void updateSystemBars(View view) {
        boolean booleanValue;
        int top = view.getTop();
        WindowInsetsHolder windowInsetsHolder = this.insetsProvider;
        // A top above the inset means the sheet is under the status bar. Example: inset 63 and top
        // 20 give a top padding of 63 - 20 = 43.
        if (top < windowInsetsHolder.getTopInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.lightBars;
                if (bool == null) {
                    booleanValue = this.lightBarsDefault;
                } else {
                    booleanValue = bool.booleanValue();
                }
                View decorView = window.getDecorView();
                KeyboardController keyboardController = new KeyboardController(decorView);
                // The controller class is chosen by platform level: 35 and up, 30 and up, 26 and
                // up, or otherwise the base one.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window, keyboardController)
                        : sdk >= 30 ? new InsetsControllerApi30(window, keyboardController)
                        : sdk >= 26 ? new InsetsControllerApi26(window, keyboardController)
                        : new InsetsControllerApi20(window, keyboardController)).setLightStatusBars(booleanValue);
            }
            view.setPadding(view.getPaddingLeft(), windowInsetsHolder.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            Window window2 = this.window;
            if (window2 != null) {
                boolean lightBarsDefault = this.lightBarsDefault;
                View decorView = window2.getDecorView();
                KeyboardController keyboardController = new KeyboardController(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new InsetsControllerApi35(window2, keyboardController)
                        : sdk >= 30 ? new InsetsControllerApi30(window2, keyboardController)
                        : sdk >= 26 ? new InsetsControllerApi26(window2, keyboardController)
                        : new InsetsControllerApi20(window2, keyboardController)).setLightStatusBars(lightBarsDefault);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public final void setWindow(Window window) {
        // Passing the same window again does nothing, so the recorded default is not replaced by a
        // style this callback applied.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                KeyboardController keyboardController = new KeyboardController(decorView);
                int sdk = Build.VERSION.SDK_INT;
                // Passing null clears the window but keeps the last recorded default.
                this.lightBarsDefault = (sdk >= 35 ? new InsetsControllerApi35(window, keyboardController)
                        : sdk >= 30 ? new InsetsControllerApi30(window, keyboardController)
                        : sdk >= 26 ? new InsetsControllerApi26(window, keyboardController)
                        : new InsetsControllerApi20(window, keyboardController)).isLightStatusBars();
            }
        }
    }
}
