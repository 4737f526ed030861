/*
 * Click listener that closes an ActivityFaxReceipt; both branches of its switch call finish(), so
 * the stored kind makes no difference to what a click does.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.fax.ui.ActivityFaxReceipt;

public final class FaxReceiptCloseListener implements View.OnClickListener {

    public final int kind;

    public final ActivityFaxReceipt activity;

    public FaxReceiptCloseListener(ActivityFaxReceipt activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
                case 0:
        activity.finish();
        break;
            default:
        activity.finish();
        break;
        }
    }

}
