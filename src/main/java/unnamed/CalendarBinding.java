/*
 * Gathers the calendar studio's views into final fields, set once by the constructor and read
 * afterwards through the studio's binding, as CalendarStudioListener does when it hands
 * studio.binding to CalendarSpotlightFactory. The fields are declared in this order: the header,
 * the top document bar with its orientation, page size and ruler chips, the paper viewport, then
 * the bottom control sheet with one panel per tool (date, layout, theme, filters, adjust), the
 * margin slider, the page colour palette, the toolbar and a progress overlay. Unlike
 * BottomSheetMediaPickerBinding it does not implement ViewBinding, so callers reach the outer view
 * through the root field.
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
 * View binding of activity_calendar_studio, built in ActivityCalendarStudio.onCreate.
 */
public final class CalendarBinding {
    /**
     * The outermost view; with no getRoot method, this field is the only way to reach it.
     */
    public final FrameLayout root;
    public final ImageView ivBack;
    public final LinearLayout llHeaderTitle;
    public final TextView tvProjectTitle;
    public final TextView tvHeaderSubtitle;
    public final ImageView btnHelpHeader;
    public final ImageView btnExportHeader;
    public final MaterialCardView btnDirectPrintHeader;
    public final HorizontalScrollView llTopDocumentBar;
    public final StudioCycleOptionChipView chipCycleOrientation;
    public final StudioCycleOptionChipView pageSizeChip;
    public final StudioBaseChipView btnToggleRuler;
    public final StudioPaperViewportLayout paperViewport;
    public final ImageView previewImage;
    public final LinearLayout llBottomControlSheet;
    /**
     * The date panel's controls are declared right after it: previous and next month buttons, the
     * month label and the year chip.
     */
    public final LinearLayout panelDate;
    public final ImageView btnPrevMonth;
    public final TextView tvMonthLabel;
    public final ImageView btnNextMonth;
    public final StudioCycleOptionChipView chipCycleYear;
    /**
     * Each list panel is paired with the RecyclerView declared right after it (rvLayouts,
     * rvThemes, rvPhotoFilters); the layout and theme lists are where CalendarStudioListener kinds
     * 0 and 1 get their values.
     */
    public final FrameLayout panelLayout;
    public final RecyclerView rvLayouts;
    public final FrameLayout panelTheme;
    public final RecyclerView rvThemes;
    public final FrameLayout panelFilters;
    public final RecyclerView rvPhotoFilters;
    /**
     * The adjust panel is a HorizontalScrollView, like llTopDocumentBar, so the chips declared
     * below it can scroll sideways when they do not fit.
     */
    public final HorizontalScrollView panelAdjust;
    public final StudioBaseChipView btnQuickChangePhoto;
    public final StudioCycleOptionChipView chipCycleFitMode;
    public final StudioBaseChipView btnRotate;
    public final StudioBaseChipView btnFlipH;
    public final StudioBaseChipView btnFlipV;
    public final StudioBaseChipView btnClearSlot;
    /**
     * Per CalendarStudioListener's kinds 3 and 4, the margin slider's value becomes pageMarginDp
     * and the colour picked in the palette becomes pageBgColor.
     */
    public final StudioSliderChipView marginSlider;
    public final ColorPalettePickerView palettePageBgColor;
    public final StudioBottomToolbarView toolbar;
    public final FrameLayout flProgressOverlay;

    /**
     * Takes all thirty-seven views in field order and stores each as given. Several parameters
     * share a type, such as the four StudioCycleOptionChipView chips or the six StudioBaseChipView
     * buttons, so swapping two of them still compiles but binds each field to the wrong view.
     */
    public CalendarBinding(FrameLayout root, ImageView ivBack, LinearLayout llHeaderTitle, TextView tvProjectTitle, TextView tvHeaderSubtitle, ImageView btnHelpHeader, ImageView btnExportHeader, MaterialCardView btnDirectPrintHeader, HorizontalScrollView llTopDocumentBar, StudioCycleOptionChipView chipCycleOrientation, StudioCycleOptionChipView pageSizeChip, StudioBaseChipView btnToggleRuler, StudioPaperViewportLayout paperViewport, ImageView previewImage, LinearLayout llBottomControlSheet, LinearLayout panelDate, ImageView btnPrevMonth, TextView tvMonthLabel, ImageView btnNextMonth, StudioCycleOptionChipView chipCycleYear, FrameLayout panelLayout, RecyclerView rvLayouts, FrameLayout panelTheme, RecyclerView rvThemes, FrameLayout panelFilters, RecyclerView rvPhotoFilters, HorizontalScrollView panelAdjust, StudioBaseChipView btnQuickChangePhoto, StudioCycleOptionChipView chipCycleFitMode, StudioBaseChipView btnRotate, StudioBaseChipView btnFlipH, StudioBaseChipView btnFlipV, StudioBaseChipView btnClearSlot, StudioSliderChipView marginSlider, ColorPalettePickerView palettePageBgColor, StudioBottomToolbarView toolbar, FrameLayout flProgressOverlay) {
        this.root = root;
        this.ivBack = ivBack;
        this.llHeaderTitle = llHeaderTitle;
        this.tvProjectTitle = tvProjectTitle;
        this.tvHeaderSubtitle = tvHeaderSubtitle;
        this.btnHelpHeader = btnHelpHeader;
        this.btnExportHeader = btnExportHeader;
        this.btnDirectPrintHeader = btnDirectPrintHeader;
        this.llTopDocumentBar = llTopDocumentBar;
        this.chipCycleOrientation = chipCycleOrientation;
        this.pageSizeChip = pageSizeChip;
        this.btnToggleRuler = btnToggleRuler;
        this.paperViewport = paperViewport;
        this.previewImage = previewImage;
        this.llBottomControlSheet = llBottomControlSheet;
        this.panelDate = panelDate;
        this.btnPrevMonth = btnPrevMonth;
        this.tvMonthLabel = tvMonthLabel;
        this.btnNextMonth = btnNextMonth;
        this.chipCycleYear = chipCycleYear;
        this.panelLayout = panelLayout;
        this.rvLayouts = rvLayouts;
        this.panelTheme = panelTheme;
        this.rvThemes = rvThemes;
        this.panelFilters = panelFilters;
        this.rvPhotoFilters = rvPhotoFilters;
        this.panelAdjust = panelAdjust;
        this.btnQuickChangePhoto = btnQuickChangePhoto;
        this.chipCycleFitMode = chipCycleFitMode;
        this.btnRotate = btnRotate;
        this.btnFlipH = btnFlipH;
        this.btnFlipV = btnFlipV;
        this.btnClearSlot = btnClearSlot;
        this.marginSlider = marginSlider;
        this.palettePageBgColor = palettePageBgColor;
        this.toolbar = toolbar;
        this.flProgressOverlay = flProgressOverlay;
    }
}
