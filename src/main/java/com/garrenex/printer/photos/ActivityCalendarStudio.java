/*
 * Holds the whole calendar in fields: year, month, layout, theme, page size and orientation,
 * margin, page colour, and a map of photo items per month and slot, with globalImage as the
 * fallback photo. Each setter updates its field and the matching chip or list, then redraws
 * through refreshPreview. When asked, it also calls markDirty, which sets hasUnsavedChanges once
 * and refreshes the subtitle. refreshPreview draws the shown month through
 * CalendarPdfRenderer.drawPageTemplate into a bitmap the size of the paper frame. hitTestSlot maps
 * preview touches back to page points through previewScale. Saving runs through coroutines on
 * pause, on back and from the export button.
 */
package com.garrenex.printer.photos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.model.StudioScaleType;
import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;
import com.garrenex.printer.view.StudioSliderChipView;
import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.CalendarBinding;
import unnamed.CalendarImageItem;
import unnamed.CalendarPdfRenderer;
import unnamed.CalendarStudioCoroutine;
import unnamed.CalendarStudioListener;
import unnamed.CountryAdapter;
import unnamed.FileAdapter;
import unnamed.FileTypeUtils;
import unnamed.FilterType;
import unnamed.FramePdfRenderer;
import unnamed.LayoutPreset;
import unnamed.OptionItem;
import unnamed.PhotoLoadCoroutine;
import unnamed.PrintLayoutUtils;
import unnamed.ProjectLoadTask;
import unnamed.ProjectPdfExporter;
import unnamed.RenameHandler;
import unnamed.ScaleGestureHandler;
import unnamed.SettingsStore;
import unnamed.StudioCallback;
import unnamed.StudioCoroutine2;
import unnamed.StudioGestureListener;
import unnamed.StudioLoadTaskKt;
import unnamed.StudioTouchListener;
import unnamed.ThemePalette;
import unnamed.ToolItem;

/**
 * Calendar studio: one month page of a photo calendar at a time, in a chosen layout and colour
 * theme. Photo layouts hold one photo slot (two for the duo collage) per month; a photo is moved,
 * zoomed and turned with gestures on the preview. Export writes the twelve months of the year as
 * a PDF. Pages are drawn by CalendarPdfRenderer in PDF points with a layout unit of 1.875.
 */
public final class ActivityCalendarStudio extends AppBaseActivity {
    public static final int REQUEST_CODE = 0;
    /** Layout unit that every size on a page is multiplied by, as in the PDF export. */
    public static final float LAYOUT_UNIT = 1.875f;

    public CalendarBinding binding;
    public final CalendarPdfRenderer renderer = new CalendarPdfRenderer();
    /**
     * Starts at the current year; the year chip offers one year before it to three after.
     */
    public int year;
    /** Month shown, 1 to 12. */
    public int month;
    public ThemePalette theme = ThemePalette.CLASSIC_EDITORIAL;
    public LayoutPreset layoutPreset = LayoutPreset.CINEMATIC_PHOTO;
    public LabelPageSize pageSize = LabelPageSize.A4;
    public boolean landscape;
    /** Page margin in layout units; 0 or -1 page colour means the theme background. */
    public float pageMarginDp = 8f;
    public int pageBgColor;
    /** Photo used for every month that has none of its own. */
    public final CalendarImageItem globalImage = new CalendarImageItem();
    /** Photos per month and slot, keyed "year_month" (slot 0) or "year_month_slot". */
    public final HashMap<String, CalendarImageItem> monthTransforms = new HashMap<>();
    /** Selected photo slot of the shown month, -1 for none. */
    public int selectedSlot = -1;
    /** Slot that the next picked photo goes into. */
    public int pendingSlot = -1;
    public boolean hasUnsavedChanges;
    /**
     * Set before an auto-save coroutine is launched in onPause so that a repeated pause does not
     * start a second save.
     */
    public boolean isSaving;
    /**
     * Set once by handleBack; it blocks a second back action and stops onPause from auto-saving
     * during the exit.
     */
    public boolean exitRequested;
    /** -1 until the calendar is saved as a project. */
    public long projectId = -1L;
    public String calendarTitle;
    /**
     * Built on first access by CalendarStudioListener kind 6.
     */
    public final Lazy projectRepository = LazyKt.lazy(new CalendarStudioListener(this, 6));

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /** Touch state of the photo gestures on the preview (StudioTouchListener kind 0). */
    public boolean isTouching;
    public boolean isRotating;
    public boolean isSnapped;
    public float lastAngle;
    public float lastTouchX;
    public float lastTouchY;
    /** Preview pixels per page point; touch moves are divided by it. */
    public float previewScale = 1f;
    /**
     * Reused between redraws and recreated only when the paper frame changes size; both references
     * are dropped in onDestroy.
     */
    public Bitmap previewBitmap;
    public Canvas previewCanvas;

