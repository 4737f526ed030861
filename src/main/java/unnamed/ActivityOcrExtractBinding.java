/*
 * Holds the views of the text-extraction screen, supplied already found by the caller and stored
 * unchecked. It exposes the root through ViewBinding so the activity can set it as content. The
 * fields fall into two source cards (camera, gallery), an editable result field with its stats and
 * clear controls, a font-size chip group, and a bottom bar of copy, share and save-or-print
 * actions.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Views of activity_ocr_extract, looked up in ActivityOcrExtract.onCreate. */
public final class ActivityOcrExtractBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnCopy;
    /**
     * Although named like the MaterialButton fields, the line-break action is a TextView.
     */
    public final TextView btnFixLineBreaks;
    public final MaterialButton btnSavePrintPdf;
    public final MaterialButton btnShare;
    public final MaterialCardView cardPickPhoto;
    public final MaterialCardView cardScanCamera;
    /**
     * Group holding the three size chips below; they are separate fields so each can be checked or
     * listened to directly.
     */
    public final ChipGroup cgFontSize;
    public final Chip chipFontLarge;
    public final Chip chipFontMedium;
    public final Chip chipFontSmall;
    /**
     * Editable field holding the recognised text, which the copy, share and PDF actions operate
     * on.
     */
    public final EditText etExtractedText;
    public final ImageView ivBack;
    public final LinearLayout llBottomBar;
    public final LinearLayout llContent;
    public final TextView tvClear;
    public final TextView tvStats;

    /**
     * Parameters are alphabetical by field name after root, not in screen order. Arguments of the
     * same type, such as the three chips or two cards, can be swapped without a compile error.
     */
    public ActivityOcrExtractBinding(LinearLayout root, MaterialButton btnCopy, TextView btnFixLineBreaks,
            MaterialButton btnSavePrintPdf, MaterialButton btnShare, MaterialCardView cardPickPhoto,
            MaterialCardView cardScanCamera, ChipGroup cgFontSize, Chip chipFontLarge, Chip chipFontMedium,
            Chip chipFontSmall, EditText etExtractedText, ImageView ivBack, LinearLayout llBottomBar,
            LinearLayout llContent, TextView tvClear, TextView tvStats) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnFixLineBreaks = btnFixLineBreaks;
        this.btnSavePrintPdf = btnSavePrintPdf;
        this.btnShare = btnShare;
        this.cardPickPhoto = cardPickPhoto;
        this.cardScanCamera = cardScanCamera;
        this.cgFontSize = cgFontSize;
        this.chipFontLarge = chipFontLarge;
        this.chipFontMedium = chipFontMedium;
        this.chipFontSmall = chipFontSmall;
        this.etExtractedText = etExtractedText;
        this.ivBack = ivBack;
        this.llBottomBar = llBottomBar;
        this.llContent = llContent;
        this.tvClear = tvClear;
        this.tvStats = tvStats;
    }

    /**
     * Returns root, typed as View as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
