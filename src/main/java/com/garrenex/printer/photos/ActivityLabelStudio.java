/*
 * Runs a label-sheet editor: once a photo is loaded, renderLabelPreview redraws the sheet through
 * LabelRenderer.drawLabelSheet from the activity's public fields (shape, page, grid counts,
 * border, colors, filter) and the TransformController state, into a reused bitmap shown in
 * ivLivePreview. onCreate binds the layout's views and wires listeners built from small classes
 * given this activity and a variant number, then takes the starting photo from a saved project id,
 * an image URI, a file path or the picker. selectShape and setOrientation call markUnsaved, which
 * refreshes the header subtitle. Saving and PDF export run as coroutines on the lifecycle scope,
 * and SettingsStore decides whether exit and pause save automatically.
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
import com.garrenex.printer.model.LabelShapeType;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;
import com.garrenex.printer.view.StudioSliderChipView;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.Analytics;
import unnamed.AppBaseActivity;
import unnamed.BackPressHandler;
import unnamed.CalendarPdfRenderer;
import unnamed.CountryAdapter;
import unnamed.AppUtils;
import unnamed.FileAdapter;
import unnamed.FileTypeUtils;
import unnamed.FilterType;
import unnamed.FramePdfRenderer;
import unnamed.LabelScaleMode;
import unnamed.LabelStudioBinding;
import unnamed.LabelPdfTask;
import unnamed.LabelRenderer;
import unnamed.LabelStudioCoroutine;
import unnamed.OptionItem;
import unnamed.PrintLayoutUtils;
import unnamed.ProjectLoadTask;
import unnamed.ProjectPdfExporter;
import unnamed.RenameHandler;
import unnamed.SettingsStore;
import unnamed.ShapeItem;
import unnamed.StudioAction;
import unnamed.StudioClickListener;
import unnamed.StudioCoroutine2;
import unnamed.StudioEventListener;
import unnamed.StudioFrameRunnable;
import unnamed.StudioLoadTask;
import unnamed.StudioLoadTaskKt;
import unnamed.StudioSelectionListener;
import unnamed.ToolItem;
import unnamed.TransformController;
import unnamed.TransformState;

public final class ActivityLabelStudio extends AppBaseActivity {
    /**
     * Set to 0 in the static block below.
     */
    public static final int $stable;
    /**
     * Set true by markUnsaved; updateSaveStatus reads it to pick the unsaved or all-saved status
     * text.
     */
    public boolean hasUnsavedChanges;
    /**
     * Once true, confirmExit returns at once on later calls, and onPause no longer starts its
     * automatic save.
     */
    public boolean exitRequested;
    /**
     * Assigned in onCreate only after every required view is found, so methods that touch the
     * views must not run before onCreate.
     */
    public LabelStudioBinding binding;
    /**
     * Null until a photo is loaded. While null, renderLabelPreview draws nothing, exportLabelSheet
     * shows a toast, updateActionsEnabled disables the adjust controls and confirmExit finishes
     * without asking.
     */
    public Bitmap sourceBitmap;
    public boolean isLandscape;
    /** Black-and-white switch (btnFilterBw); the name is the one the project saver reads. */
    public boolean showRuler;
    public float borderWidth;
    /**
     * Starts at 0, which as an ARGB int is fully transparent; onCreate shows it as the border
     * palette's first selection.
     */
    public int borderColor;
    /**
     * When null, the header and the rename dialog fall back to a title built from the project id
     * or from the grid size and shape.
     */
    public String projectTitle;
    /**
     * Its state supplies scale, offsets, rotation and flips to renderLabelPreview, and its
     * transformEnabled flag is passed along with them.
     */
    public TransformController transformController;
    /**
     * Created in onCreate; showToolPanel and updateActionsEnabled check it for null before use.
     */
    public FileAdapter filterAdapter;
    /**
     * Holds the shape list and its current selection; selectShape keeps adapter.selected in step
     * with shapeType.
     */
    public CountryAdapter shapeAdapter;

    // Reusable preview render surfaces.
    public Bitmap renderBitmap;
    /**
     * Wraps renderBitmap. The two are created together when the paper frame size changes and are
     * both cleared in onDestroy.
     */
    public Canvas renderCanvas;

    public LabelShapeType shapeType = LabelShapeType.RECTANGLE;
    public LabelPageSize pageSize = LabelPageSize.A4;
    public LabelScaleMode scaleMode = LabelScaleMode.FILL;
    /**
     * rowCount and columnCount start as 4 by 2; setOrientation swaps them when it runs.
     */
    public int rowCount = 4;
    public int columnCount = 2;
    public float cornerRadius = 8.0F;
    /** Gap between labels in points; starts at 10, the value the spacing slider shows. */
    public float labelSpacing = 10.0F;
    /**
     * -1 is 0xFFFFFFFF as an ARGB int, opaque white; it is also the page palette's first
     * selection.
     */
    public int pageBgColor = -1;
    public float pageMargin = 24.0F;
    /**
     * -1 means no saved project. Values above 0 select the saved-project title and, in onCreate,
     * loading that project; onCreate overwrites this from the "extra_project_id" intent extra.
     */
    public long projectId = -1L;
    /**
     * Filled through LazyKt.lazy with StudioAction variant 0, so the value is computed on first
     * access.
     */
    public final Lazy lazyBinder;
    /** The photo filter picked in the filter row (saved as the project's filter). */
    public FilterType previewQuality;
    /**
     * The result goes to the callback registered in the constructor.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher;

    static {
        $stable = 0;
    }

    public ActivityLabelStudio() {
        StudioAction initializer = new StudioAction(this, 0);
        lazyBinder = LazyKt.lazy(initializer);
        previewQuality = FilterType.ORIGINAL;
        // registerForActivityResult must be called before the activity reaches STARTED, so it is
        // registered here in the constructor, as a field initializer would be.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Yields null when the picker returned no photo, which leads to the branch below.
            Uri uri = StudioLoadTaskKt.pickedPhotoUri(result);
            if (uri != null) {
                // StudioLoadTask variant 9 loads from the URI on the lifecycle scope, so it is
                // cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioLoadTask(this, uri, null, 9));
            } else if (sourceBitmap == null && projectId <= 0) {
                // Nothing was picked for a new sheet, so there is nothing to edit.
                finish();
            }
        });
    }

    /**
     * Suspends the caller until LabelStudioCoroutine variant 0 has run on the IO scheduler, and returns its
     * result through the continuation.
     */
    public static final Object runOnIo(ActivityLabelStudio studio, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LabelStudioCoroutine(studio, null, 0), continuation);
    }

    /**
     * Saves the project and returns its id; the studio export (StudioSaveTask kind 3) runs it.
     */
    public static Object runStudioTask(ActivityLabelStudio studio, Continuation continuation) {
        return new StudioCoroutine2().saveLabelProject(studio, continuation);
    }

    public final void applyPaperSize() {
        PaperSizeOption paperSize;
        // Maps the label page size to the viewport's paper option; the default branch sends any
        // other constant to A4.
        switch (pageSize) {
            case A4:
                paperSize = PaperSizeOption.A4;
                break;
            case LETTER:
                paperSize = PaperSizeOption.LETTER;
                break;
            case LEGAL:
                paperSize = PaperSizeOption.LEGAL;
                break;
            case A5:
                paperSize = PaperSizeOption.A5;
                break;
            default:
                paperSize = PaperSizeOption.A4;
                break;
        }

        // Sizes the paper frame with the current orientation, so a changed isLandscape takes
        // effect only after this runs.
        binding.canvasContainer.setPaperSize(paperSize, isLandscape);
        // Posting defers StudioFrameRunnable variant 0 until after the current pass, when the
        // frame can report its new size.
        binding.canvasContainer.getCvPaperFrame().post(new StudioFrameRunnable(this, 0));
    }

    public final void confirmExit() {
        // A second call, for example a repeated back press, does nothing once exit has started.
        if (this.exitRequested) {
            return;
        }
        this.exitRequested = true;
        // With automatic saving on, LabelStudioCoroutine variant 1 runs and no dialog is shown.
        if (SettingsStore.shouldSaveOnExit(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabelStudioCoroutine(this, null, 1));
            return;
        }
        if (this.sourceBitmap != null) {
            // The two StudioAction variants, 6 and 7, handle the save-and-exit and
            // discard-and-exit buttons of the dialog.
            Analytics.showConfirmDialog(this, this.getString(R.string.dialog_save_project_title), this.getString(R.string.dialog_save_project_msg), this.getString(R.string.btn_save_and_exit), this.getString(R.string.btn_discard_and_exit), false, new StudioAction(this, 6), new StudioAction(this, 7));
            return;
        }
        this.finish();
    }

    public final void markUnsaved() {
        // Only the first change after a clean state rewrites the subtitle; repeated calls do
        // nothing.
        if (!this.hasUnsavedChanges) {
            this.hasUnsavedChanges = true;
            this.updateSaveStatus();
        }
    }

    public final void exportLabelSheet() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap == null) {
            FileTypeUtils.showToastRes(this, R.string.msg_choose_photo_first);
            return;
        }
        if (bitmap != null) {
            // Starts LabelStudioCoroutine variant 0, the same variant onPause launches, before the
            // PDF job begins; both run on the lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabelStudioCoroutine(this, null, 0));
        }

        Bitmap bmp = this.sourceBitmap;
        if (bmp == null) {
            return;
        }
        // The sheet is read again after the launch, and the PDF task gets the bitmap captured at
        // this point.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FrameLayout progressOverlay = binding.progressOverlay;
        String shapeName = shapeType.name();
        int cols = this.columnCount;
        int rows = this.rowCount;
        // The file name puts columns before rows: a RECTANGLE sheet with 2 columns and 4 rows
        // becomes "Labels_RECTANGLE_2x4".
        ProjectPdfExporter.startPdfGeneration(this, scope, progressOverlay, "Labels_" + shapeName + "_" + cols + "x" + rows, new LabelPdfTask(bmp, this, null));
    }

    public final void openPhotoPicker() {
        Intent intent = FramePdfRenderer.createMediaPickerIntent(this, this.getString(R.string.str_change_photo), "type_photos");
        // If nothing comes back while there is still no photo and no saved project, the launcher
        // callback finishes the activity.
        imagePickerLauncher.launch(intent);
    }

    public final void setOrientation(boolean landscape, boolean updatePaper) {
        // Runs when the orientation changes, or always when updatePaper is true; in either case
        // rows and columns trade places.
        if (this.isLandscape != landscape || updatePaper) {
            this.isLandscape = landscape;
            // Swaps the grid so, for example, 4 rows by 2 columns becomes 2 rows by 4 columns.
            int tmp = this.rowCount;
            this.rowCount = this.columnCount;
            this.columnCount = tmp;
            this.updateCounts();
            // Orientation options hold Boolean values, so the chip is matched by the boolean
            // itself.
            binding.chipCycleOrientation.selectByValue(landscape);
            this.applyPaperSize();
            // Only calls with updatePaper true mark the sheet unsaved; onCreate passes false, so
            // setup does not count as an edit.
            if (updatePaper) {
                this.markUnsaved();
            }
        }
    }

    public final void selectShape(LabelShapeType type, boolean updateRender) {
        // The field is set before the adapter is updated and the preview is redrawn, so both see
        // the new shape.
        this.shapeType = type;
        CountryAdapter adapter = this.shapeAdapter;
        if (adapter != null) {
            List items = adapter.items;
            // When the adapter already shows this shape, the row refresh and the scroll are
            // skipped, but the preview is still redrawn.
            if ((LabelShapeType) adapter.selected != type) {
                // Position of the shape that was selected before
                int previousPos = -1;
                int position = 0;
                // Linear search by shape for the row of the old selection; it stays -1 if that
                // shape has no row.
                for (Object item : items) {
                    if (((ShapeItem) item).shape == (LabelShapeType) adapter.selected) {
                        previousPos = position;
                        break;
                    }
                    position++;
                }
                // The new selection is stored before the second search, so the lookup finds the
                // row of type.
                adapter.selected = type;
                int newPos = -1;
                position = 0;
                for (Object item : items) {
                    if (((ShapeItem) item).shape == (LabelShapeType) adapter.selected) {
                        newPos = position;
                        break;
                    }
                    position++;
                }
                // Both rows are refreshed so the old one loses its highlight and the new one gains
                // it; a row that was not found is skipped.
                if (previousPos != -1) {
                    adapter.notifyItemChanged(previousPos);
                }
                if (newPos != -1) {
                    adapter.notifyItemChanged(newPos);
                }
                if (newPos != -1) {
                    RecyclerView recyclerView = (RecyclerView) adapter.recyclerView;
                    if (recyclerView != null) {
                        AppUtils.scrollRecyclerToPosition(recyclerView, newPos);
                    }
                }
            }
        }

        // Redraws on every call, whether or not the selection changed.
        this.renderLabelPreview();
        if (updateRender) {
            this.markUnsaved();
        }
    }

    public final void showToolPanel(String id) {
        // 0 and 8 are View.VISIBLE and View.GONE. At most one panel is shown, and an id other than
        // the five tool ids hides them all.
        binding.tabShapesPanel.setVisibility(Intrinsics.areEqual(id, "shapes") ? 0 : 8);
        binding.tabLayoutPanel.setVisibility(Intrinsics.areEqual(id, "layout") ? 0 : 8);
        binding.tabBorderPanel.setVisibility(Intrinsics.areEqual(id, "borders") ? 0 : 8);
        binding.tabFiltersPanel.setVisibility(Intrinsics.areEqual(id, "filters") ? 0 : 8);
        binding.tabAdjustPanel.setVisibility(Intrinsics.areEqual(id, "adjust") ? 0 : 8);
        // id must not be null: a Java switch on a null String throws NullPointerException.
        switch (id) {
            case "filters":
                if (this.filterAdapter != null) {
                    // Filters can be picked only once a photo exists, and the thumbnails are
                    // rebuilt from the current photo and filter.
                    this.filterAdapter.setSelectionMode(this.sourceBitmap != null);
                    this.filterAdapter.updateThumbnails(this.sourceBitmap, this.previewQuality);
                }
                break;
            case "shapes":
                if (this.shapeAdapter != null) {
                    RecyclerView listView = binding.rvLabelShapes;
                    int index = -1;
                    int position = 0;
                    for (Object item : this.shapeAdapter.items) {
                        if (((ShapeItem) item).shape == (LabelShapeType) this.shapeAdapter.selected) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    // Falls back to the first row when the selected shape has no row in the list.
                    listView.scrollToPosition(index >= 0 ? index : 0);
                }
                break;
            case "adjust":
                // Refreshes which adjust controls are enabled, since the photo may have loaded
                // after the panel was last shown.
                this.updateActionsEnabled();
                break;
            default:
                break;
        }
    }

    public final void promptRenameProject() {
        Locale locale = Locale.ROOT;
        // Turns the enum name into readable text: RECTANGLE becomes "rectangle", then "Rectangle"
        // after the first letter is raised; underscores become spaces.
        String shapeTypeStr = shapeType.name().toLowerCase(locale).replace("_", " ");
        if (shapeTypeStr.length() > 0) {
            shapeTypeStr = String.valueOf(shapeTypeStr.charAt(0)).toUpperCase(locale) + shapeTypeStr.substring(1);
        }

        String defaultTitle;
        // A saved project gets the numbered sheet title; a new sheet gets one built from rows,
        // columns and shape, for example 4, 2 and "Rectangle".
        if (projectId > 0L) {
            defaultTitle = this.getString(R.string.format_label_sheet_num, Long.valueOf(projectId));
        } else {
            defaultTitle = this.getString(R.string.format_labels_dim, Integer.valueOf(rowCount), Integer.valueOf(columnCount), shapeTypeStr);
        }

        // A title the user has already set always wins over the generated default.
        String initialName = projectTitle != null ? projectTitle : defaultTitle;
        // RenameHandler variant 4 receives the name the user enters.
        showRenameDialog(this.getString(R.string.rename_project_title), initialName, "", new RenameHandler(4, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it takes effect before the base activity's own setup
        // runs.
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to FrameLayout and set as the content
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_label_studio, null, false);
        int missingId;
        // Each required view is looked up; the first one missing aborts with its id.
        bindViews:
        {
            missingId = R.id.bottomToolbarLabel;
            StudioBottomToolbarView bottomToolbar = (StudioBottomToolbarView) ViewBindings.findChildViewById(view, R.id.bottomToolbarLabel);
            if (bottomToolbar == null) break bindViews;
            missingId = R.id.btnDirectPrintHeader;
            MaterialCardView btnDirectPrint = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnDirectPrintHeader);
            if (btnDirectPrint == null) break bindViews;
            missingId = R.id.btnExportHeader;
            ImageView btnExport = (ImageView) ViewBindings.findChildViewById(view, R.id.btnExportHeader);
            if (btnExport == null) break bindViews;
            missingId = R.id.btnFilterBw;
            StudioBaseChipView btnFilterBw = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnFilterBw);
            if (btnFilterBw == null) break bindViews;
            missingId = R.id.btnFlipH;
            StudioBaseChipView btnFlipH = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnFlipH);
            if (btnFlipH == null) break bindViews;
            missingId = R.id.btnFlipV;
            StudioBaseChipView btnFlipV = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnFlipV);
            if (btnFlipV == null) break bindViews;
            missingId = R.id.btnHelpHeader;
            ImageView btnHelp = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHelpHeader);
            if (btnHelp == null) break bindViews;
            missingId = R.id.btnMinusCol;
            ImageView btnMinusCol = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMinusCol);
            if (btnMinusCol == null) break bindViews;
            missingId = R.id.btnMinusRow;
            ImageView btnMinusRow = (ImageView) ViewBindings.findChildViewById(view, R.id.btnMinusRow);
            if (btnMinusRow == null) break bindViews;
            missingId = R.id.btnPlusCol;
            ImageView btnPlusCol = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPlusCol);
            if (btnPlusCol == null) break bindViews;
            missingId = R.id.btnPlusRow;
            ImageView btnPlusRow = (ImageView) ViewBindings.findChildViewById(view, R.id.btnPlusRow);
            if (btnPlusRow == null) break bindViews;
            missingId = R.id.btnQuickChangePhoto;
            StudioBaseChipView btnQuickChangePhoto = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnQuickChangePhoto);
            if (btnQuickChangePhoto == null) break bindViews;
            missingId = R.id.btnToggleRuler;
            StudioBaseChipView btnToggleRuler = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnToggleRuler);
            if (btnToggleRuler == null) break bindViews;
            missingId = R.id.chipCycleFitMode;
            StudioCycleOptionChipView chipCycleFitMode = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, R.id.chipCycleFitMode);
            if (chipCycleFitMode == null) break bindViews;
            missingId = R.id.chipCycleOrientation;
            StudioCycleOptionChipView chipCycleOrientation = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, R.id.chipCycleOrientation);
            if (chipCycleOrientation == null) break bindViews;
            missingId = R.id.chipCyclePageSize;
            StudioCycleOptionChipView chipCyclePageSize = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, R.id.chipCyclePageSize);
            if (chipCyclePageSize == null) break bindViews;
            missingId = R.id.chipRotate90;
            StudioBaseChipView chipRotate90 = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.chipRotate90);
            if (chipRotate90 == null) break bindViews;
            missingId = R.id.flCanvasContainer;
            StudioPaperViewportLayout canvasContainer = (StudioPaperViewportLayout) ViewBindings.findChildViewById(view, R.id.flCanvasContainer);
            if (canvasContainer == null) break bindViews;
            missingId = R.id.flProgressOverlay;
            FrameLayout progressOverlay = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flProgressOverlay);
            if (progressOverlay == null) break bindViews;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack == null) break bindViews;
            missingId = R.id.ivLiveA4SheetPreview;
            ImageView ivLivePreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLiveA4SheetPreview);
            if (ivLivePreview == null) break bindViews;
            missingId = R.id.llBottomControlSheet;
            LinearLayout bottomControlSheet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llBottomControlSheet);
            if (bottomControlSheet == null) break bindViews;
            missingId = R.id.llHeaderTitle;
            LinearLayout headerTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llHeaderTitle);
            if (headerTitle == null) break bindViews;
            missingId = R.id.llTabAdjustPanel;
            HorizontalScrollView tabAdjustPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTabAdjustPanel);
            if (tabAdjustPanel == null) break bindViews;
            missingId = R.id.llTabBorderPanel;
            HorizontalScrollView tabBorderPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTabBorderPanel);
            if (tabBorderPanel == null) break bindViews;
            missingId = R.id.llTabFiltersPanel;
            FrameLayout tabFiltersPanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llTabFiltersPanel);
            if (tabFiltersPanel == null) break bindViews;
            missingId = R.id.llTabLayoutPanel;
            HorizontalScrollView tabLayoutPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTabLayoutPanel);
            if (tabLayoutPanel == null) break bindViews;
            missingId = R.id.llTabShapesPanel;
            FrameLayout tabShapesPanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llTabShapesPanel);
            if (tabShapesPanel == null) break bindViews;
            missingId = R.id.llTopDocumentBar;
            HorizontalScrollView topDocumentBar = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTopDocumentBar);
            if (topDocumentBar == null) break bindViews;
            missingId = R.id.paletteBorderColor;
            ColorPalettePickerView paletteBorderColor = (ColorPalettePickerView) ViewBindings.findChildViewById(view, R.id.paletteBorderColor);
            if (paletteBorderColor == null) break bindViews;
            missingId = R.id.palettePageBgColor;
            ColorPalettePickerView palettePageBgColor = (ColorPalettePickerView) ViewBindings.findChildViewById(view, R.id.palettePageBgColor);
            if (palettePageBgColor == null) break bindViews;
            missingId = R.id.rvLabelShapes;
            RecyclerView rvLabelShapes = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLabelShapes);
            if (rvLabelShapes == null) break bindViews;
            missingId = R.id.rvPhotoFilters;
            RecyclerView rvPhotoFilters = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPhotoFilters);
            if (rvPhotoFilters == null) break bindViews;
            missingId = R.id.sliderBorderWidth;
            StudioSliderChipView sliderBorderWidth = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderBorderWidth);
            if (sliderBorderWidth == null) break bindViews;
            missingId = R.id.sliderCornerRadius;
            StudioSliderChipView sliderCornerRadius = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderCornerRadius);
            if (sliderCornerRadius == null) break bindViews;
            missingId = R.id.sliderLabelSpacing;
            StudioSliderChipView sliderLabelSpacing = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderLabelSpacing);
            if (sliderLabelSpacing == null) break bindViews;
            missingId = R.id.sliderPageMargin;
            StudioSliderChipView sliderPageMargin = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderPageMargin);
            if (sliderPageMargin == null) break bindViews;
            missingId = R.id.tvColCount;
            TextView tvColCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvColCount);
            if (tvColCount == null) break bindViews;
            missingId = R.id.tvHeaderSubtitle;
            TextView tvHeaderSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderSubtitle);
            if (tvHeaderSubtitle == null) break bindViews;
            missingId = R.id.tvProjectTitle;
            TextView tvProjectTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectTitle);
            if (tvProjectTitle == null) break bindViews;
            missingId = R.id.tvRowCount;
            TextView tvRowCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvRowCount);
            if (tvRowCount == null) break bindViews;

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            this.binding = new LabelStudioBinding(root, bottomToolbar, btnDirectPrint, btnExport,
                    btnFilterBw, btnFlipH, btnFlipV, btnHelp, btnMinusCol,
                    btnMinusRow, btnPlusCol, btnPlusRow, btnQuickChangePhoto, btnToggleRuler,
                    chipCycleFitMode, chipCycleOrientation, chipCyclePageSize, chipRotate90, canvasContainer,
                    progressOverlay, ivBack, ivLivePreview, bottomControlSheet,
                    headerTitle, tabAdjustPanel, tabBorderPanel, tabFiltersPanel,
                    tabLayoutPanel, tabShapesPanel, topDocumentBar, paletteBorderColor, palettePageBgColor,
                    rvLabelShapes, rvPhotoFilters, sliderBorderWidth, sliderCornerRadius, sliderLabelSpacing,
                    sliderPageMargin, tvColCount, tvHeaderSubtitle, tvProjectTitle, tvRowCount);
            setContentView(root);

            this.transformController = new TransformController(this);
            // The controller works on the viewport, its paper frame and the preview image, which
            // together take the touch gestures for moving the photo.
            this.transformController.attach(this.binding.canvasContainer, this.binding.canvasContainer.getCvPaperFrame(), this.binding.ivLivePreview);
            // Start, end and change callbacks are wired before any photo loads, so the first
            // transform is already reported.
            this.transformController.onTransformStart = new StudioAction(this, 2);
            this.transformController.onTransformEnd = new StudioAction(this, 3);
            this.transformController.onTransformChanged = new StudioEventListener(this, 7);
            // One shared icon serves all four page-size options below.
            Integer pageSizeIcon = R.drawable.ic_tool_paper_size;
            this.binding.ivBack.setOnClickListener(new StudioClickListener(this, 10));
            // Tied to this activity's lifecycle, so the handler is removed when the activity is
            // destroyed.
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(5, this));
            this.binding.headerTitle.setOnClickListener(new StudioClickListener(this, 1));
            this.binding.btnToggleRuler.setOnClickListener(new StudioClickListener(this, 5));
            // The adapter starts with the current filter, ORIGINAL on a new sheet, as its
            // selection.
            this.filterAdapter = new FileAdapter(this, this.previewQuality, true, new StudioEventListener(this, 6));
            this.binding.rvPhotoFilters.setAdapter(this.filterAdapter);
            StudioBottomToolbarView toolbar = this.binding.bottomToolbar;
            // These tool ids are the strings showToolPanel compares against; a new tool needs a
            // matching case there to show a panel.
            ToolItem[] tools = new ToolItem[]{
                    new ToolItem("shapes", R.drawable.ic_tool_shapes, this.getString(R.string.tool_shapes), false, false),
                    new ToolItem("layout", R.drawable.ic_grid_spacing, this.getString(R.string.tool_layout), false, false),
                    new ToolItem("borders", R.drawable.ic_border_width, this.getString(R.string.tool_borders), false, false),
                    new ToolItem("filters", R.drawable.ic_tool_photo_filter, this.getString(R.string.tool_filters), false, false),
                    new ToolItem("adjust", R.drawable.ic_tool_adjust, this.getString(R.string.edit_tool_adjust), false, false)};
            toolbar.setTools(null, CollectionsKt.listOf(tools));
            this.binding.bottomToolbar.setOnToolSelected(new StudioSelectionListener(this, 3));
            this.binding.btnQuickChangePhoto.setOnClickListener(new StudioClickListener(this, 6));
            this.binding.chipRotate90.setOnClickListener(new StudioClickListener(this, 7));
            this.binding.btnFlipH.setOnClickListener(new StudioClickListener(this, 8));
            this.binding.btnFlipV.setOnClickListener(new StudioClickListener(this, 9));
            StudioCycleOptionChipView fitModeChip = this.binding.chipCycleFitMode;
            // Each option carries a LabelScaleMode value, and the chip starts on the current
            // scaleMode, FILL by default.
            OptionItem[] fitModes = new OptionItem[]{
                    new OptionItem("fill", LabelScaleMode.FILL, "Fill", Integer.valueOf(R.drawable.ic_scale_crop), R.string.scale_mode_fill),
                    new OptionItem("fit", LabelScaleMode.FIT, "Fit", Integer.valueOf(R.drawable.ic_scale_fit), R.string.scale_mode_fit),
                    new OptionItem("stretch", LabelScaleMode.STRETCH, "Stretch", Integer.valueOf(R.drawable.ic_scale_stretch), R.string.scale_mode_stretch)};
            fitModeChip.setOptions(CollectionsKt.listOf(fitModes), this.scaleMode, new StudioSelectionListener(this, 4));
            this.binding.btnFilterBw.setOnClickListener(new StudioClickListener(this, 11));
            LabelShapeType shape = shapeType;
            this.shapeAdapter = new CountryAdapter(this, shape, new StudioEventListener(this, 8));
            this.binding.rvLabelShapes.setAdapter(shapeAdapter);
            this.binding.btnMinusRow.setOnClickListener(new StudioClickListener(this, 14));
            this.binding.btnPlusRow.setOnClickListener(new StudioClickListener(this, 0));
            this.binding.btnMinusCol.setOnClickListener(new StudioClickListener(this, 12));
            this.binding.btnPlusCol.setOnClickListener(new StudioClickListener(this, 13));
            this.binding.sliderLabelSpacing.setOnValueChanged(new StudioEventListener(this, 0));
            this.binding.sliderBorderWidth.setOnValueChanged(new StudioEventListener(this, 1));
            this.binding.sliderCornerRadius.setOnValueChanged(new StudioEventListener(this, 2));
            this.binding.sliderPageMargin.setOnValueChanged(new StudioEventListener(this, 3));
            // The palettes are seeded from the fields before their listeners are attached, so the
            // initial selection does not go through them.
            this.binding.paletteBorderColor.setSelectedColor(this.borderColor);
            this.binding.palettePageBgColor.setSelectedColor(this.pageBgColor);
            this.binding.paletteBorderColor.setOnColorSelected(new StudioEventListener(this, 4));
            this.binding.palettePageBgColor.setOnColorSelected(new StudioEventListener(this, 5));
            this.binding.canvasContainer.setOnPaperLayoutChanged(new StudioSelectionListener(this, 0));
            StudioCycleOptionChipView orientationChip = this.binding.chipCycleOrientation;
            OptionItem[] orientations = new OptionItem[]{
                    new OptionItem("portrait", Boolean.FALSE, "Portrait", Integer.valueOf(R.drawable.ic_orient_portrait), R.string.orientation_portrait),
                    new OptionItem("landscape", Boolean.TRUE, "Landscape", Integer.valueOf(R.drawable.ic_orient_landscape), R.string.orientation_landscape)};
            // The chip starts from isLandscape, which is false here, so it opens on Portrait.
            orientationChip.setOptions(CollectionsKt.listOf(orientations), this.isLandscape, new StudioSelectionListener(this, 1));
            StudioCycleOptionChipView pageSizeChip = this.binding.chipCyclePageSize;
            OptionItem[] pageSizes = new OptionItem[]{
                    new OptionItem("a4", LabelPageSize.A4, "A4", pageSizeIcon, 0),
                    new OptionItem("letter", LabelPageSize.LETTER, "Letter", pageSizeIcon, 0),
                    new OptionItem("legal", LabelPageSize.LEGAL, "Legal", pageSizeIcon, 0),
                    new OptionItem("a5", LabelPageSize.A5, "A5", pageSizeIcon, 0)};
            // Page-size options pass 0 as their last argument, where the fit and orientation
            // options pass a string resource.
            pageSizeChip.setOptions(CollectionsKt.listOf(pageSizes), this.pageSize, new StudioSelectionListener(this, 2));
            this.binding.btnHelp.setOnClickListener(new StudioClickListener(this, 2));
            this.binding.btnDirectPrint.setOnClickListener(new StudioClickListener(this, 3));
            this.binding.btnExport.setOnClickListener(new StudioClickListener(this, 4));
            // The setup order matters: the shapes panel is shown first, then the shape is selected
            // with false so no unsaved mark appears.
            this.showToolPanel("shapes");
            this.selectShape(LabelShapeType.RECTANGLE, false);
            this.pageSize = LabelPageSize.A4;
            this.binding.chipCyclePageSize.selectByValue(LabelPageSize.A4);
            // Sizes the paper for A4 portrait, the only paper sizing done during setup.
            this.applyPaperSize();
            // A no-op here: isLandscape is false and updatePaper is false, so the grid stays 4
            // rows by 2 columns.
            this.setOrientation(false, false);
            this.binding.chipCycleFitMode.selectByValue(this.scaleMode);
            this.updateRulerToggle();
            this.updateCounts();
            // Runs while projectId is still -1, so the header first shows the generated grid title
            // even when a saved project is about to load.
            this.updateHeaderTitle();
            PrintLayoutUtils.splitBottomSheetForTablet(this.binding.canvasContainer, this.binding.bottomControlSheet, this.binding.topDocumentBar);
            Analytics.logStudioOpen("label");
            // Read after the views are set up, because the load tasks below work on the bound
            // views.
            this.projectId = this.getIntent().getLongExtra("extra_project_id", -1L);
            long id = this.projectId;
            // Load order: a saved project id above 0 wins, then an "image_uri" extra, then a
            // non-empty path to a file that exists; anything else opens the picker.
            if (id > 0L) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProjectLoadTask(this, id, null, 1));
            } else {
                String path = this.getIntent().getStringExtra("image_path");
                Uri imageUri = (Uri) this.getIntent().getParcelableExtra("image_uri");
                if (imageUri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioLoadTask(this, imageUri, null, 9));
                } else if (path != null && path.length() != 0) {
                    File file = new File(path);
                    if (file.exists()) {
                        // StudioLoadTask variant 8 loads from the file, while variant 9 is used
                        // for URIs.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioLoadTask(file, this, null, 8));
                    } else {
                        // A path whose file no longer exists falls back to the picker.
                        this.openPhotoPicker();
                    }
                } else {
                    this.openPhotoPicker();
                }
            }
            // Runs the spotlight tour keyed "label_studio", with StudioAction variant 1 as its
            // callback.
            CalendarPdfRenderer.showSpotlightTour(this, "label_studio", new StudioAction(this, 1), 24);
            return;
        }
        // missingId holds the id of the last lookup tried, which is the first view found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the preview bitmap and canvas; renderLabelPreview rebuilds them if it runs
        // again, since it checks for null.
        this.renderBitmap = null;
        this.renderCanvas = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Saves automatically only with the setting on, with no exit in progress and with a photo
        // loaded, so leaving through confirmExit does not save twice.
        if (SettingsStore.shouldSaveOnExit(this) && !this.exitRequested && this.sourceBitmap != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LabelStudioCoroutine(this, null, 0));
        }
    }

    public final void updateActionsEnabled() {
        boolean enabled = this.sourceBitmap != null;
        // Disabled controls are drawn at 40% opacity rather than hidden.
        float alpha = enabled ? 1.0F : 0.4F;
        binding.btnQuickChangePhoto.setEnabled(enabled);
        binding.btnQuickChangePhoto.setAlpha(alpha);
        binding.chipRotate90.setEnabled(enabled);
        binding.chipRotate90.setAlpha(alpha);
        binding.btnFlipH.setEnabled(enabled);
        binding.btnFlipH.setAlpha(alpha);
        binding.btnFlipV.setEnabled(enabled);
        binding.btnFlipV.setAlpha(alpha);
        binding.chipCycleFitMode.setEnabled(enabled);
        binding.chipCycleFitMode.setAlpha(alpha);
        binding.btnFilterBw.setEnabled(enabled);
        binding.btnFilterBw.setAlpha(alpha);
        FileAdapter adapter = this.filterAdapter;
        if (adapter != null) {
            // Filter selection follows the same photo-present rule as the chips above.
            adapter.setSelectionMode(enabled);
        }
    }

    public final void updateRulerToggle() {
        // Reflects showRuler on the btnFilterBw chip, not on btnToggleRuler.
        StudioBaseChipView.selectChip(binding.btnFilterBw, this.showRuler);
    }

    public final void updateSaveStatus() {
        String status = this.getString(R.string.str_label_studio);
        String saveStr = this.getString(this.hasUnsavedChanges ? R.string.status_unsaved : R.string.status_all_saved);
        // Produces "<studio name> · <status>", with the status chosen by hasUnsavedChanges.
        binding.tvHeaderSubtitle.setText(status + " · " + saveStr);
    }

    public final void updateHeaderTitle() {
        Locale locale = Locale.ROOT;
        // Builds the default title the same way promptRenameProject does, so the header and the
        // rename dialog agree.
        String formatStr = shapeType.name().toLowerCase(locale).replace("_", " ");
        if (formatStr.length() > 0) {
            formatStr = String.valueOf(formatStr.charAt(0)).toUpperCase(locale) + formatStr.substring(1);
        }

        String defaultTitle;
        if (projectId > 0L) {
            defaultTitle = this.getString(R.string.format_label_sheet_num, Long.valueOf(projectId));
        } else {
            defaultTitle = this.getString(R.string.format_labels_dim, Integer.valueOf(rowCount), Integer.valueOf(columnCount), formatStr);
        }

        TextView titleView = binding.tvProjectTitle;
        String title = this.projectTitle;
        titleView.setText(title != null ? title : defaultTitle);
        // Also refreshes the subtitle, so one call updates both header lines.
        this.updateSaveStatus();
    }

    public final void renderLabelPreview() {
        Bitmap bitmap = this.sourceBitmap;
        if (bitmap == null) {
            return;
        }
        int width = binding.canvasContainer.getCvPaperFrame().getWidth();
        int height = binding.canvasContainer.getCvPaperFrame().getHeight();
        // Before the first layout the frame reports 0 by 0; StudioFrameRunnable variant 1 is
        // posted to try again once it has been measured.
        if (width <= 0 || height <= 0) {
            // Paper frame not measured yet; retry after layout.
            binding.canvasContainer.getCvPaperFrame().post(new StudioFrameRunnable(this, 1));
            return;
        }

        // The bitmap is reused while the frame size stays the same and rebuilt when it changes; at
        // 800 by 1131 an ARGB_8888 bitmap takes 800 × 1131 × 4 = 3,619,200 bytes.
        if (this.renderBitmap == null || this.renderBitmap.getWidth() != width || this.renderBitmap.getHeight() != height) {
            Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.renderBitmap = created;
            this.renderCanvas = new Canvas(created);
        }

        Canvas canvas = this.renderCanvas;
        if (canvas != null) {
            TransformState state = transformController.state;
            // The whole sheet is redrawn from scratch on each call, using every layout field and
            // the current transform state.
            LabelRenderer.drawLabelSheet(canvas, width, height, bitmap, shapeType, rowCount, columnCount,
                    transformController.transformEnabled, labelSpacing, state.scale, state.offsetX, state.offsetY,
                    state.rotation, state.flipHorizontal, state.flipVertical, borderWidth, borderColor, cornerRadius, pageBgColor,
                    pageSize, isLandscape, pageMargin, showRuler, scaleMode, previewQuality);
            // The same bitmap object is handed to the ImageView each time, so the redrawn pixels
            // are what it shows.
            binding.ivLivePreview.setImageBitmap(this.renderBitmap);
        }
    }

    public final void updateCounts() {
        // Must run after any change to rowCount or columnCount, as setOrientation does after its
        // swap.
        binding.tvColCount.setText(String.valueOf(this.columnCount));
        binding.tvRowCount.setText(String.valueOf(this.rowCount));
    }
}
