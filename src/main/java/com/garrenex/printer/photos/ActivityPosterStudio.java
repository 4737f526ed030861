/*
 * Drives the poster editor screen, where one photo is spread across a grid of printed pages.
 * onCreate binds the layout, wires each control to a handler object, then loads a saved project,
 * an incoming URI or file path, or opens the photo picker. Setters for grid, orientation and page
 * size update the fields, refresh the dimension text and header lines, and can mark the project
 * dirty. renderPreview redraws the sheet from these fields plus the TransformController state into
 * a reused bitmap. A null sourceBitmap is the shared "no photo yet" state that gates rendering,
 * fit/fill, export and autosave.
 */
package com.garrenex.printer.photos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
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

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;
import com.garrenex.printer.view.StudioSliderChipView;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.AppUtils;
import unnamed.BackPressHandler;
import unnamed.CalendarPdfRenderer;
import unnamed.FileAdapter;
import unnamed.FileTypeUtils;
import unnamed.FilterType;
import unnamed.FramePdfRenderer;
import unnamed.OptionItem;
import unnamed.PosterCoroutine;
import unnamed.PosterGridStyle;
import unnamed.PosterLayoutRunnable;
import unnamed.PosterStudioAction;
import unnamed.PosterStudioBinding;
import unnamed.PosterStudioClickListener;
import unnamed.PosterStudioConfig;
import unnamed.PosterStudioContinuation;
import unnamed.PresetOption;
import unnamed.PrintLayoutUtils;
import unnamed.ProjectLoadContinuationKt;
import unnamed.ProjectLoadTask;
import unnamed.RenameHandler;
import unnamed.ProjectPdfExporter;
import unnamed.SettingsStore;
import unnamed.StringFormatter;
import unnamed.StudioLoadTask;
import unnamed.StudioOptionAdapter;
import unnamed.StudioOptionCallback;
import unnamed.StudioResultHandler;
import unnamed.ToolItem;
import unnamed.TransformController;

public final class ActivityPosterStudio extends AppBaseActivity {
    /**
     * Off-screen target of renderPreview, redrawn in place; it is reallocated only when the paper
     * frame's pixel size changes, and dropped in onDestroy.
     */
    public Bitmap renderBitmap;

    /** true = fill (scale-to-cover, crop edges); false = fit (show full photo). */
    public boolean fillMode;

    /**
     * Canvas bound to renderBitmap; it is always recreated together with that bitmap, so drawing
     * never targets an old one.
     */
    public Canvas renderCanvas;

    /**
     * The loaded photo, null until a load completes. Photo-dependent actions check it:
     * renderPreview and applyFillMode return early, exportPoster shows a toast, the adjust buttons
     * are disabled, onPause skips autosave and requestExit skips the save dialog.
     */
    public Bitmap sourceBitmap;

    /**
     * User-chosen project name; while null, the title falls back to a numbered or grid-size name
     * as chosen in updateSubtitle.
     */
    public String customTitle;

    /**
     * Active grid layout; its own cols and rows are used unless it is CUSTOM, in which case
     * customCols and customRows apply.
     */
    public PosterGridStyle gridPreset = PosterGridStyle.GRID_2X2;

    /**
     * Column count used only for the CUSTOM grid; pushed to sliderCols by syncSliders.
     */
    public int customCols = 3;

    /**
     * Row count used only for the CUSTOM grid; pushed to sliderRows by syncSliders.
     */
    public int customRows = 3;

    /**
     * When true, updateDimensionInfo swaps the page's width and height before scaling by the grid.
     */
    public boolean landscape;


    /**
     * Passed unchanged to the sheet renderer on every preview.
     */
    public float overlap = 10f;

    /**
     * Whether grid guides are drawn; it also drives the guides chip's selected state and icon.
     */
    public boolean guidesVisible = true;
    /** Black-and-white switch of the poster; the name is the one the project saver reads. */
    public boolean showRuler;
    /**
     * Unsaved-changes flag; set once by markDirty and shown as the status at the end of the header
     * subtitle.
     */
    public boolean dirty;
    /**
     * Set when an exit starts; while true, requestExit ignores repeat calls and onPause skips its
     * autosave.
     */
    public boolean saving;

    /**
     * Created on first access through the PosterStudioAction of kind 1.
     */
    public final Lazy viewModelDelegate = LazyKt.lazy(new PosterStudioAction(this, 1));

    /**
     * Holds every view checked in onCreate; assigned there before any other method touches a view.
     */
    public PosterStudioBinding binding;
    /**
     * Grid preset list; setGridPreset keeps its selection in step with gridPreset.
     */
    public StudioOptionAdapter gridAdapter;
    /**
     * Filter thumbnail list; its selection mode follows whether a photo is loaded.
     */
    public FileAdapter filterAdapter;

