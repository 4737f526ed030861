/*
 * Holds the views of the "create blank" sheet: a cancel icon, an import-project card and one card
 * per project type. All are supplied already found and stored unchecked, so any click wiring is
 * done elsewhere.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of bottom_sheet_create_blank_studio, looked up by id where the layout is inflated.
 */
public final class BlankStudioSheetBinding {
    public final LinearLayout root;
    public final ImageView cancelButton;
    public final MaterialCardView importProjectCard;
    public final MaterialCardView calendarCard;
    public final MaterialCardView customPrintCard;
    public final MaterialCardView frameCard;
    public final MaterialCardView labelCard;
    public final MaterialCardView multiPhotoCard;
    public final MaterialCardView posterCard;

    /**
     * After root and cancel, the cards come with import first, then in alphabetical order of
     * project type. Since all seven share the type MaterialCardView, a swapped argument attaches a
     * click to the wrong card without a compile error.
     */
    public BlankStudioSheetBinding(LinearLayout root, ImageView cancelButton, MaterialCardView importProjectCard, MaterialCardView calendarCard, MaterialCardView customPrintCard, MaterialCardView frameCard, MaterialCardView labelCard, MaterialCardView multiPhotoCard, MaterialCardView posterCard) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.importProjectCard = importProjectCard;
        this.calendarCard = calendarCard;
        this.customPrintCard = customPrintCard;
        this.frameCard = frameCard;
        this.labelCard = labelCard;
        this.multiPhotoCard = multiPhotoCard;
        this.posterCard = posterCard;
    }
}
