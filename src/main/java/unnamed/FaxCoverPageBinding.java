/*
 * Holds the fax cover page screen's views, each looked up once by id from the freshly inflated
 * layout so the activity can reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

/**
 * Views of activity_fax_cover_page (ActivityFaxCoverPage.binding); counterText shows the length
 * of the note (MultiTextWatcher 1).
 */
public final class FaxCoverPageBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final EditText recipientInput;
    public final EditText senderInput;
    public final EditText senderPhoneInput;
    public final EditText messageInput;
    public final TextView counterText;
    public final MaterialCardView logoCard;
    public final ImageView logoView;
    public final TextView removeLogoButton;
    public final TextView saveButton;

    /**
     * The root cast requires the layout's top view to be a LinearLayout. Each lookup is a plain
     * findViewById, so an id absent from the layout leaves its field null instead of failing here.
     */
    private FaxCoverPageBinding(View root) {
        this.root = (LinearLayout) root;
        backButton = root.findViewById(R.id.ivBack);
        recipientInput = root.findViewById(R.id.etCoverRecipient);
        senderInput = root.findViewById(R.id.etCoverSender);
        senderPhoneInput = root.findViewById(R.id.etCoverSenderPhone);
        messageInput = root.findViewById(R.id.etCoverMessage);
        counterText = root.findViewById(R.id.tvMessageCounter);
        logoCard = root.findViewById(R.id.cvCoverLogo);
        logoView = root.findViewById(R.id.ivCoverLogo);
        removeLogoButton = root.findViewById(R.id.btnRemoveLogo);
        saveButton = root.findViewById(R.id.btnSaveCover);
    }

    /**
     * Inflates with no parent and attachToRoot false, so nothing is attached yet. The caller
     * places root itself, for example as the activity's content view.
     */
    public static FaxCoverPageBinding inflate(LayoutInflater inflater) {
        return new FaxCoverPageBinding(inflater.inflate(R.layout.activity_fax_cover_page, null, false));
    }
}
