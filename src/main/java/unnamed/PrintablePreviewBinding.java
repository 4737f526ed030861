/*
 * Holds references to the preview screen's views, passed in all at once and stored unchanged in
 * public final fields. Nothing here inflates a layout or looks views up by id, so the caller
 * decides which view goes into which field, and no field is checked for null. Unlike the classes
 * that implement ViewBinding, the root is exposed as a plain field rather than through getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.garrenex.printer.view.CircularThumbSlider;
import com.garrenex.printer.view.PrintablePreviewView;

/**
 * Views of activity_printable_preview (ActivityPrintablePreview.binding): previewView is the
 * sheet preview, colorOptions the line colour swatches and progressView the saving overlay.
 */
public final class PrintablePreviewBinding {
    public final FrameLayout root;
    public final MaterialCardView btnRefreshGame;
    public final MaterialCardView btnSavePdf;
    public final EditText etTitleText;
    public final FrameLayout progressView;
    public final ImageView ivBack;
    public final LinearLayout colorOptions;
    public final LinearLayout llControls;
    public final LinearLayout llGameControls;
    public final LinearLayout llGridControls;
    public final LinearLayout llTextControls;
    public final PrintablePreviewView previewView;
    public final CircularThumbSlider sliderGridSize;
    public final TextView tvGridPreset10;
    public final TextView tvGridPreset15;
    public final TextView tvGridPreset5;
    public final TextView tvHeaderTitle;
    public final TextView tvSliderLabel;

    /**
     * Five LinearLayout and five TextView parameters sit side by side, as do the two FrameLayout
     * and two MaterialCardView ones. Swapping two of the same type still compiles and silently
     * binds the wrong view, so arguments must follow this exact order; for example, tvGridPreset10
     * comes before tvGridPreset15 and tvGridPreset5.
     */
    public PrintablePreviewBinding(FrameLayout root, MaterialCardView btnRefreshGame, MaterialCardView btnSavePdf,
                                   EditText etTitleText, FrameLayout progressView, ImageView ivBack, LinearLayout colorOptions,
                                   LinearLayout llControls, LinearLayout llGameControls, LinearLayout llGridControls,
                                   LinearLayout llTextControls, PrintablePreviewView previewView, CircularThumbSlider sliderGridSize,
                                   TextView tvGridPreset10, TextView tvGridPreset15, TextView tvGridPreset5, TextView tvHeaderTitle,
                                   TextView tvSliderLabel) {
        // Each field is assigned exactly once here and never reassigned, so pointing a field at a
        // different view needs a new binding.
        this.root = root;
        this.btnRefreshGame = btnRefreshGame;
        this.btnSavePdf = btnSavePdf;
        this.etTitleText = etTitleText;
        this.progressView = progressView;
        this.ivBack = ivBack;
        this.colorOptions = colorOptions;
        this.llControls = llControls;
        this.llGameControls = llGameControls;
        this.llGridControls = llGridControls;
        this.llTextControls = llTextControls;
        this.previewView = previewView;
        this.sliderGridSize = sliderGridSize;
        this.tvGridPreset10 = tvGridPreset10;
        this.tvGridPreset15 = tvGridPreset15;
        this.tvGridPreset5 = tvGridPreset5;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSliderLabel = tvSliderLabel;
    }
}