    public FileAdapter filterAdapter;
    public CountryAdapter layoutAdapter;
    public CountryAdapter themeAdapter;
    public final ActivityResultLauncher<Intent> photoPickerLauncher;

    public ActivityCalendarStudio() {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based while month is 1-based, so January (0) is stored as 1.
        month = now.get(Calendar.MONTH) + 1;
        // Registered while the activity is constructed, as the Activity Result API requires.
        photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A pick that yields no Uri, or arrives while no slot is pending, is dropped.
            Uri uri = StudioLoadTaskKt.pickedPhotoUri(result);
            if (uri != null && pendingSlot >= 0) {
                // Runs in the lifecycle scope, so the load is cancelled with the activity;
                // pendingSlot is read when the result arrives.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PhotoLoadCoroutine(CollectionsKt.listOf(uri), this, null, pendingSlot));
            }
        });
    }

    /**
     * Saves the project and returns its id; the studio export (StudioSaveTask kind 0) runs it.
     */
    public static Object runStudioTask(ActivityCalendarStudio studio, Continuation continuation) {
        return new StudioCoroutine2().saveCalendarProject(studio, continuation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_calendar_studio, null, false);
        // The order must match the CalendarBinding constructor below: views[i] is cast to the type
        // of parameter i, so reordering gives a ClassCastException or wrong wiring.
        int[] ids = {R.id.ivBack, R.id.llHeaderTitle, R.id.tvProjectTitle, R.id.tvHeaderSubtitle, R.id.btnHelpHeader,
                R.id.btnExportHeader, R.id.btnDirectPrintHeader, R.id.llTopDocumentBar, R.id.chipCycleOrientation,
                R.id.pageSizeChip, R.id.btnToggleRuler, R.id.paperViewport, R.id.previewImage, R.id.llBottomControlSheet,
                R.id.panelDate, R.id.btnPrevMonth, R.id.tvMonthLabel, R.id.btnNextMonth, R.id.chipCycleYear,
                R.id.panelLayout, R.id.rvLayouts, R.id.panelTheme, R.id.rvThemes, R.id.panelFilters, R.id.rvPhotoFilters,
                R.id.panelAdjust, R.id.btnQuickChangePhoto, R.id.chipCycleFitMode, R.id.btnRotate, R.id.btnFlipH,
                R.id.btnFlipV, R.id.btnClearSlot, R.id.marginSlider, R.id.palettePageBgColor, R.id.toolbar,
                R.id.flProgressOverlay};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Any id absent from the inflated layout stops onCreate with a NullPointerException
            // naming that id's resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        binding = new CalendarBinding((FrameLayout) root, (ImageView) views[0], (LinearLayout) views[1], (TextView) views[2],
                (TextView) views[3], (ImageView) views[4], (ImageView) views[5], (MaterialCardView) views[6],
                (HorizontalScrollView) views[7], (StudioCycleOptionChipView) views[8], (StudioCycleOptionChipView) views[9],
                (StudioBaseChipView) views[10], (StudioPaperViewportLayout) views[11], (ImageView) views[12],
                (LinearLayout) views[13], (LinearLayout) views[14], (ImageView) views[15], (TextView) views[16],
                (ImageView) views[17], (StudioCycleOptionChipView) views[18], (FrameLayout) views[19],
                (RecyclerView) views[20], (FrameLayout) views[21], (RecyclerView) views[22], (FrameLayout) views[23],
                (RecyclerView) views[24], (HorizontalScrollView) views[25], (StudioBaseChipView) views[26],
                (StudioCycleOptionChipView) views[27], (StudioBaseChipView) views[28], (StudioBaseChipView) views[29],
                (StudioBaseChipView) views[30], (StudioBaseChipView) views[31], (StudioSliderChipView) views[32],
                (ColorPalettePickerView) views[33], (StudioBottomToolbarView) views[34], (FrameLayout) views[35]);
        setContentView(root);

        binding.ivBack.setOnClickListener(v -> handleBack());
        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(1, this));
        binding.llHeaderTitle.setOnClickListener(v -> promptRename());
        binding.btnHelpHeader.setOnClickListener(v -> CalendarPdfRenderer.showSpotlight(this, "calendar_studio",
                unnamed.CalendarSpotlightFactory.createSpotlightSteps(this, binding)));
        binding.btnDirectPrintHeader.setOnClickListener(v -> exportCalendar());
        // Export goes through StudioTypeDispatcher with the current title, the CALENDAR type,
        // StudioSaveTask kind 0 and listener kinds 10 and 11.
        binding.btnExportHeader.setOnClickListener(v -> unnamed.StudioTypeDispatcher.dispatch(this, calendarTitle,
                com.garrenex.printer.projects.model.StudioType.CALENDAR, new unnamed.StudioSaveTask(this, null, 0),
                new CalendarStudioListener(this, 10), new CalendarStudioListener(this, 11)));
        binding.btnToggleRuler.setOnClickListener(v -> {
            // The new state comes from the viewport's own rulerVisible flag, so the chip highlight
            // and toast follow what the viewport shows.
            boolean show = !binding.paperViewport.rulerVisible;
            binding.paperViewport.setRulerVisible(show);
            StudioBaseChipView.selectChip(binding.btnToggleRuler, show);
            FileTypeUtils.showToastRes(this, show ? R.string.msg_ruler_enabled : R.string.msg_ruler_hidden);
        });
        binding.paperViewport.setOnPaperLayoutChanged(new CalendarStudioListener(this, 12));

        // "date" is passed as the selected tool, matching the showToolPanel("date") call near the
        // end of onCreate.
        binding.toolbar.setTools("date", CollectionsKt.listOf(
                new ToolItem("date", R.drawable.ic_tool_paper_size, getString(R.string.tool_date), false, false),
                new ToolItem("layout", R.drawable.ic_grid_spacing, getString(R.string.tool_layout), false, false),
                new ToolItem("theme", R.drawable.ic_tool_format_frame, getString(R.string.tool_theme), false, false),
                new ToolItem("filters", R.drawable.ic_tool_photo_filter, getString(R.string.tool_filters), false, false),
                new ToolItem("adjust", R.drawable.ic_tool_adjust, getString(R.string.edit_tool_adjust), false, false)));
        binding.toolbar.setOnToolSelected(new CalendarStudioListener(this, 5));

        binding.chipCycleOrientation.setOptions(CollectionsKt.listOf(
                new OptionItem("portrait", Boolean.FALSE, "Portrait", R.drawable.ic_orient_portrait, R.string.orientation_portrait),
                new OptionItem("landscape", Boolean.TRUE, "Landscape", R.drawable.ic_orient_landscape, R.string.orientation_landscape)),
                landscape, new StudioCallback(this, 0));
        binding.pageSizeChip.setOptions(CollectionsKt.listOf(
                new OptionItem("a4", LabelPageSize.A4, "A4", R.drawable.ic_tool_paper_size, 0),
                new OptionItem("letter", LabelPageSize.LETTER, "Letter", R.drawable.ic_tool_paper_size, 0),
                new OptionItem("legal", LabelPageSize.LEGAL, "Legal", R.drawable.ic_tool_paper_size, 0),
                new OptionItem("a5", LabelPageSize.A5, "A5", R.drawable.ic_tool_paper_size, 0)),
                pageSize, new StudioCallback(this, 1));
        List<OptionItem> years = new ArrayList<>();
        // Five years, from the year before the current one to three after.
        for (int y = year - 1; y <= year + 3; y++) {
            years.add(new OptionItem(String.valueOf(y), y, String.valueOf(y), R.drawable.ic_tool_paper_size, 0));
        }
        binding.chipCycleYear.setOptions(years, year, new StudioCallback(this, 2));
        // Months wrap without changing the year: going back from January (1) gives December (12)
        // of the same year.
        binding.btnPrevMonth.setOnClickListener(v -> setMonth(month == 1 ? 12 : month - 1, true));
        binding.btnNextMonth.setOnClickListener(v -> setMonth(month == 12 ? 1 : month + 1, true));

        layoutAdapter = new CountryAdapter(this, layoutPreset, new CalendarStudioListener(this, 0));
        binding.rvLayouts.setAdapter(layoutAdapter);
        themeAdapter = new CountryAdapter(this, theme, new CalendarStudioListener(this, 1));
        binding.rvThemes.setAdapter(themeAdapter);
        filterAdapter = new FileAdapter(this, FilterType.ORIGINAL, false, new CalendarStudioListener(this, 2));
        binding.rvPhotoFilters.setAdapter(filterAdapter);

        binding.chipCycleFitMode.setOptions(CollectionsKt.listOf(
                new OptionItem("fill", StudioScaleType.CENTER_CROP, "Fill", R.drawable.ic_scale_crop, R.string.scale_mode_fill),
                new OptionItem("fit", StudioScaleType.FIT_CENTER, "Fit", R.drawable.ic_scale_fit, R.string.scale_mode_fit),
                new OptionItem("stretch", StudioScaleType.FIT_XY, "Stretch", R.drawable.ic_scale_stretch, R.string.scale_mode_stretch)),
                StudioScaleType.CENTER_CROP, new StudioCallback(this, 3));
        // With no slot selected, the change-photo button targets slot 0.
        binding.btnQuickChangePhoto.setOnClickListener(v -> pickPhotoForSlot(selectedSlot >= 0 ? selectedSlot : 0));
        binding.btnRotate.setOnClickListener(v -> editSelected(0));
        binding.btnFlipH.setOnClickListener(v -> editSelected(1));
        binding.btnFlipV.setOnClickListener(v -> editSelected(2));
        binding.btnClearSlot.setOnClickListener(v -> editSelected(3));
        binding.marginSlider.setOnValueChanged(new CalendarStudioListener(this, 3));
        binding.palettePageBgColor.setSelectedColor(theme.backgroundColor);
        binding.palettePageBgColor.setOnColorSelected(new CalendarStudioListener(this, 4));

        // Both detectors are created before the preview's touch listener is attached.
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureHandler(0, this));
        gestureDetector = new GestureDetector(this, new StudioGestureListener(0, this));
        binding.previewImage.setOnTouchListener(new StudioTouchListener(0, this));

        showToolPanel("date");
        // Sets the viewport's paper frame for the default A4 portrait page; the preview is drawn
        // after layout through the post inside setLandscape.
        setLandscape(false, false);
        updateMonthLabel();
        updateTitle();
        updateAdjustControls();
        PrintLayoutUtils.splitBottomSheetForTablet(binding.paperViewport, binding.llBottomControlSheet, binding.llTopDocumentBar);
        Analytics.logStudioOpen("calendar");

        // A positive project id takes precedence: that project is loaded and any image_uris in the
        // intent are ignored.
        projectId = getIntent().getLongExtra("extra_project_id", -1L);
        if (projectId > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ProjectLoadTask(this, projectId, null, 0));
        } else {
            ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra("image_uris");
            if (uris != null && !uris.isEmpty()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PhotoLoadCoroutine(uris, this, null, 0));
            }
        }
        CalendarPdfRenderer.showSpotlightTour(this, "calendar_studio", new CalendarStudioListener(this, 7), 24);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Auto-saves only with the setting on, unsaved changes present, no save running and no
        // exit under way, since handleBack does its own save then.
        if (SettingsStore.isAutoSaveEnabled(this) && !exitRequested && hasUnsavedChanges && !isSaving) {
            isSaving = true;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new CalendarStudioCoroutine(this, null, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the references so the preview bitmap can be garbage collected.
        previewBitmap = null;
        previewCanvas = null;
    }

    /** Back arrow and back press: auto-save, or ask about unsaved changes, then close. */
    public final void handleBack() {
        // A second back press while an exit is in progress does nothing.
        if (exitRequested) {
            return;
        }
        exitRequested = true;
        // With auto-save on, CalendarStudioCoroutine kind 1 runs without a dialog, whether or not
        // anything changed.
        if (SettingsStore.isAutoSaveEnabled(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new CalendarStudioCoroutine(this, null, 1));
        } else if (hasUnsavedChanges) {
            Analytics.showConfirmDialog(this, getString(R.string.dialog_save_project_title), getString(R.string.dialog_save_project_msg),
                    getString(R.string.btn_save_and_exit), getString(R.string.btn_discard_and_exit), false,
                    new CalendarStudioListener(this, 8), new CalendarStudioListener(this, 9));
        } else {
            finish();
        }
    }

    public final void markDirty() {
        // Only the first change refreshes the subtitle; later calls do nothing until
        // hasUnsavedChanges is cleared.
        if (!hasUnsavedChanges) {
            hasUnsavedChanges = true;
            refreshSaveState();
        }
    }

    public final void refreshSaveState() {
        // Subtitle is the studio name, a middle dot, and the unsaved or all-saved status string.
        binding.tvHeaderSubtitle.setText(getString(R.string.str_calendar_studio) + " \u00b7 "
                + getString(hasUnsavedChanges ? R.string.status_unsaved : R.string.status_all_saved));
    }

    /** Title: the user's name, else the saved project's number, else year, month and theme. */
    public final void updateTitle() {
        String title = calendarTitle;
        if (title == null) {
            // Without a custom name or saved id, the title is the year text plus the theme name
            // with underscores as spaces; CLASSIC_EDITORIAL gives "(CLASSIC EDITORIAL)".
            title = projectId > 0 ? getString(R.string.format_calendar_num, projectId)
                    : getString(R.string.format_year_calendar, year) + " (" + theme.name().replace('_', ' ') + ")";
        }
        binding.tvProjectTitle.setText(title);
        refreshSaveState();
    }

    public final void promptRename() {
        String current = calendarTitle != null ? calendarTitle : binding.tvProjectTitle.getText().toString();
        showRenameDialog(getString(R.string.rename_project_title), current, "", new RenameHandler(6, this));
    }

    public final void updateMonthLabel() {
        // month is 1-based and getMonths() is 0-based, hence month - 1; the names follow the
        // device locale.
        String name = new DateFormatSymbols(Locale.getDefault()).getMonths()[month - 1];
        binding.tvMonthLabel.setText(name);
    }

    public final void setYear(int newYear, boolean dirty) {
        year = newYear;
        binding.chipCycleYear.selectByValue(newYear);
        // Slot selection belongs to one month's page, so it is cleared when the year changes.
        selectedSlot = -1;
        updateTitle();
        updateAdjustControls();
        refreshPreview();
        if (dirty) {
            markDirty();
        }
    }

    public final void setMonth(int newMonth, boolean dirty) {
        // Clamped so that 13 becomes 12 and 0 becomes 1, which keeps updateMonthLabel inside the
        // month-name array.
        month = Math.max(1, Math.min(12, newMonth));
        selectedSlot = -1;
        updateMonthLabel();
        updateAdjustControls();
        refreshPreview();
        if (dirty) {
            markDirty();
        }
    }

    public final void setLayout(LayoutPreset preset, boolean dirty) {
        layoutPreset = preset;
        // The list is refreshed only when its highlighted preset differs from the new one.
        if (layoutAdapter != null && layoutAdapter.selected != preset) {
            layoutAdapter.selected = preset;
            layoutAdapter.notifyDataSetChanged();
        }
        // Switching from the duo collage to a one-slot layout clears a slot-1 selection; switching
        // to a planner layout clears any selection.
        if (selectedSlot >= slotCount()) {
            selectedSlot = -1;
        }
        updateAdjustControls();
        refreshPreview();
        if (dirty) {
            markDirty();
        }
    }

    public final void setTheme(ThemePalette palette, boolean dirty) {
        theme = palette;
        if (themeAdapter != null && themeAdapter.selected != palette) {
            themeAdapter.selected = palette;
            themeAdapter.notifyDataSetChanged();
        }
        // The palette shows the custom page colour, or the new theme's background while
        // pageBgColor is 0 or -1.
        binding.palettePageBgColor.setSelectedColor(pageBgColor == 0 || pageBgColor == -1 ? palette.backgroundColor : pageBgColor);
        // The title is refreshed because the default title includes the theme name.
        updateTitle();
        refreshPreview();
        if (dirty) {
            markDirty();
        }
    }

    /** Orientation of the page; the paper frame of the viewport follows the page size. */
    public final void setLandscape(boolean value, boolean dirty) {
        landscape = value;
        binding.chipCycleOrientation.selectByValue(value);
        // Maps the studio's page size to the viewport's paper option; any size not listed falls
        // back to A4.
        PaperSizeOption paper;
        switch (pageSize) {
            case LETTER:
                paper = PaperSizeOption.LETTER;
                break;
            case LEGAL:
                paper = PaperSizeOption.LEGAL;
                break;
            case A5:
                paper = PaperSizeOption.A5;
                break;
            default:
                paper = PaperSizeOption.A4;
                break;
        }
        binding.paperViewport.setPaperSize(paper, value);
        // Posted so that drawing waits until the frame has its new size; refreshPreview returns
        // early while the frame's width or height is 0.
        binding.paperViewport.getCvPaperFrame().post(this::refreshPreview);
        if (dirty) {
            markDirty();
        }
    }

    /** Shows the panel of a toolbar tool: date, layout, theme, filters or adjust. */
    public final void showToolPanel(String id) {
        binding.panelDate.setVisibility("date".equals(id) ? View.VISIBLE : View.GONE);
        binding.panelLayout.setVisibility("layout".equals(id) ? View.VISIBLE : View.GONE);
        binding.panelTheme.setVisibility("theme".equals(id) ? View.VISIBLE : View.GONE);
        binding.panelFilters.setVisibility("filters".equals(id) ? View.VISIBLE : View.GONE);
        binding.panelAdjust.setVisibility("adjust".equals(id) ? View.VISIBLE : View.GONE);
        // Only the filters and adjust panels show slot-dependent controls, so only they refresh
        // the tool state.
        if ("filters".equals(id) || "adjust".equals(id)) {
            updateAdjustControls();
        }
    }

    /** Photo slots of the shown layout: two for the duo collage, one for other photo layouts. */
    public final int slotCount() {
        // DUO_COLLAGE is checked first and gives 2; any other layout gives 1 or 0 depending on
        // hasPhotoSlot.
        return layoutPreset == LayoutPreset.DUO_COLLAGE ? 2 : hasPhotoSlot() ? 1 : 0;
    }

    /** Layouts 0 to 4 carry photos; the rest are planner pages. */
    public final boolean hasPhotoSlot() {
        // Depends on enum order: inserting or reordering LayoutPreset constants changes which
        // layouts have photo slots.
        return layoutPreset.ordinal() <= 4;
    }

    public final String slotKey(int slot) {
        // Slot 0 and negative slots share the short key: for year y, March gives y_3 for slot 0 or
        // -1 and y_3_1 for slot 1; months are not zero-padded.
        return slot <= 0 ? year + "_" + month : year + "_" + month + "_" + slot;
    }

    /** The item of the selected slot of the shown month (slot 0 when none is selected). */
    public final CalendarImageItem currentSlot() {
        // Creates and stores an empty item on first access, so reading a slot through this method
        // adds it to the map.
        String key = slotKey(Math.max(selectedSlot, 0));
        CalendarImageItem item = monthTransforms.get(key);
        if (item == null) {
            item = new CalendarImageItem();
            monthTransforms.put(key, item);
        }
        return item;
    }

    /** Puts a loaded photo into a slot of a month; a new photo starts untransformed. */
    public final void placeBitmap(int pageMonth, int pageYear, int slot, Bitmap bitmap) {
        // Uses the same key scheme as slotKey, but with the page's own month and year, so a photo
        // still lands in its month if the shown month has changed since.
        String key = slot <= 0 ? pageYear + "_" + pageMonth : pageYear + "_" + pageMonth + "_" + slot;
        CalendarImageItem item = monthTransforms.get(key);
        if (item == null) {
            item = new CalendarImageItem();
            monthTransforms.put(key, item);
        }
        item.bitmap = bitmap;
        item.resetTransform();
        // The first photo placed also becomes the fallback for months without their own.
        if (globalImage.bitmap == null) {
            globalImage.bitmap = bitmap;
        }
        selectedSlot = slot;
        markDirty();
        updateAdjustControls();
        refreshPreview();
    }

    public final void pickPhotoForSlot(int slot) {
        if (slotCount() == 0) {
            FileTypeUtils.showToastRes(this, R.string.msg_layout_has_no_photo);
            return;
        }
        // Clamped to the layout's slots: slot 5 with the duo collage becomes 1, and -1 becomes 0.
        pendingSlot = Math.max(0, Math.min(slot, slotCount() - 1));
        photoPickerLauncher.launch(FramePdfRenderer.createMediaPickerIntent(this, getString(R.string.str_change_photo), "type_photos"));
    }

    /** 0 turns the selected photo a quarter, 1 and 2 flip it, 3 removes it. */
    public final void editSelected(int action) {
        // A selected slot within the current layout is required, and that slot must hold a photo.
        if (selectedSlot < 0 || selectedSlot >= slotCount()) {
            FileTypeUtils.showToastRes(this, R.string.msg_choose_photo_first);
            return;
        }
        CalendarImageItem item = currentSlot();
        if (item.bitmap == null) {
            FileTypeUtils.showToastRes(this, R.string.msg_add_photo_first);
            return;
        }
        switch (action) {
            case 0:
                // Quarter turns wrap: 270 + 90 gives 0.
                item.rotation = (item.rotation + 90f) % 360f;
                break;
            case 1:
                item.flipHorizontal = !item.flipHorizontal;
                break;
            case 2:
                item.flipVertical = !item.flipVertical;
                break;
            default:
                // Removes the whole item, so the slot loses its photo along with its rotation,
                // flips, filter and fit mode.
                monthTransforms.remove(slotKey(selectedSlot));
                break;
        }
        onTransformChanged();
        updateAdjustControls();
        refreshPreview();
    }

    public final void onTransformChanged() {
        markDirty();
    }

    /** A slot was touched: the adjust tools and the filter list follow it. */
    public final void onSlotSelected() {
        updateAdjustControls();
    }

    /** Enables the photo tools for the selected slot and syncs the fit chip and filter list. */
    public final void updateAdjustControls() {
        boolean inRange = selectedSlot >= 0 && selectedSlot < slotCount();
        // Uses get rather than currentSlot, so refreshing the controls never adds an empty entry
        // to the map.
        CalendarImageItem item = inRange ? monthTransforms.get(slotKey(selectedSlot)) : null;
        boolean hasPhoto = item != null && item.bitmap != null;
        float alpha = hasPhoto ? 1f : 0.4f;
        View[] photoTools = {binding.btnRotate, binding.btnFlipH, binding.btnFlipV, binding.btnClearSlot, binding.chipCycleFitMode};
        for (View tool : photoTools) {
            tool.setEnabled(hasPhoto);
            tool.setAlpha(alpha);
        }
        // The change-photo button depends on whether the layout has slots at all, not on the
        // selection.
        binding.btnQuickChangePhoto.setEnabled(slotCount() > 0);
        binding.btnQuickChangePhoto.setAlpha(slotCount() > 0 ? 1f : 0.4f);
        // With no photo, the fit chip shows CENTER_CROP (Fill) as the default.
        binding.chipCycleFitMode.selectByValue(hasPhoto ? item.scaleType : StudioScaleType.CENTER_CROP);
        if (filterAdapter != null) {
            filterAdapter.setSelectionMode(hasPhoto);
            filterAdapter.updateThumbnails(hasPhoto ? item.bitmap : null, hasPhoto ? item.filter : FilterType.ORIGINAL);
        }
    }

    /** Page size in points with the orientation applied: {width, height}. */
    public final float[] pageSizePt() {
        float w = pageSize.getWidthPt();
        float h = pageSize.getHeightPt();
        // Orders the sides by orientation whatever order the size reports: 595 x 842 gives {842,
        // 595} in landscape and {595, 842} in portrait.
        return landscape ? new float[]{Math.max(w, h), Math.min(w, h)} : new float[]{Math.min(w, h), Math.max(w, h)};
    }

    /** Slot rectangles of the shown layout in page points, as the renderer places the photos. */
    public final List slotRects() {
        float[] page = pageSizePt();
        // Margin in points: the default 8 gives 8 x 1.875 = 15 pt on each side.
        float margin = pageMarginDp * LAYOUT_UNIT;
        RectF content = new RectF(margin, margin, page[0] - margin, page[1] - margin);
        // An empty list when the margins leave no content area or the layout is a planner page.
        if (content.width() <= 0f || content.height() <= 0f || !hasPhotoSlot()) {
            return new ArrayList();
        }
        // The last argument tells the renderer whether the content area is wider than tall, so
        // slot positions follow the orientation.
        return CalendarPdfRenderer.getPhotoSlotRects(layoutPreset, content, LAYOUT_UNIT, content.width() > content.height());
    }

    /** The slot under a point of the preview (preview pixels), or -1. */
    public final int hitTestSlot(float x, float y) {
        // Guards the division below.
        if (previewScale <= 0f) {
            return -1;
        }
        List rects = slotRects();
        for (int i = 0; i < rects.size(); i++) {
            // Divides preview pixels by previewScale to get page points, e.g. at previewScale 0.5,
            // x = 100 maps to 200 pt; the first matching rectangle wins.
            if (((RectF) rects.get(i)).contains(x / previewScale, y / previewScale)) {
                return i;
            }
        }
        return -1;
    }

    /** Draws the shown month into the preview at the paper frame's size. */
    public final void refreshPreview() {
        // Returns if called before onCreate has set the binding.
        if (binding == null) {
            return;
        }
        int width = binding.paperViewport.getCvPaperFrame().getWidth();
        int height = binding.paperViewport.getCvPaperFrame().getHeight();
        // The frame has no size before its first layout; setLandscape posts a redraw for after it.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (previewBitmap == null || previewBitmap.getWidth() != width || previewBitmap.getHeight() != height) {
            previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            previewCanvas = new Canvas(previewBitmap);
        }
        float[] page = pageSizePt();
        // Horizontal and vertical scales are taken separately, so the page fills the frame
        // exactly; previewScale keeps only the horizontal one for hit tests.
        previewScale = width / page[0];
        // save and restore undo the scale after each draw, so scales do not compound on the reused
        // canvas.
        previewCanvas.save();
        previewCanvas.scale(previewScale, height / page[1]);
        // The page size is truncated to whole points; selectedSlot and isTouching go to the
        // renderer along with the page settings.
        CalendarPdfRenderer.drawPageTemplate(renderer, previewCanvas, (int) page[0], (int) page[1], year, month,
                globalImage, monthTransforms, theme, layoutPreset, pageMarginDp, pageBgColor, LAYOUT_UNIT,
                selectedSlot, isTouching, false, 0f, false, false, false, false, 0);
        previewCanvas.restore();
        binding.previewImage.setImageBitmap(previewBitmap);
    }

    /** Print: the twelve months of the shown year as a PDF. */
    public final void exportCalendar() {
        // The file name is built from the year and the layout's enum name, e.g.
        // Calendar_<year>_CINEMATIC_PHOTO for the default layout; the progress overlay is handed
        // to the exporter.
        ProjectPdfExporter.startPdfGeneration(this, LifecycleOwnerKt.getLifecycleScope(this), binding.flProgressOverlay,
                "Calendar_" + year + "_" + layoutPreset.name(), new CalendarStudioListener(this, 13));
    }
}
