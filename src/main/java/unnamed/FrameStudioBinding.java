/*
 * Keeps final references to the frame studio's views so that ActivityFrameStudio and its helpers
 * can reach them through studio.binding. FrameStudioAction passes the binding to
 * StudioRenderer.render to build the tour steps. FrameStudioConfig opens the adjust tool through
 * bottomToolbarFrame and recolours the paper through flCanvasContainer. The constructor only
 * assigns its forty arguments; no view is looked up, inflated or null-checked here.
 */
package unnamed;

import android.widget.EditText;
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
 * View binding of activity_frame_studio, built in ActivityFrameStudio.onCreate.
 */
public final class FrameStudioBinding {
    public final FrameLayout root;
    /**
     * FrameStudioConfig's no-argument path calls selectToolById("adjust") on this toolbar, but
     * only when a source bitmap is loaded.
     */
    public final StudioBottomToolbarView bottomToolbarFrame;
    public final MaterialCardView btnDirectPrintHeader;
    public final ImageView btnExportHeader;
    /**
     * Ten fields share the StudioBaseChipView type: btnFilterBw through btnToggleRuler, plus
     * chipToggleDate. An argument placed in the wrong slot among them is not caught by the
     * compiler.
     */
    public final StudioBaseChipView btnFilterBw;
    public final StudioBaseChipView btnFlipH;
    public final StudioBaseChipView btnFlipV;
    public final StudioBaseChipView btnFontHandwriting;
    public final StudioBaseChipView btnFontModern;
    public final StudioBaseChipView btnFontSerif;
    public final ImageView btnHelpHeader;
    public final StudioBaseChipView btnQuickChangePhoto;
    public final StudioBaseChipView btnRotate;
    public final StudioBaseChipView btnToggleRuler;
    public final StudioCycleOptionChipView chipCycleFitMode;
    public final StudioCycleOptionChipView chipCycleOrientation;
    public final StudioCycleOptionChipView chipCyclePageSize;
    public final StudioBaseChipView chipToggleDate;
    /**
     * The studio keeps the frame and page colours as separate ints, set by FrameStudioConfig kinds
     * 5 and 6. Only the page colour is also pushed to flCanvasContainer as the paper background.
     */
    public final ColorPalettePickerView colorPickerFrame;
    public final ColorPalettePickerView colorPickerPage;
    public final EditText etFrameCaption;
    /**
     * FrameStudioConfig kind 6 calls setPaperBackgroundColor on this container before
     * renderPreview, so the paper behind the preview carries pageColor as well as the redrawn
     * image.
     */
    public final StudioPaperViewportLayout flCanvasContainer;
    public final FrameLayout flProgressOverlay;
    public final ImageView ivBack;
    public final ImageView ivLiveFramePreview;
    public final LinearLayout llBottomControlSheet;
    public final LinearLayout llHeaderTitle;
    /**
     * The tool panels are HorizontalScrollView, except llTabFiltersPanel, which is a FrameLayout.
     * Code that treats them all alike must use a common supertype such as View.
     */
    public final HorizontalScrollView llTabAdjustPanel;
    public final HorizontalScrollView llTabBordersPanel;
    public final HorizontalScrollView llTabCaptionPanel;
    public final FrameLayout llTabFiltersPanel;
    public final HorizontalScrollView llTabFramesPanel;
    public final HorizontalScrollView llTopDocumentBar;
    public final RecyclerView rvFrameStyles;
    public final RecyclerView rvPhotoFilters;
    /**
     * The three sliders share one type and arrive in alphabetical order: corner radius, frame
     * thickness, page margin. FrameStudioConfig kinds 2 to 4 use another order (thickness, radius,
     * margin), so keep the two orders apart when wiring them.
     */
    public final StudioSliderChipView sliderCornerRadius;
    public final StudioSliderChipView sliderFrameThickness;
    public final StudioSliderChipView sliderPageMargin;
    public final TextView tvHeaderSubtitle;
    public final TextView tvProjectTitle;

