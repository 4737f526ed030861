/*
 * Mutable holder of view references for the two studio screens. Activities, listeners and
 * renderers read it instead of repeating view lookups. Every field is public and unset until the
 * owning studio assigns it, so code on a shared path must know which studio is active before it
 * reads a field. For example, MultiPhotoStudioClickListener reads flCanvasContainer and
 * btnToggleRuler, and StudioRenderer.render receives the whole binding.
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
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.garrenex.printer.view.StudioSliderChipView;

/**
 * View binding shared by activity_multi_photo_studio and activity_custom_print_studio: each studio sets the fields of its own views after looking them up; the other studio's fields stay null.
 */
public final class MultiPhotoBinding {
    public FrameLayout root;
    /**
     * Each studio has its own bottom toolbar, so a given screen fills only one of these two
     * fields.
     */
    public StudioBottomToolbarView bottomToolbarMultiPhoto;
    public StudioBottomToolbarView bottomToolbarCustomPrint;
    public StudioBaseChipView btnClearSlot;
    public MaterialCardView btnDirectPrintHeader;
    public ImageView btnExportHeader;
    public StudioBaseChipView btnFlipH;
    public StudioBaseChipView btnFlipV;
    public ImageView btnHelpHeader;
    public StudioBaseChipView btnQuickAspectLock;
    public StudioBaseChipView btnQuickAutoGrid;
    public StudioBaseChipView btnQuickBringToFront;
    public StudioBaseChipView btnQuickChangePhoto;
    public StudioBaseChipView btnQuickDelete;
    public StudioBaseChipView btnQuickDuplicate;
    public StudioBaseChipView btnQuickFlipH;
    public StudioBaseChipView btnQuickFlipV;
    public StudioBaseChipView btnQuickReplace;
    public StudioBaseChipView btnQuickRotate;
    public StudioBaseChipView btnQuickSendToBack;
    public StudioBaseChipView btnRotateSlot;
    public StudioBaseChipView btnToggleOverlapMode;
    /**
     * The ruler toggle keeps this chip's selected state equal to the new ruler visibility.
     */
    public StudioBaseChipView btnToggleRuler;
    /**
     * Cycle chips step through OptionItem choices such as page size, orientation and fit mode.
     */
    public StudioCycleOptionChipView chipCycleFitMode;
    public StudioCycleOptionChipView chipCycleOrientation;
    public StudioCycleOptionChipView chipCyclePageSize;
    public StudioCycleOptionChipView chipCyclePaperSize;
    public InteractivePrintCanvasView cvCanvas;
    /**
     * Declared as FrameLayout, but the ruler toggle casts it to StudioPaperViewportLayout, so the
     * inflated view must be of that type or the cast throws.
     */
    public FrameLayout flCanvasContainer;
    public FrameLayout flProgressOverlay;
    public ImageView ivBack;
    public ImageView ivLiveMultiPreview;
    public LinearLayout llBottomControlSheet;
    public LinearLayout llHeaderTitle;
    /**
     * The tab panels use different container types despite their shared prefix, so go by the
     * declared type.
     */
    public HorizontalScrollView llTabAdjustPanel;
    public HorizontalScrollView llTabBorderPanel;
    public LinearLayout llTabFiltersPanel;
    public FrameLayout llTabGridPanel;
    public HorizontalScrollView llTopDocumentBar;
    public ColorPalettePickerView paletteBorderColor;
    public ColorPalettePickerView palettePageBgColor;
    public HorizontalScrollView panelPhotoAdjust;
    public LinearLayout panelPhotos;
    public RecyclerView rvMultiPhotoGrids;
    public RecyclerView rvPhotoFilters;
    public RecyclerView rvThumbnails;
    /**
     * The slider chips hold the numeric settings for border width, corner radius, page margin and
     * photo spacing.
     */
    public StudioSliderChipView sliderBorderWidth;
    public StudioSliderChipView sliderCornerRadius;
    public StudioSliderChipView sliderPageMargin;
    public StudioSliderChipView sliderPhotoSpacing;
    public TextView tvHeaderSubtitle;
    public TextView tvPhotosHint;
    public TextView tvProjectTitle;

}
