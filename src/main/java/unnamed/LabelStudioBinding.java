/*
 * Holds every label studio view that the activity works with, all passed in one constructor call
 * once the layout exists, so the activity reads them as fields instead of repeated lookups. The
 * views fall into a header and top bar, the paper viewport with its live preview and progress
 * overlay, the per-tab panels of the bottom control sheet, and the chips, sliders, palettes and
 * row and column steppers inside those panels. Every field is final and set only in the
 * constructor, so adding a view means adding a field, a parameter and an assignment together.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;
import com.garrenex.printer.view.StudioSliderChipView;

/**
 * View binding of activity_label_studio, built in ActivityLabelStudio.onCreate.
 */
public final class LabelStudioBinding {
    public final FrameLayout root;
    public final StudioBottomToolbarView bottomToolbar;
    /**
     * The direct-print action is a MaterialCardView, unlike the export, help and back controls,
     * which are ImageViews, so code that styles it must use the card's API.
     */
    public final MaterialCardView btnDirectPrint;
    public final ImageView btnExport;
    /**
     * The B&W filter, the flips, the photo swap, the ruler toggle and chipRotate90 all share the
     * StudioBaseChipView type, so code can set up their clicks and state the same way.
     */
    public final StudioBaseChipView btnFilterBw;
    public final StudioBaseChipView btnFlipH;
    public final StudioBaseChipView btnFlipV;
    public final ImageView btnHelp;
    /**
     * The four row and column stepper buttons are plain ImageViews, and the counts they go with
     * are the TextViews tvRowCount and tvColCount declared further down.
     */
    public final ImageView btnMinusCol;
    public final ImageView btnMinusRow;
    public final ImageView btnPlusCol;
    public final ImageView btnPlusRow;
    public final StudioBaseChipView btnQuickChangePhoto;
    public final StudioBaseChipView btnToggleRuler;
    /**
     * Fit mode, orientation and page size each use a StudioCycleOptionChipView, which is a
     * different type from the simple chips above.
     */
    public final StudioCycleOptionChipView chipCycleFitMode;
    public final StudioCycleOptionChipView chipCycleOrientation;
    public final StudioCycleOptionChipView chipCyclePageSize;
    public final StudioBaseChipView chipRotate90;
    /**
     * The paper viewport is the custom StudioPaperViewportLayout type, which is distinct from the
     * FrameLayout used for progressOverlay.
     */
    public final StudioPaperViewportLayout canvasContainer;
    public final FrameLayout progressOverlay;
    public final ImageView ivBack;
    public final ImageView ivLivePreview;
    public final LinearLayout bottomControlSheet;
    public final LinearLayout headerTitle;
    /**
     * The tab panels differ in type: adjust, border, layout and the top document bar are
     * HorizontalScrollViews, while filters and shapes are FrameLayouts. Showing or hiding a tab
     * should therefore use only View methods that all of them share.
     */
    public final HorizontalScrollView tabAdjustPanel;
    public final HorizontalScrollView tabBorderPanel;
    public final FrameLayout tabFiltersPanel;
    public final HorizontalScrollView tabLayoutPanel;
    public final FrameLayout tabShapesPanel;
    public final HorizontalScrollView topDocumentBar;
    /**
     * Two pickers of the same type, one for the border colour and one for the page background
     * colour.
     */
    public final ColorPalettePickerView paletteBorderColor;
    public final ColorPalettePickerView palettePageBgColor;
    public final RecyclerView rvLabelShapes;
    public final RecyclerView rvPhotoFilters;
    /**
     * Four slider chips of one type, for border width, corner radius, label spacing and page
     * margin.
     */
    public final StudioSliderChipView sliderBorderWidth;
    public final StudioSliderChipView sliderCornerRadius;
    public final StudioSliderChipView sliderLabelSpacing;
    public final StudioSliderChipView sliderPageMargin;
    public final TextView tvColCount;
    public final TextView tvHeaderSubtitle;
    public final TextView tvProjectTitle;
    public final TextView tvRowCount;