    /**
     * Holds the photo's scale, offset, rotation and flip state, which renderPreview passes to the
     * renderer and applyFillMode resets.
     */
    public TransformController transformController;
    /**
     * Current colour filter, given both to the renderer and to the filter thumbnails.
     */
    public FilterType filterMode = FilterType.ORIGINAL;

    /**
     * Paper size of each tile; its point dimensions set the whole poster's size.
     */
    public LabelPageSize pageSize = LabelPageSize.A4;

    /**
     * Page background colour, white until the palette reports a choice; passed to the renderer.
     */
    public int pageBgColor = android.graphics.Color.WHITE;

    /**
     * Saved project id, -1 for a new project; read from the intent in onCreate, where a positive
     * value triggers loading, and used by updateSubtitle for the numbered default title.
     */
    public long projectId = -1L;

    /**
     * Launcher for the media picker; its result goes to the StudioResultHandler of kind 1.
     */
    public final ActivityResultLauncher<Intent> photoPicker;

    /**
     * Both launchers are registered during construction, because AndroidX requires result
     * registration before the activity is started.
     */
    public ActivityPosterStudio() {
        // Registered only for its result callback; this launcher is not kept.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StudioResultHandler(this, 0));
        photoPicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StudioResultHandler(this, 1));
    }

    /**
     * Runs the ProjectLoadTask of kind 2 for the studio's current projectId on the IO dispatcher
     * and suspends the caller until it completes.
     */
    public static Object loadSavedProject(ActivityPosterStudio studio, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ProjectLoadTask(studio, studio.projectId, null, 2), continuation);
    }

    /**
     * Saves the project and returns its id; the studio export (StudioSaveTask kind 5) runs it.
     */
    public static Object runStudioTask(ActivityPosterStudio studio, Continuation continuation) {
        return ProjectLoadContinuationKt.saveProject(studio, continuation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of any view creation.
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is later cast to FrameLayout and set as the content
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_poster_studio, null, false);
        // Holds the id being checked, so after a break it names the missing view for the exception
        // at the end.
        int missingId;
        // Leaves the block at the first required view that the layout lacks.
        lookup:
        {
            missingId = R.id.bottomToolbarPoster;
            StudioBottomToolbarView bottomToolbarPoster = (StudioBottomToolbarView) ViewBindings.findChildViewById(view, missingId);
            if (bottomToolbarPoster == null) break lookup;
            missingId = R.id.btnDirectPrintHeader;
            MaterialCardView btnDirectPrintHeader = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (btnDirectPrintHeader == null) break lookup;
            missingId = R.id.btnExportHeader;
            ImageView btnExportHeader = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (btnExportHeader == null) break lookup;
            missingId = R.id.btnFilterBw;
            StudioBaseChipView btnFilterBw = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnFilterBw == null) break lookup;
            missingId = R.id.btnFitFillToggle;
            StudioBaseChipView btnFitFillToggle = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnFitFillToggle == null) break lookup;
            missingId = R.id.btnFlipH;
            StudioBaseChipView btnFlipH = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnFlipH == null) break lookup;
            missingId = R.id.btnFlipV;
            StudioBaseChipView btnFlipV = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnFlipV == null) break lookup;
            missingId = R.id.btnHelpHeader;
            ImageView btnHelpHeader = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (btnHelpHeader == null) break lookup;
            missingId = R.id.btnQuickChangePhoto;
            StudioBaseChipView btnQuickChangePhoto = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnQuickChangePhoto == null) break lookup;
            missingId = R.id.btnRotate;
            StudioBaseChipView btnRotate = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnRotate == null) break lookup;
            missingId = R.id.btnToggleRuler;
            StudioBaseChipView btnToggleRuler = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (btnToggleRuler == null) break lookup;
            missingId = R.id.chipCycleOrientation;
            StudioCycleOptionChipView chipCycleOrientation = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, missingId);
            if (chipCycleOrientation == null) break lookup;
            missingId = R.id.chipCyclePageSize;
            StudioCycleOptionChipView chipCyclePageSize = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, missingId);
            if (chipCyclePageSize == null) break lookup;
            missingId = R.id.chipToggleGuides;
            StudioBaseChipView chipToggleGuides = (StudioBaseChipView) ViewBindings.findChildViewById(view, missingId);
            if (chipToggleGuides == null) break lookup;
            missingId = R.id.flCanvasContainer;
            StudioPaperViewportLayout flCanvasContainer = (StudioPaperViewportLayout) ViewBindings.findChildViewById(view, missingId);
            if (flCanvasContainer == null) break lookup;
            missingId = R.id.flProgressOverlay;
            FrameLayout flProgressOverlay = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (flProgressOverlay == null) break lookup;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivBack == null) break lookup;
            missingId = R.id.ivLivePosterPreview;
            ImageView ivLivePosterPreview = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivLivePosterPreview == null) break lookup;
            missingId = R.id.llBottomControlSheet;
            LinearLayout llBottomControlSheet = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llBottomControlSheet == null) break lookup;
            missingId = R.id.llCustomGridContainer;
            // This container must exist but, unlike the others, is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break lookup;
            missingId = R.id.llCustomGridControls;
            LinearLayout llCustomGridControls = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llCustomGridControls == null) break lookup;
            missingId = R.id.llHeaderTitle;
            LinearLayout llHeaderTitle = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llHeaderTitle == null) break lookup;
            missingId = R.id.llTabAdjustPanel;
            HorizontalScrollView llTabAdjustPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, missingId);
            if (llTabAdjustPanel == null) break lookup;
            missingId = R.id.llTabFiltersPanel;
            FrameLayout llTabFiltersPanel = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if (llTabFiltersPanel == null) break lookup;
            missingId = R.id.llTabOverlapPanel;
            HorizontalScrollView llTabOverlapPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, missingId);
            if (llTabOverlapPanel == null) break lookup;
            missingId = R.id.llTabTilesPanel;
            LinearLayout llTabTilesPanel = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (llTabTilesPanel == null) break lookup;
            missingId = R.id.llTopDocumentBar;
            HorizontalScrollView llTopDocumentBar = (HorizontalScrollView) ViewBindings.findChildViewById(view, missingId);
            if (llTopDocumentBar == null) break lookup;
            missingId = R.id.palettePageBgColor;
            ColorPalettePickerView palettePageBgColor = (ColorPalettePickerView) ViewBindings.findChildViewById(view, missingId);
            if (palettePageBgColor == null) break lookup;
            missingId = R.id.rvPhotoFilters;
            RecyclerView rvPhotoFilters = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvPhotoFilters == null) break lookup;
            missingId = R.id.rvPosterGrids;
            RecyclerView rvPosterGrids = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvPosterGrids == null) break lookup;
            missingId = R.id.sliderCols;
            StudioSliderChipView sliderCols = (StudioSliderChipView) ViewBindings.findChildViewById(view, missingId);
            if (sliderCols == null) break lookup;
            missingId = R.id.sliderPosterOverlap;
            StudioSliderChipView sliderPosterOverlap = (StudioSliderChipView) ViewBindings.findChildViewById(view, missingId);
            if (sliderPosterOverlap == null) break lookup;
            missingId = R.id.sliderRows;
            StudioSliderChipView sliderRows = (StudioSliderChipView) ViewBindings.findChildViewById(view, missingId);
            if (sliderRows == null) break lookup;
            missingId = R.id.tvHeaderSubtitle;
            TextView tvHeaderSubtitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvHeaderSubtitle == null) break lookup;
            missingId = R.id.tvPosterDimensionInfo;
            TextView tvPosterDimensionInfo = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPosterDimensionInfo == null) break lookup;
            missingId = R.id.tvProjectTitle;
            TextView tvProjectTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvProjectTitle == null) break lookup;

            // Reached only when every lookup above succeeded.
            FrameLayout root = (FrameLayout) view;
            binding = new PosterStudioBinding(root, bottomToolbarPoster, btnDirectPrintHeader, btnExportHeader,
                    btnFilterBw, btnFitFillToggle, btnFlipH, btnFlipV, btnHelpHeader, btnQuickChangePhoto,
                    btnRotate, btnToggleRuler, chipCycleOrientation, chipCyclePageSize, chipToggleGuides,
                    flCanvasContainer, flProgressOverlay, ivBack, ivLivePosterPreview, llBottomControlSheet,
                    llCustomGridControls, llHeaderTitle, llTabAdjustPanel, llTabFiltersPanel, llTabOverlapPanel,
                    llTabTilesPanel, llTopDocumentBar, palettePageBgColor, rvPhotoFilters, rvPosterGrids,
                    sliderCols, sliderPosterOverlap, sliderRows, tvHeaderSubtitle, tvPosterDimensionInfo,
                    tvProjectTitle);
            setContentView(root);

            // Attached to the canvas container, its paper frame and the preview image; its three
            // callbacks are assigned next.
            transformController = new TransformController(this);
            transformController.attach(binding.flCanvasContainer, binding.flCanvasContainer.getCvPaperFrame(), binding.ivLivePosterPreview);

            transformController.onTransformChanged = new PosterStudioAction(this, 6);

            transformController.onTransformEnd = new PosterStudioAction(this, 7);

            transformController.onTransformStart = new PosterStudioConfig(this, 6);

            // The back arrow and the system back press each get their own handler.
            binding.ivBack.setOnClickListener(new PosterStudioClickListener(this, 11));
            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(10, this));

            binding.llHeaderTitle.setOnClickListener(new PosterStudioClickListener(this, 2));

            binding.btnToggleRuler.setOnClickListener(new PosterStudioClickListener(this, 5));

            // Created with the current filterMode before any photo exists.
            filterAdapter = new FileAdapter(this, filterMode, true, new PosterStudioConfig(this, 5));
            binding.rvPhotoFilters.setAdapter(filterAdapter);

            // These ids must match the strings showTool tests; an unknown id would hide every
            // panel.
            binding.bottomToolbarPoster.setTools(null, CollectionsKt.listOf(new ToolItem[]{
                    new ToolItem("tiles", R.drawable.ic_tool_poster_tiles, Objects.requireNonNull(getString(R.string.tool_tiles)), false, false),
                    new ToolItem("overlap", R.drawable.ic_tool_poster_overlap, Objects.requireNonNull(getString(R.string.tool_overlap)), false, false),
                    new ToolItem("filters", R.drawable.ic_tool_photo_filter, Objects.requireNonNull(getString(R.string.tool_filters)), false, false),
                    new ToolItem("adjust", R.drawable.ic_tool_adjust, Objects.requireNonNull(getString(R.string.edit_tool_adjust)), false, false)
            }));
            binding.bottomToolbarPoster.setOnToolSelected(new StudioOptionCallback(this, 2));

            binding.btnFitFillToggle.setOnClickListener(new PosterStudioClickListener(this, 6));

            binding.btnFilterBw.setOnClickListener(new PosterStudioClickListener(this, 7));

            binding.btnQuickChangePhoto.setOnClickListener(new PosterStudioClickListener(this, 8));
            binding.btnRotate.setOnClickListener(new PosterStudioClickListener(this, 9));
            binding.btnFlipH.setOnClickListener(new PosterStudioClickListener(this, 10));
            binding.btnFlipV.setOnClickListener(new PosterStudioClickListener(this, 12));


            // The adapter must exist before setGridPreset below runs, otherwise that call would
            // skip syncing the list highlight.
            gridAdapter = new StudioOptionAdapter(this, gridPreset, new PosterStudioConfig(this, 0));
            binding.rvPosterGrids.setAdapter(gridAdapter);

            binding.sliderCols.setOnValueChanged(new PosterStudioConfig(this, 1));
            binding.sliderRows.setOnValueChanged(new PosterStudioConfig(this, 2));
            binding.sliderPosterOverlap.setOnValueChanged(new PosterStudioConfig(this, 3));

            binding.chipToggleGuides.setOnClickListener(new PosterStudioClickListener(this, 0));

            // Option values are the booleans setLandscape passes to selectByValue, so the chip can
            // find the matching entry.
            binding.chipCycleOrientation.setOptions(CollectionsKt.listOf(new OptionItem[]{
                    new OptionItem("portrait", false, "Portrait", R.drawable.ic_orient_portrait, R.string.orientation_portrait),
                    new OptionItem("landscape", true, "Landscape", R.drawable.ic_orient_landscape, R.string.orientation_landscape)
            }), landscape, new StudioOptionCallback(this, 0));

            // Values are LabelPageSize constants, matching what setPageSize passes to
            // selectByValue.
            binding.chipCyclePageSize.setOptions(CollectionsKt.listOf(new OptionItem[]{
                    new OptionItem("a4", LabelPageSize.A4, "A4", R.drawable.ic_tool_paper_size, 0),
                    new OptionItem("letter", LabelPageSize.LETTER, "Letter", R.drawable.ic_tool_paper_size, 0),
                    new OptionItem("legal", LabelPageSize.LEGAL, "Legal", R.drawable.ic_tool_paper_size, 0),
                    new OptionItem("a5", LabelPageSize.A5, "A5", R.drawable.ic_tool_paper_size, 0)
            }), pageSize, new StudioOptionCallback(this, 1));

            binding.palettePageBgColor.setSelectedColor(pageBgColor);
            binding.palettePageBgColor.setOnColorSelected(new PosterStudioConfig(this, 4));

            binding.btnHelpHeader.setOnClickListener(new PosterStudioClickListener(this, 1));
            binding.btnDirectPrintHeader.setOnClickListener(new PosterStudioClickListener(this, 3));
            binding.btnExportHeader.setOnClickListener(new PosterStudioClickListener(this, 4));

            // The editor opens on the tiles panel.
            showTool("tiles");

            // Initial setup passes false so a new project does not start out dirty.
            setGridPreset(PosterGridStyle.GRID_2X2, false);

            setPageSize(LabelPageSize.A4, false);

            // Because landscape already starts false and markDirty is false, this call changes
            // nothing; the orientation chip keeps the selection given to setOptions above.
            setLandscape(false, false);

            // Chips and texts are synced after all setters so they show the final initial state.
            syncRulerChip();

            syncGuidesChip();

            updateDimensionInfo();

            updateSubtitle();

            // Rearranges the canvas, control sheet and top bar for tablet layouts.
            PrintLayoutUtils.splitBottomSheetForTablet(binding.flCanvasContainer,
                    binding.llBottomControlSheet, binding.llTopDocumentBar);
            Analytics.logStudioOpen("poster");

            // A positive id takes priority over any photo extras; among those, the URI is checked
            // before the file path.
            projectId = getIntent().getLongExtra("extra_project_id", -1L);
            if (projectId > 0) {
                // Launched in the lifecycle scope, so the load is cancelled if the activity is
                // destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProjectLoadTask(this, projectId, null, 2));
            } else {
                String imagePath = getIntent().getStringExtra("image_path");
                Uri uri = getIntent().getParcelableExtra("image_uri");
                if (uri != null) {
                    loadFromUri(uri);
                } else if (imagePath != null && !imagePath.isEmpty()) {
                    File src = new File(imagePath);
                    // A path that no longer points to an existing file falls back to the picker,
                    // the same as a missing extra.
                    if (src.exists()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioLoadTask(src, this, null, 14));
                    } else {
                        pickPhoto();
                    }
                } else {
                    pickPhoto();
                }
            }

            // The spotlight tour for the "poster_studio" key is requested only after everything is
            // set up.
            CalendarPdfRenderer.showSpotlightTour(this, "poster_studio", new PosterStudioAction(this, 0), 24);
            return;
        }
        // Example: if btnFlipH were absent, missingId still holds R.id.btnFlipH and the message
        // ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only the first change refreshes the header; later calls find dirty already true and do
     * nothing, so it is cheap to call after every edit.
     */
    public final void markDirty() {
        if (!dirty) {
            dirty = true;
            updateTitle();
        }
    }

    public final void requestExit() {
        // Stops a second back press from starting another save or dialog.
        if (saving) return;
        saving = true;
        // With auto-save on, the PosterStudioContinuation of kind 1 is launched; otherwise a
        // project with a photo asks whether to save, and one without a photo closes at once.
        if (SettingsStore.isAutoSaveEnabled(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PosterStudioContinuation(this, null, 1));
        } else if (sourceBitmap != null) {
            // The PosterStudioAction handlers of kinds 4 and 5 are passed for the dialog's two
            // buttons.
            Analytics.showConfirmDialog(this,
                    getString(R.string.dialog_save_project_title),
                    getString(R.string.dialog_save_project_msg),
                    getString(R.string.btn_save_and_exit),
                    getString(R.string.btn_discard_and_exit),
                    false,
                    new PosterStudioAction(this, 4),
                    new PosterStudioAction(this, 5)
            );
        } else {
            finish();
        }
    }

    public final void loadFromUri(Uri uri) {
        // Decoding runs in the StudioLoadTask of kind 15 inside the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioLoadTask(this, uri, null, 15));
    }

    public final void pickPhoto() {
        // The picker intent is built with the "type_photos" type; its result reaches the
        // StudioResultHandler registered in the constructor.
        Intent intent = FramePdfRenderer.createMediaPickerIntent(this, getString(R.string.str_change_photo), "type_photos");
        photoPicker.launch(intent);
    }

    /**
     * Stores the preset, moves the list highlight, shows the custom controls only for CUSTOM, and
     * refreshes sizes and titles; markDirty is false for programmatic calls such as initial setup.
     */
    public final void setGridPreset(PosterGridStyle preset, boolean markDirty) {
        gridPreset = preset;
        StudioOptionAdapter adapter = gridAdapter;
        if (adapter != null) {
            List items = (List) adapter.items;
            // Skipped when the adapter already shows this preset, so no rows are redrawn or
            // scrolled.
            if ((PosterGridStyle) adapter.selection != preset) {
                // Positions come from a linear search for the entry whose type matches; -1 means
                // the preset is not in the list and that row is left alone.
                int oldPos = -1;
                int index = 0;
                for (Object item : items) {
                    if (((PresetOption) item).type == (PosterGridStyle) adapter.selection) {
                        oldPos = index;
                        break;
                    }
                    index++;
                }
                // The selection changes between the two searches, so the second search finds the
                // new row.
                adapter.selection = preset;
                int newPos = -1;
                index = 0;
                for (Object item : items) {
                    if (((PresetOption) item).type == (PosterGridStyle) adapter.selection) {
                        newPos = index;
                        break;
                    }
                    index++;
                }
                // Only the old and new rows are rebound, not the whole list; for example, moving
                // from row 0 to row 3 rebinds rows 0 and 3 and scrolls to 3.
                if (oldPos != -1) {
                    adapter.notifyItemChanged(oldPos);
                }
                if (newPos != -1) {
                    adapter.notifyItemChanged(newPos);
                    // When adapter.host is null, the scroll is skipped.
                    RecyclerView rv = (RecyclerView) adapter.host;
                    if (rv != null) {
                        AppUtils.scrollRecyclerToPosition(rv, newPos);
                    }
                }
            }
        }
        boolean isCustom = preset == PosterGridStyle.CUSTOM;
        binding.llCustomGridControls.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        // Sliders are re-synced on every call, even for fixed presets, so they show customCols and
        // customRows whenever the controls reappear.
        syncSliders();
        updateDimensionInfo();
        updateSubtitle();
        if (markDirty) markDirty();
    }

    /**
     * Returns without work when the orientation is unchanged and markDirty is false; markDirty
     * true forces the chip, texts and dirty flag through even if unchanged.
     */
    public final void setLandscape(boolean isLandscape, boolean markDirty) {
        if (landscape != isLandscape || markDirty) {
            landscape = isLandscape;
            binding.chipCycleOrientation.selectByValue(isLandscape);
            updateDimensionInfo();
            updateSubtitle();
            if (markDirty) {
                markDirty();
            }
        }
    }

    /**
     * Unlike setLandscape, this always refreshes the chip and texts, even when the size is
     * unchanged.
     */
    public final void setPageSize(LabelPageSize size, boolean markDirty) {
        pageSize = size;
        binding.chipCyclePageSize.selectByValue(size);
        updateDimensionInfo();
        updateSubtitle();
        if (markDirty) {
            markDirty();
        }
    }

    /**
     * Shows exactly one of the four panels for the ids "tiles", "overlap", "filters" and "adjust";
     * any other id hides all four.
     */
    public final void showTool(String toolId) {
        binding.llTabTilesPanel.setVisibility(toolId.equals("tiles") ? View.VISIBLE : View.GONE);
        binding.llTabOverlapPanel.setVisibility(toolId.equals("overlap") ? View.VISIBLE : View.GONE);
        binding.llTabFiltersPanel.setVisibility(toolId.equals("filters") ? View.VISIBLE : View.GONE);
        binding.llTabAdjustPanel.setVisibility(toolId.equals("adjust") ? View.VISIBLE : View.GONE);

        // Opening adjust refreshes button enablement, and opening filters rebuilds thumbnails from
        // the current photo and filter.
        if (toolId.equals("adjust")) {
            updateActionButtons();
        } else if (toolId.equals("filters") && filterAdapter != null) {
            // Without a photo, selection mode is turned off and thumbnails are requested with a
            // null bitmap.
            filterAdapter.setSelectionMode(sourceBitmap != null);
            filterAdapter.updateThumbnails(sourceBitmap, filterMode);
        }
    }

    public final void syncSliders() {
        binding.sliderCols.setValue(customCols, false);
        binding.sliderRows.setValue(customRows, false);
    }

    /**
     * Both the selected state and the icon follow guidesVisible.
     */
    public final void syncGuidesChip() {
        StudioBaseChipView.selectChip(binding.chipToggleGuides, guidesVisible);
        binding.chipToggleGuides.setChipIcon(guidesVisible ? R.drawable.ic_guides_on : R.drawable.ic_guides_off);
    }

    public final void syncRulerChip() {
        StudioBaseChipView.selectChip(binding.btnFilterBw, showRuler);
    }

    /**
     * Stores the mode, then, only if a photo is loaded and the paper frame has a size, recomputes
     * the base scale and re-centres the photo; otherwise only the flag is stored.
     */
    public final void applyFillMode(boolean fill) {
        fillMode = fill;
        Bitmap bmp = sourceBitmap;
        if (bmp != null) {
            float canvasW = binding.flCanvasContainer.getCvPaperFrame().getWidth();
            float canvasH = binding.flCanvasContainer.getCvPaperFrame().getHeight();
            if (canvasW > 0 && canvasH > 0) {
                // fitW and fitH are the photo's size when letterboxed into the frame. Example:
                // frame 600x800 (aspect 0.75) and photo 1200x800 (aspect 1.5); the photo is wider,
                // so fitW = 600 and fitH = 400.
                float bmpAspect = (float) bmp.getWidth() / bmp.getHeight();
                float canvasAspect = canvasW / canvasH;
                
                float fitW, fitH;
                if (bmpAspect > canvasAspect) {
                    fitW = canvasW;
                    fitH = canvasW / bmpAspect;
                } else {
                    fitH = canvasH;
                    fitW = canvasH * bmpAspect;
                }
                
                // Rotation is truncated to int and folded into 0..359 by absolute value, so -90
                // and 450 both count as a quarter turn, which swaps width and height for scaling.
                int rotInt = (int) transformController.state.rotation;
                int absRot = Math.abs(rotInt) % 360;
                boolean isSide = (absRot == 90 || absRot == 270);
                float wForScale = isSide ? fitH : fitW;
                float hForScale = isSide ? fitW : fitH;
                
                // Continuing the example unrotated: scaleX = 600/600 = 1 and scaleY = 800/400 = 2,
                // so fit uses 1 and fill uses 2; rotated 90 degrees, scaleX = 600/400 = 1.5 and
                // scaleY = 800/600 ≈ 1.33, so fit uses 1.33 and fill 1.5.
                float fitScaleX = canvasW / wForScale;
                float fitScaleY = canvasH / hForScale;
                float fitBaseScale = Math.min(fitScaleX, fitScaleY);
                float fillBaseScale = Math.max(fitScaleX, fitScaleY);
                
                transformController.state.scale = fillMode ? fillBaseScale : fitBaseScale;
                // Offsets are reset so the photo is centred again after a mode change.
                transformController.state.offsetX = 0f;
                transformController.state.offsetY = 0f;
                
                if (fillMode) {
                    binding.btnFitFillToggle.setChipIcon(R.drawable.ic_scale_crop);
                    binding.btnFitFillToggle.setChipText("Fill");
                } else {
                    binding.btnFitFillToggle.setChipIcon(R.drawable.ic_scale_fit);
                    binding.btnFitFillToggle.setChipText("Fit");
                }
                
                // Marks dirty even when the mode is unchanged, since scale and offsets were reset.
                markDirty();
                renderPreview();
            }
        }
    }

    public final void renameProject() {
        // The default rename text is the custom title if set, otherwise the grid-size name for the
        // current columns and rows.
        int cols = gridPreset == PosterGridStyle.CUSTOM ? customCols : gridPreset.cols;
        int rows = gridPreset == PosterGridStyle.CUSTOM ? customRows : gridPreset.rows;
        String defaultName = customTitle != null ? customTitle : getString(R.string.format_wall_poster_dim, cols, rows);
        showRenameDialog(getString(R.string.rename_project_title), defaultName, "", new RenameHandler(4, this));
    }

    /**
     * Builds tvHeaderSubtitle as page size with orientation in brackets, the tile grid text, then
     * saved or unsaved status, joined by middle dots; called by markDirty and updateSubtitle.
     */
    public final void updateTitle() {
        int cols = gridPreset == PosterGridStyle.CUSTOM ? customCols : gridPreset.cols;
        int rows = gridPreset == PosterGridStyle.CUSTOM ? customRows : gridPreset.rows;
        String status = dirty ? getString(R.string.status_unsaved) : getString(R.string.status_all_saved);
        String orientationTitle = landscape ? getString(R.string.orientation_landscape) : getString(R.string.orientation_portrait);
        binding.tvHeaderSubtitle.setText(pageSize.getTitle() + " (" + orientationTitle + ") · " + getString(R.string.format_poster_tiles, cols, rows) + " · " + status);
    }

    /**
     * Sets tvProjectTitle with precedence customTitle, then a numbered name for a saved project,
     * then a grid-size name, and then refreshes the subtitle line through updateTitle.
     */
    public final void updateSubtitle() {
        int cols = gridPreset == PosterGridStyle.CUSTOM ? customCols : gridPreset.cols;
        int rows = gridPreset == PosterGridStyle.CUSTOM ? customRows : gridPreset.rows;
        String defaultTitle = projectId > 0
                ? getString(R.string.format_wall_poster_num, projectId)
                : getString(R.string.format_wall_poster_dim, cols, rows);
        binding.tvProjectTitle.setText(customTitle != null ? customTitle : defaultTitle);
        updateTitle();
    }

    /**
     * Computes the printed poster size from the tile grid and page size, hands it to the canvas
     * container and shows it as text.
     */
    public final void updateDimensionInfo() {
        int cols = gridPreset == PosterGridStyle.CUSTOM ? customCols : gridPreset.cols;
        int rows = gridPreset == PosterGridStyle.CUSTOM ? customRows : gridPreset.rows;

        float widthPt = landscape ? pageSize.getHeightPt() : pageSize.getWidthPt();
        float heightPt = landscape ? pageSize.getWidthPt() : pageSize.getHeightPt();

        // Points convert to centimetres as pt / 72 * 2.54. Example: 2 columns of a 600 pt wide
        // page give 2 * 600 * 2.54 / 72 ≈ 42.3 cm, and dividing by 2.54 again gives ≈ 16.7 inches.
        float posterWCm = (cols * widthPt * 2.54f) / 72f;
        float posterHCm = (rows * heightPt * 2.54f) / 72f;

        float posterWIn = posterWCm / 2.54f;
        float posterHIn = posterHCm / 2.54f;
        int totalPages = cols * rows;

        String orientationTitle = landscape ? getString(R.string.orientation_landscape) : getString(R.string.orientation_portrait);

        // The container receives the poster size in centimetres through these overrides;
        // requestLayout and invalidate make it measure and draw again with them.
        binding.flCanvasContainer.widthCmOverride = posterWCm;
        binding.flCanvasContainer.heightCmOverride = posterHCm;
        binding.flCanvasContainer.requestLayout();
        binding.flCanvasContainer.invalidate();

        // Locale.US keeps the decimal separator a dot whatever the device language.
        binding.tvPosterDimensionInfo.setText(String.format(Locale.US,
                "Poster: %.1f x %.1f cm (%.1f\" x %.1f\") · %d Pages (%s %s)",
                posterWCm, posterHCm, posterWIn, posterHIn, totalPages, pageSize.getTitle(), orientationTitle));

        // The PosterLayoutRunnable of kind 1 is posted to the paper frame's queue rather than run
        // inline.
        binding.flCanvasContainer.getCvPaperFrame().post(new PosterLayoutRunnable(this, 1));
    }

    /**
     * Redraws the whole poster preview at the paper frame's current pixel size from the photo,
     * grid, overlap, guides, transform, page colour, page size, black-and-white flag and filter.
     */
    public final void renderPreview() {
        Bitmap bmp = sourceBitmap;
        if (bmp == null) return;

        int widthPx = binding.flCanvasContainer.getCvPaperFrame().getWidth();
        int heightPx = binding.flCanvasContainer.getCvPaperFrame().getHeight();
        // Before the frame is measured its size is 0, and Bitmap.createBitmap rejects a zero size,
        // so the render is retried through the posted PosterLayoutRunnable of kind 0.
        if (widthPx <= 0 || heightPx <= 0) {
            binding.flCanvasContainer.getCvPaperFrame().post(new PosterLayoutRunnable(this, 0));
            return;
        }

        int cols = gridPreset == PosterGridStyle.CUSTOM ? customCols : gridPreset.cols;
        int rows = gridPreset == PosterGridStyle.CUSTOM ? customRows : gridPreset.rows;

        // Reuses the existing bitmap while its size matches, so repeated renders do not allocate.
        if (renderBitmap == null || renderBitmap.getWidth() != widthPx || renderBitmap.getHeight() != heightPx) {
            renderBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
            renderCanvas = new Canvas(Objects.requireNonNull(renderBitmap));
        }

        if (renderCanvas != null) {
            Analytics.drawLabelSheet(renderCanvas, widthPx, heightPx, bmp, cols, rows,
                    overlap, guidesVisible, transformController.transformEnabled, transformController.state.scale,
                    transformController.state.offsetX, transformController.state.offsetY,
                    transformController.state.rotation, transformController.state.flipHorizontal, transformController.state.flipVertical,
                    pageBgColor, pageSize, showRuler, filterMode);
            binding.ivLivePosterPreview.setImageBitmap(renderBitmap);
        }
    }

    public final void updateActionButtons() {
        boolean hasPhoto = sourceBitmap != null;
        // Without a photo, the adjust buttons are disabled and dimmed to 40% opacity.
        float alpha = hasPhoto ? 1.0f : 0.4f;
        binding.btnFitFillToggle.setEnabled(hasPhoto); binding.btnFitFillToggle.setAlpha(alpha);
        binding.btnFilterBw.setEnabled(hasPhoto); binding.btnFilterBw.setAlpha(alpha);
        binding.btnQuickChangePhoto.setEnabled(hasPhoto); binding.btnQuickChangePhoto.setAlpha(alpha);
        binding.btnRotate.setEnabled(hasPhoto); binding.btnRotate.setAlpha(alpha);
        binding.btnFlipH.setEnabled(hasPhoto); binding.btnFlipH.setAlpha(alpha);
        binding.btnFlipV.setEnabled(hasPhoto); binding.btnFlipV.setAlpha(alpha);
        
        if (filterAdapter != null) {
            filterAdapter.setSelectionMode(hasPhoto);
        }
    }

    /**
     * Needs a photo; it launches the save coroutine (PosterStudioContinuation kind 0, the same one
     * onPause uses) and then starts PDF generation behind the progress overlay.
     */
    public final void exportPoster() {
        if (sourceBitmap == null) {
            FileTypeUtils.showToastRes(this, R.string.msg_choose_photo_first);
            return;
        }
        if (sourceBitmap != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PosterStudioContinuation(this, null, 0));
        }

        Bitmap bmp = sourceBitmap;
        if (bmp == null) return;

        // Columns and rows are resolved here and given both to the file name and to
        // PosterCoroutine, together with the photo captured in bmp.
        int cols = gridPreset == PosterGridStyle.CUSTOM ? customCols : gridPreset.cols;
        int rows = gridPreset == PosterGridStyle.CUSTOM ? customRows : gridPreset.rows;

        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        ProjectPdfExporter.startPdfGeneration(
                this, scope, binding.flProgressOverlay,
                StringFormatter.formatName("Poster_", cols, rows, "x"),
                new PosterCoroutine(this, bmp, cols, rows, null)
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the preview references after super.onDestroy.
        renderBitmap = null;
        renderCanvas = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Autosaves on each pause, except while an exit is in progress, when no photo is loaded,
        // or when auto-save is off.
        if (SettingsStore.isAutoSaveEnabled(this) && !saving && sourceBitmap != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PosterStudioContinuation(this, null, 0));
        }
    }
}
