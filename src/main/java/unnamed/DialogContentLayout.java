/*
 * Hosts dialog content and gives the DialogDelegate the first look at key events. A down-touch
 * outside the view closes the panel returned by getPanelState(0).
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DialogDelegate presenter;

    public DialogContentLayout(DialogDelegate dialogDelegate, ThemedContext themedContext) {
        super(themedContext);
        presenter = dialogDelegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key events reach the frame's normal dispatch only when the presenter does not consume
        // them.
        return presenter.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. With a 300-pixel width, x = 306 closes the panel and consumes
        // the event, while x = 304 does not.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the bounds (with a small tolerance) closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                DialogDelegate dialogDelegate = presenter;
                dialogDelegate.closePanel(dialogDelegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), resId));
    }
}