    /**
     * Parameters arrive in the same order as the fields are declared. Many parameters share a
     * type, so passing two of them in swapped order still compiles but wires each field to the
     * wrong view.
     */
    public LabelStudioBinding(FrameLayout root, StudioBottomToolbarView bottomToolbar, MaterialCardView btnDirectPrint, ImageView btnExport, StudioBaseChipView btnFilterBw, StudioBaseChipView btnFlipH, StudioBaseChipView btnFlipV, ImageView btnHelp, ImageView btnMinusCol, ImageView btnMinusRow, ImageView btnPlusCol, ImageView btnPlusRow, StudioBaseChipView btnQuickChangePhoto, StudioBaseChipView btnToggleRuler, StudioCycleOptionChipView chipCycleFitMode, StudioCycleOptionChipView chipCycleOrientation, StudioCycleOptionChipView chipCyclePageSize, StudioBaseChipView chipRotate90, StudioPaperViewportLayout canvasContainer, FrameLayout progressOverlay, ImageView ivBack, ImageView ivLivePreview, LinearLayout bottomControlSheet, LinearLayout headerTitle, HorizontalScrollView tabAdjustPanel, HorizontalScrollView tabBorderPanel, FrameLayout tabFiltersPanel, HorizontalScrollView tabLayoutPanel, FrameLayout tabShapesPanel, HorizontalScrollView topDocumentBar, ColorPalettePickerView paletteBorderColor, ColorPalettePickerView palettePageBgColor, RecyclerView rvLabelShapes, RecyclerView rvPhotoFilters, StudioSliderChipView sliderBorderWidth, StudioSliderChipView sliderCornerRadius, StudioSliderChipView sliderLabelSpacing, StudioSliderChipView sliderPageMargin, TextView tvColCount, TextView tvHeaderSubtitle, TextView tvProjectTitle, TextView tvRowCount) {
        this.root = root;
        this.bottomToolbar = bottomToolbar;
        this.btnDirectPrint = btnDirectPrint;
        this.btnExport = btnExport;
        this.btnFilterBw = btnFilterBw;
        this.btnFlipH = btnFlipH;
        this.btnFlipV = btnFlipV;
        this.btnHelp = btnHelp;
        this.btnMinusCol = btnMinusCol;
        this.btnMinusRow = btnMinusRow;
        this.btnPlusCol = btnPlusCol;
        this.btnPlusRow = btnPlusRow;
        this.btnQuickChangePhoto = btnQuickChangePhoto;
        this.btnToggleRuler = btnToggleRuler;
        this.chipCycleFitMode = chipCycleFitMode;
        this.chipCycleOrientation = chipCycleOrientation;
        this.chipCyclePageSize = chipCyclePageSize;
        this.chipRotate90 = chipRotate90;
        this.canvasContainer = canvasContainer;
        this.progressOverlay = progressOverlay;
        this.ivBack = ivBack;
        this.ivLivePreview = ivLivePreview;
        this.bottomControlSheet = bottomControlSheet;
        this.headerTitle = headerTitle;
        this.tabAdjustPanel = tabAdjustPanel;
        this.tabBorderPanel = tabBorderPanel;
        this.tabFiltersPanel = tabFiltersPanel;
        this.tabLayoutPanel = tabLayoutPanel;
        this.tabShapesPanel = tabShapesPanel;
        this.topDocumentBar = topDocumentBar;
        this.paletteBorderColor = paletteBorderColor;
        this.palettePageBgColor = palettePageBgColor;
        this.rvLabelShapes = rvLabelShapes;
        this.rvPhotoFilters = rvPhotoFilters;
        this.sliderBorderWidth = sliderBorderWidth;
        this.sliderCornerRadius = sliderCornerRadius;
        this.sliderLabelSpacing = sliderLabelSpacing;
        this.sliderPageMargin = sliderPageMargin;
        this.tvColCount = tvColCount;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvProjectTitle = tvProjectTitle;
        this.tvRowCount = tvRowCount;
    }
}
