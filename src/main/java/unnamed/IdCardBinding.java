/*
 * Holds final references to the ID card print screen's views and serves them through the
 * ViewBinding interface. The constructor takes thirty-eight views and stores each one unchanged.
 * The thirty-ninth field, imagePreview, has no parameter of its own and is filled from
 * ivSheetPreview.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

/** Views of activity_id_card_print, looked up in ActivityIdCardPrint.onCreate; imagePreview is the sheet preview. */
public final class IdCardBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Each side of the card has the same four MaterialButton fields (crop, gallery, rotate, scan),
     * plus its own preview frame, preview image, edit row, placeholder and clear text. A change to
     * one side usually needs the mirrored field on the other.
     */
    public final MaterialButton btnBackCrop;
    public final MaterialButton btnBackGallery;
    public final MaterialButton btnBackRotate;
    public final MaterialButton btnBackScan;
    public final MaterialButton btnCreatePdf;
    public final MaterialButton btnFrontCrop;
    public final MaterialButton btnFrontGallery;
    public final MaterialButton btnFrontRotate;
    public final MaterialButton btnFrontScan;
    /**
     * The four ChipGroups and eight Chips are kept as separate fields. Which chip belongs to which
     * group is not recorded in this class.
     */
    public final ChipGroup cgColorMode;
    public final ChipGroup cgLayout;
    public final ChipGroup cgPaperSize;
    public final ChipGroup cgScale;
    public final Chip chipA4;
    public final Chip chipBwCopy;
    public final Chip chipHorizontal;
    public final Chip chipLetter;
    public final Chip chipOriginal;
    public final Chip chipScaleLarge;
    public final Chip chipScaleReal;
    public final Chip chipVertical;
    public final FrameLayout flBackPreview;
    public final FrameLayout flFrontPreview;
    public final ImageView ivBack;
    public final ImageView ivBackPreview;
    public final ImageView ivFrontPreview;
    public final ImageView ivSheetPreview;
    public final LinearLayout llBackEditRow;
    public final LinearLayout llBackPlaceholder;
    public final LinearLayout llBottomBar;
    public final LinearLayout llContent;
    public final LinearLayout llFrontEditRow;
    public final LinearLayout llFrontPlaceholder;
    public final MaterialSwitch switchCutGuides;
    public final TextView tvClearBack;
    public final TextView tvClearFront;
    public final TextView tvSwapSides;
    public final ImageView imagePreview;

    /**
     * After root, the parameters follow alphabetical order. Many of them share a type (nine
     * MaterialButton, eight Chip, six LinearLayout), so an argument in the wrong slot compiles and
     * binds the wrong view.
     */
    public IdCardBinding(LinearLayout root, MaterialButton btnBackCrop, MaterialButton btnBackGallery, MaterialButton btnBackRotate, MaterialButton btnBackScan, MaterialButton btnCreatePdf, MaterialButton btnFrontCrop, MaterialButton btnFrontGallery, MaterialButton btnFrontRotate, MaterialButton btnFrontScan, ChipGroup cgColorMode, ChipGroup cgLayout, ChipGroup cgPaperSize, ChipGroup cgScale, Chip chipA4, Chip chipBwCopy, Chip chipHorizontal, Chip chipLetter, Chip chipOriginal, Chip chipScaleLarge, Chip chipScaleReal, Chip chipVertical, FrameLayout flBackPreview, FrameLayout flFrontPreview, ImageView ivBack, ImageView ivBackPreview, ImageView ivFrontPreview, ImageView ivSheetPreview, LinearLayout llBackEditRow, LinearLayout llBackPlaceholder, LinearLayout llBottomBar, LinearLayout llContent, LinearLayout llFrontEditRow, LinearLayout llFrontPlaceholder, MaterialSwitch switchCutGuides, TextView tvClearBack, TextView tvClearFront, TextView tvSwapSides) {
        this.root = root;
        this.btnBackCrop = btnBackCrop;
        this.btnBackGallery = btnBackGallery;
        this.btnBackRotate = btnBackRotate;
        this.btnBackScan = btnBackScan;
        this.btnCreatePdf = btnCreatePdf;
        this.btnFrontCrop = btnFrontCrop;
        this.btnFrontGallery = btnFrontGallery;
        this.btnFrontRotate = btnFrontRotate;
        this.btnFrontScan = btnFrontScan;
        this.cgColorMode = cgColorMode;
        this.cgLayout = cgLayout;
        this.cgPaperSize = cgPaperSize;
        this.cgScale = cgScale;
        this.chipA4 = chipA4;
        this.chipBwCopy = chipBwCopy;
        this.chipHorizontal = chipHorizontal;
        this.chipLetter = chipLetter;
        this.chipOriginal = chipOriginal;
        this.chipScaleLarge = chipScaleLarge;
        this.chipScaleReal = chipScaleReal;
        this.chipVertical = chipVertical;
        this.flBackPreview = flBackPreview;
        this.flFrontPreview = flFrontPreview;
        this.ivBack = ivBack;
        this.ivBackPreview = ivBackPreview;
        this.ivFrontPreview = ivFrontPreview;
        this.ivSheetPreview = ivSheetPreview;
        this.llBackEditRow = llBackEditRow;
        this.llBackPlaceholder = llBackPlaceholder;
        this.llBottomBar = llBottomBar;
        this.llContent = llContent;
        this.llFrontEditRow = llFrontEditRow;
        this.llFrontPlaceholder = llFrontPlaceholder;
        this.switchCutGuides = switchCutGuides;
        this.tvClearBack = tvClearBack;
        this.tvClearFront = tvClearFront;
        this.tvSwapSides = tvSwapSides;
        // Taken from the ivSheetPreview argument. Both fields are final, so this alias and
        // ivSheetPreview stay the same view for the whole life of the binding.
        this.imagePreview = ivSheetPreview;
    }

    @Override
    public View getRoot() {
        // ViewBinding.getRoot returns the outermost view of the layout, which here is the
        // LinearLayout passed first to the constructor.
        return root;
    }
}
