/*
 * Touch listener with two roles chosen by kind. For kind 0 it times a press inside a ListPopup's
 * window; for any other kind it feeds touches to a GestureDetector, but only while the touched
 * view is checked. In the popup case it never consumes the touch, so the view's normal handling
 * still runs.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {

    public final int kind;

    public final Object target;

    public PopupTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch(kind) {
                case 0: {
        ListPopup popupHost = (ListPopup) this.target;
        PopupResizeTask resizeTask = popupHost.resizeRunnable;
        Handler handler = popupHost.handler;
        PopupWindow popupWindow = popupHost.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Action 0 is ACTION_DOWN: a press inside the popup's width and height schedules
        // resizeTask 250 ms later. Action 1, ACTION_UP, cancels it, so the task runs only for a
        // press held that long.
        if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            handler.postDelayed(resizeTask, 250L);
        } else if (action == 1) {
            handler.removeCallbacks(resizeTask);
        }
        return false;
                }
            default:
        // The view must implement Checkable, or this cast fails.
        if (((Checkable) view).isChecked()) {
            return ((GestureDetector) target).onTouchEvent(event);
        }
        return false;
        }
    }

}
