/*
 * Refits the image editor's preview whenever the observed view changes width or height.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.editor.ActivityImageEditor;

/** Kind 0: the editor's canvas container changed size, so the preview is fitted again. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ActivityImageEditor editor;

    public LayoutChangeListener(int kind, ActivityImageEditor editor) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only sizes are compared, not positions. A pure move such as left 0→10 with right 100→110
        // keeps the width at 100 and does not trigger a refit.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            editor.fitPreviewToFrame();
        }
    }
}
