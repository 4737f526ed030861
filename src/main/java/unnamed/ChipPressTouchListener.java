package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of the studio chips: the chip shrinks slightly while pressed. The event is not
 * consumed, so the chip's click still happens.
 */
public final class ChipPressTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(120L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
