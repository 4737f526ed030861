/*
 * Bundles the save-format dialog's views, which the caller passes in already found; this class
 * looks up nothing itself. The dialog uses them to restyle the format cards and page-scope rows
 * when the choice changes and to read the typed file name. Unlike ResultBinding it does not
 * implement ViewBinding.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Views of dialog_save_document_format. */
public final class SaveFormatBinding {
    public final LinearLayout root;
    public final MaterialButton saveButton;
    public final LinearLayout allPagesButton;
    public final LinearLayout currentPageButton;
    /**
     * Each SaveFormat constant has its own card and matching title text, so a format change can
     * restyle a card and its title together.
     */
    public final MaterialCardView jpgCard;
    public final MaterialCardView pdfCard;
    public final MaterialCardView pngCard;
    /**
     * SaveFormatClickListener uses its trimmed text as the file name and falls back to the
     * dialog's default name when it is empty.
     */
    public final EditText fileNameInput;
    /**
     * Holds the all-pages and current-page rows. When PDF is chosen their choice is overridden,
     * because the save click forces all pages for PDF.
     */
    public final LinearLayout pageSelectionSection;
    public final TextView extensionBadge;
    public final TextView allPagesLabel;
    public final TextView currentPageLabel;
    public final TextView jpgTitle;
    public final TextView pdfTitle;
    public final TextView pngTitle;

    public SaveFormatBinding(LinearLayout root, MaterialButton saveButton, LinearLayout allPagesButton,
            LinearLayout currentPageButton, MaterialCardView jpgCard, MaterialCardView pdfCard, MaterialCardView pngCard,
            EditText fileNameInput, LinearLayout pageSelectionSection, TextView extensionBadge, TextView allPagesLabel,
            TextView currentPageLabel, TextView jpgTitle, TextView pdfTitle, TextView pngTitle) {
        this.root = root;
        this.saveButton = saveButton;
        this.allPagesButton = allPagesButton;
        this.currentPageButton = currentPageButton;
        this.jpgCard = jpgCard;
        this.pdfCard = pdfCard;
        this.pngCard = pngCard;
        this.fileNameInput = fileNameInput;
        this.pageSelectionSection = pageSelectionSection;
        this.extensionBadge = extensionBadge;
        this.allPagesLabel = allPagesLabel;
        this.currentPageLabel = currentPageLabel;
        this.jpgTitle = jpgTitle;
        this.pdfTitle = pdfTitle;
        this.pngTitle = pngTitle;
    }
}
