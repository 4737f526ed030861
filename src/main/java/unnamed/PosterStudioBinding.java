/*
 * Immutable holder for the poster studio's views, one final field per view, each set once by the
 * constructor from the argument of the same name. Nothing here finds or inflates views, so the
 * caller must pass them in this exact parameter order. Many parameters share a type, so a swapped
 * argument still compiles and only misbehaves at runtime.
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
 * View binding of activity_poster_studio, built field by field in ActivityPosterStudio.onCreate.
 */
public final class PosterStudioBinding {
    public final FrameLayout root;
    /**
     * One of the five views PosterBundleFactory passes to the tour, in the order canvas container,
     * document bar, this toolbar, export, direct print.
     */
    public final StudioBottomToolbarView bottomToolbarPoster;
    public final MaterialCardView btnDirectPrintHeader;
    public final ImageView btnExportHeader;
    public final StudioBaseChipView btnFilterBw;
    public final StudioBaseChipView btnFitFillToggle;
    public final StudioBaseChipView btnFlipH;
    public final StudioBaseChipView btnFlipV;
    public final ImageView btnHelpHeader;
    public final StudioBaseChipView btnQuickChangePhoto;
    public final StudioBaseChipView btnRotate;
    public final StudioBaseChipView btnToggleRuler;
    public final StudioCycleOptionChipView chipCycleOrientation;
    public final StudioCycleOptionChipView chipCyclePageSize;
    public final StudioBaseChipView chipToggleGuides;
    /**
     * PosterLayoutRunnable reads its paper frame size before redrawing, and PosterStudioConfig
     * kind 4 sets its paper background to the chosen page colour.
     */
    public final StudioPaperViewportLayout flCanvasContainer;
    public final FrameLayout flProgressOverlay;
    public final ImageView ivBack;
    public final ImageView ivLivePosterPreview;
    public final LinearLayout llBottomControlSheet;
    public final LinearLayout llCustomGridControls;
    public final LinearLayout llHeaderTitle;
    /**
     * The four tab panels differ in type: HorizontalScrollView for adjust and overlap, FrameLayout
     * for filters, LinearLayout for tiles. Code treating them alike must stay with View-level
     * calls.
     */
    public final HorizontalScrollView llTabAdjustPanel;
    public final FrameLayout llTabFiltersPanel;
    public final HorizontalScrollView llTabOverlapPanel;
    public final LinearLayout llTabTilesPanel;
    public final HorizontalScrollView llTopDocumentBar;
    /**
     * Page colour picks reach PosterStudioConfig kind 4, which stores the int in pageBgColor,
     * repaints the paper and redraws.
     */
    public final ColorPalettePickerView palettePageBgColor;
    public final RecyclerView rvPhotoFilters;
    public final RecyclerView rvPosterGrids;
    /**
     * sliderCols and sliderRows values feed customCols and customRows through PosterStudioConfig
     * kinds 1 and 2, rounding the float: 3.6 becomes 4 and 3.4 becomes 3.
     */
    public final StudioSliderChipView sliderCols;
    /**
     * Its float value is stored unrounded in overlap through PosterStudioConfig kind 3.
     */
    public final StudioSliderChipView sliderPosterOverlap;
    public final StudioSliderChipView sliderRows;
    public final TextView tvHeaderSubtitle;
    public final TextView tvPosterDimensionInfo;
    public final TextView tvProjectTitle;

    /**
     * Takes 36 parameters in the fields' declared order: root first, then the rest sorted by name.
     * Each is copied straight into its field with no null check.
     */
    public PosterStudioBinding(FrameLayout root, StudioBottomToolbarView bottomToolbarPoster, MaterialCardView btnDirectPrintHeader, ImageView btnExportHeader, StudioBaseChipView btnFilterBw, StudioBaseChipView btnFitFillToggle, StudioBaseChipView btnFlipH, StudioBaseChipView btnFlipV, ImageView btnHelpHeader, StudioBaseChipView btnQuickChangePhoto, StudioBaseChipView btnRotate, StudioBaseChipView btnToggleRuler, StudioCycleOptionChipView chipCycleOrientation, StudioCycleOptionChipView chipCyclePageSize, StudioBaseChipView chipToggleGuides, StudioPaperViewportLayout flCanvasContainer, FrameLayout flProgressOverlay, ImageView ivBack, ImageView ivLivePosterPreview, LinearLayout llBottomControlSheet, LinearLayout llCustomGridControls, LinearLayout llHeaderTitle, HorizontalScrollView llTabAdjustPanel, FrameLayout llTabFiltersPanel, HorizontalScrollView llTabOverlapPanel, LinearLayout llTabTilesPanel, HorizontalScrollView llTopDocumentBar, ColorPalettePickerView palettePageBgColor, RecyclerView rvPhotoFilters, RecyclerView rvPosterGrids, StudioSliderChipView sliderCols, StudioSliderChipView sliderPosterOverlap, StudioSliderChipView sliderRows, TextView tvHeaderSubtitle, TextView tvPosterDimensionInfo, TextView tvProjectTitle) {
        this.root = root;
        this.bottomToolbarPoster = bottomToolbarPoster;
        this.btnDirectPrintHeader = btnDirectPrintHeader;
        this.btnExportHeader = btnExportHeader;
        this.btnFilterBw = btnFilterBw;
        this.btnFitFillToggle = btnFitFillToggle;
        this.btnFlipH = btnFlipH;
        this.btnFlipV = btnFlipV;
        this.btnHelpHeader = btnHelpHeader;
        this.btnQuickChangePhoto = btnQuickChangePhoto;
        this.btnRotate = btnRotate;
        this.btnToggleRuler = btnToggleRuler;
        this.chipCycleOrientation = chipCycleOrientation;
        this.chipCyclePageSize = chipCyclePageSize;
        this.chipToggleGuides = chipToggleGuides;
        this.flCanvasContainer = flCanvasContainer;
        this.flProgressOverlay = flProgressOverlay;
        this.ivBack = ivBack;
        this.ivLivePosterPreview = ivLivePosterPreview;
        this.llBottomControlSheet = llBottomControlSheet;
        this.llCustomGridControls = llCustomGridControls;
        this.llHeaderTitle = llHeaderTitle;
        this.llTabAdjustPanel = llTabAdjustPanel;
        this.llTabFiltersPanel = llTabFiltersPanel;
        this.llTabOverlapPanel = llTabOverlapPanel;
        this.llTabTilesPanel = llTabTilesPanel;
        this.llTopDocumentBar = llTopDocumentBar;
        this.palettePageBgColor = palettePageBgColor;
        this.rvPhotoFilters = rvPhotoFilters;
        this.rvPosterGrids = rvPosterGrids;
        this.sliderCols = sliderCols;
        this.sliderPosterOverlap = sliderPosterOverlap;
        this.sliderRows = sliderRows;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvPosterDimensionInfo = tvPosterDimensionInfo;
        this.tvProjectTitle = tvProjectTitle;
    }
}