    /**
     * After root, the parameters run in alphabetical order of field name. A new view should take
     * its alphabetical slot both here and at the call that builds the binding; otherwise
     * positional arguments of the same type shift silently.
     */
    public FrameStudioBinding(FrameLayout root, StudioBottomToolbarView bottomToolbarFrame, MaterialCardView btnDirectPrintHeader, ImageView btnExportHeader, StudioBaseChipView btnFilterBw, StudioBaseChipView btnFlipH, StudioBaseChipView btnFlipV, StudioBaseChipView btnFontHandwriting, StudioBaseChipView btnFontModern, StudioBaseChipView btnFontSerif, ImageView btnHelpHeader, StudioBaseChipView btnQuickChangePhoto, StudioBaseChipView btnRotate, StudioBaseChipView btnToggleRuler, StudioCycleOptionChipView chipCycleFitMode, StudioCycleOptionChipView chipCycleOrientation, StudioCycleOptionChipView chipCyclePageSize, StudioBaseChipView chipToggleDate, ColorPalettePickerView colorPickerFrame, ColorPalettePickerView colorPickerPage, EditText etFrameCaption, StudioPaperViewportLayout flCanvasContainer, FrameLayout flProgressOverlay, ImageView ivBack, ImageView ivLiveFramePreview, LinearLayout llBottomControlSheet, LinearLayout llHeaderTitle, HorizontalScrollView llTabAdjustPanel, HorizontalScrollView llTabBordersPanel, HorizontalScrollView llTabCaptionPanel, FrameLayout llTabFiltersPanel, HorizontalScrollView llTabFramesPanel, HorizontalScrollView llTopDocumentBar, RecyclerView rvFrameStyles, RecyclerView rvPhotoFilters, StudioSliderChipView sliderCornerRadius, StudioSliderChipView sliderFrameThickness, StudioSliderChipView sliderPageMargin, TextView tvHeaderSubtitle, TextView tvProjectTitle) {
        this.root = root;
        this.bottomToolbarFrame = bottomToolbarFrame;
        this.btnDirectPrintHeader = btnDirectPrintHeader;
        this.btnExportHeader = btnExportHeader;
        this.btnFilterBw = btnFilterBw;
        this.btnFlipH = btnFlipH;
        this.btnFlipV = btnFlipV;
        this.btnFontHandwriting = btnFontHandwriting;
        this.btnFontModern = btnFontModern;
        this.btnFontSerif = btnFontSerif;
        this.btnHelpHeader = btnHelpHeader;
        this.btnQuickChangePhoto = btnQuickChangePhoto;
        this.btnRotate = btnRotate;
        this.btnToggleRuler = btnToggleRuler;
        this.chipCycleFitMode = chipCycleFitMode;
        this.chipCycleOrientation = chipCycleOrientation;
        this.chipCyclePageSize = chipCyclePageSize;
        this.chipToggleDate = chipToggleDate;
        this.colorPickerFrame = colorPickerFrame;
        this.colorPickerPage = colorPickerPage;
        this.etFrameCaption = etFrameCaption;
        this.flCanvasContainer = flCanvasContainer;
        this.flProgressOverlay = flProgressOverlay;
        this.ivBack = ivBack;
        this.ivLiveFramePreview = ivLiveFramePreview;
        this.llBottomControlSheet = llBottomControlSheet;
        this.llHeaderTitle = llHeaderTitle;
        this.llTabAdjustPanel = llTabAdjustPanel;
        this.llTabBordersPanel = llTabBordersPanel;
        this.llTabCaptionPanel = llTabCaptionPanel;
        this.llTabFiltersPanel = llTabFiltersPanel;
        this.llTabFramesPanel = llTabFramesPanel;
        this.llTopDocumentBar = llTopDocumentBar;
        this.rvFrameStyles = rvFrameStyles;
        this.rvPhotoFilters = rvPhotoFilters;
        this.sliderCornerRadius = sliderCornerRadius;
        this.sliderFrameThickness = sliderFrameThickness;
        this.sliderPageMargin = sliderPageMargin;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.tvProjectTitle = tvProjectTitle;
    }
}
