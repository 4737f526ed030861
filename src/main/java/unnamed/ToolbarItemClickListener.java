/*
 * Handles a tap on one toolbar item. It plays a haptic tick and a quick shrink-and-overshoot
 * bounce, then either selects the tool or reports the disabled item to the toolbar's listeners.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.garrenex.printer.view.StudioBottomToolbarView;

import kotlin.jvm.functions.Function2;

public final class ToolbarItemClickListener implements View.OnClickListener {
        public final FrameLayout view;
        public final ToolItem item;
        public final StudioBottomToolbarView toolbar;
        public final int index;

        public ToolbarItemClickListener(FrameLayout view, ToolItem item, StudioBottomToolbarView toolbar, int index) {
            this.view = view;
            this.item = item;
            this.toolbar = toolbar;
            this.index = index;
        }

        @Override
        public final void onClick(View v) {
            if (v != null) {
                // FLAG_IGNORE_GLOBAL_SETTING lets the tick play even when the system haptic
                // setting is off.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            // Cancelling first makes a fast second tap restart the bounce from 0.86 instead of
            // fighting the running animation.
            view.animate().cancel();
            view.setScaleX(0.86f);
            view.setScaleY(0.86f);
            view.animate().scaleX(1f).scaleY(1f)
                    .setDuration(220L)
                    .setInterpolator(new OvershootInterpolator(2.5f))
                    .start();
            // A disabled item is never selected. It goes to toolActionListener, or to
            // toolSelectedListener when no action listener is set, and to no one if neither is
            // set.
            if (item.disabled) {
                Function2 actionListener = toolbar.toolActionListener;
                if (actionListener != null) {
                    actionListener.invoke(item, index);
                } else {
                    Function2 selectedListener = toolbar.toolSelectedListener;
                    if (selectedListener != null) selectedListener.invoke(item, index);
                }
            } else {
                toolbar.selectTool(index, true);
            }
        }
    }
