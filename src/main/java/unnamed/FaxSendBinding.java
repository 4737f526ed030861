/*
 * Holds the fax send screen's views, each fetched once by id from the inflated layout so the
 * activity works with typed fields instead of repeated lookups. The fields cover the recipient and
 * country row, the cover page card, the attachment list, the schedule controls and the continue
 * button.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Views of activity_fax_send (ActivityFaxSend.binding). coverContainer holds the remove-cover
 * button that shows in list edit mode; actionButton is the "Edit list"/"Done" toggle.
 */
public final class FaxSendBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivHistory;
    /**
     * The country picker row is grouped with textFlag and textDialCode, which come from tvFlag and
     * tvDialCode.
     */
    public final LinearLayout llCountryPicker;
    public final TextView textFlag;
    public final TextView textDialCode;
    /**
     * Several field names differ from their ids: recipientInput is etFaxNumber, delaySwitch is
     * swSchedule, btnRemoveCover is ivRemoveCover, and the container and action button come from
     * flRemoveCover and tvEditList.
     */
    public final EditText recipientInput;
    public final ImageView ivContacts;
    public final LinearLayout llAddCover;
    public final MaterialCardView coverCard;
    public final ImageView ivCoverThumb;
    public final TextView tvCoverRecipient;
    public final TextView btnEditCover;
    public final FrameLayout coverContainer;
    public final ImageView btnRemoveCover;
    public final TextView actionButton;
    public final TextView btnAddDocument;
    public final RecyclerView rvAttachments;
    public final LinearLayout llEmptyAttachments;
    public final SwitchCompat delaySwitch;
    public final LinearLayout llScheduleContainer;
    /**
     * This is the view FaxDateSetListener writes the formatted schedule date into.
     */
    public final TextView scheduleDateView;
    public final TextView scheduleTimeView;
    public final TextView btnContinue;

    /**
     * The root must be a LinearLayout or the cast throws. The lookups are unchecked findViewById
     * calls, so an id missing from the layout leaves that field null rather than failing at
     * inflate time.
     */
    private FaxSendBinding(View root) {
        this.root = (LinearLayout) root;
        ivBack = root.findViewById(R.id.ivBack);
        ivHistory = root.findViewById(R.id.ivHistory);
        llCountryPicker = root.findViewById(R.id.llCountryPicker);
        textFlag = root.findViewById(R.id.tvFlag);
        textDialCode = root.findViewById(R.id.tvDialCode);
        recipientInput = root.findViewById(R.id.etFaxNumber);
        ivContacts = root.findViewById(R.id.ivContacts);
        llAddCover = root.findViewById(R.id.llAddCover);
        coverCard = root.findViewById(R.id.cvCoverPage);
        ivCoverThumb = root.findViewById(R.id.ivCoverThumb);
        tvCoverRecipient = root.findViewById(R.id.tvCoverRecipient);
        btnEditCover = root.findViewById(R.id.btnEditCover);
        coverContainer = root.findViewById(R.id.flRemoveCover);
        btnRemoveCover = root.findViewById(R.id.ivRemoveCover);
        actionButton = root.findViewById(R.id.tvEditList);
        btnAddDocument = root.findViewById(R.id.btnAddDocument);
        rvAttachments = root.findViewById(R.id.rvAttachments);
        llEmptyAttachments = root.findViewById(R.id.llEmptyAttachments);
        delaySwitch = root.findViewById(R.id.swSchedule);
        llScheduleContainer = root.findViewById(R.id.llScheduleContainer);
        scheduleDateView = root.findViewById(R.id.tvScheduleDate);
        scheduleTimeView = root.findViewById(R.id.tvScheduleTime);
        btnContinue = root.findViewById(R.id.btnContinue);
    }

    /**
     * Inflates without a parent or attaching, so the caller is responsible for placing root on
     * screen.
     */
    public static FaxSendBinding inflate(LayoutInflater inflater) {
        return new FaxSendBinding(inflater.inflate(R.layout.activity_fax_send, null, false));
    }
}
