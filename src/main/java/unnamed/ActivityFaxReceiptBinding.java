/*
 * Binds the fax receipt screen's views by id from a freshly inflated layout. Callers obtain an
 * instance only through inflate, because the constructor is private. The text views are filled by
 * the screen and later read back by the share and print actions, so these fields are the shared
 * state between displaying a receipt and exporting it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Views of activity_fax_receipt (ActivityFaxReceipt.binding). The share and print actions of
 * FaxReceiptClickListener read sender, date and status back from these views.
 */
public final class ActivityFaxReceiptBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final ImageView statusIcon;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView idView;
    public final TextView recipientView;
    public final TextView senderView;
    public final TextView dateView;
    public final TextView pagesView;
    public final TextView durationView;
    /**
     * The share, print and done actions are plain TextViews, not Buttons, so only click listeners
     * and text apply to them.
     */
    public final TextView shareButton;
    public final TextView printButton;
    public final TextView doneButton;

    /**
     * The cast throws ClassCastException if the layout's root is not a LinearLayout. findViewById
     * returns null for an id the layout lacks, and nothing here checks it, so such a field stays
     * null until first use.
     */
    private ActivityFaxReceiptBinding(View root) {
        this.root = (LinearLayout) root;
        closeButton = root.findViewById(R.id.ivClose);
        statusIcon = root.findViewById(R.id.ivStatusIcon);
        titleView = root.findViewById(R.id.tvReceiptTitle);
        statusView = root.findViewById(R.id.tvStatus);
        idView = root.findViewById(R.id.tvTransmissionId);
        recipientView = root.findViewById(R.id.tvRecipient);
        senderView = root.findViewById(R.id.tvSender);
        dateView = root.findViewById(R.id.tvDate);
        pagesView = root.findViewById(R.id.tvPages);
        durationView = root.findViewById(R.id.tvDuration);
        shareButton = root.findViewById(R.id.btnShareReceipt);
        printButton = root.findViewById(R.id.btnPrintReceipt);
        doneButton = root.findViewById(R.id.btnDone);
    }

    /**
     * Inflating with a null parent and attachToRoot false returns the detached root. The caller
     * must still attach it, for example as the activity's content view.
     */
    public static ActivityFaxReceiptBinding inflate(LayoutInflater inflater) {
        return new ActivityFaxReceiptBinding(inflater.inflate(R.layout.activity_fax_receipt, null, false));
    }
}
