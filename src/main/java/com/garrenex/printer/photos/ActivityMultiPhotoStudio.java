/*
 * Runs a multi-photo page editor that lays photos out on one printable page and keeps a live
 * preview of it. onCreate looks up every view, stores them in a MultiPhotoBinding, and wires
 * listeners that call back into this activity. It then sets the default grid, orientation and page
 * size, and finally loads a saved project by id, incoming image URIs, or neither. Edits change the
 * per-slot lists or the page fields, then call updateSlotControls, redrawPreview and markDirty in
 * some mix, so the controls, preview bitmap and header status follow the state. autoSave, onPause,
 * confirmExit and exportCollage decide when saving and PDF output are started. Every view-touching
 * method needs binding, so none may run before onCreate has assigned it.
 */
package com.garrenex.printer.photos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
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

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.LabelPageSize;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.view.ColorPalettePickerView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;
import com.garrenex.printer.view.StudioSliderChipView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import android.net.Uri;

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
import unnamed.GridLayoutStyle;
import unnamed.GridOption;
import unnamed.ImageAdjustment;
import unnamed.MultiPhotoBinding;
import unnamed.MultiPhotoStudioAction;
import unnamed.MultiPhotoStudioJob;
import unnamed.OptionItem;
import unnamed.PhotoLoadCoroutine;
import unnamed.PosterRenderCoroutine;
import unnamed.PrintLayoutUtils;
import unnamed.ProjectLoadTask;
import unnamed.ProjectPdfExporter;
import unnamed.RenameHandler;
import unnamed.ScaleGestureHandler;
import unnamed.SettingsStore;
import unnamed.SlotScaleMode;
import unnamed.MultiPhotoStudioClickListener;
import unnamed.StudioCoroutine2;
import unnamed.StudioGestureListener;
import unnamed.StudioLoadTaskKt;
import unnamed.StudioIndexListener;
import unnamed.StudioOptionAdapter;
import unnamed.StudioPostRunnable;
import unnamed.StudioTheme;
import unnamed.StudioTouchListener;
import unnamed.ToolItem;

/**
 * Editor screen that places several photos on one page according to a GridLayoutStyle grid and
 * exports that page as a PDF. Per-slot state lives in parallel lists indexed by slot number.
 * slotBitmaps, originalBitmaps and slotOverlays hold 12 entries each from construction, and
 * slotSettings gets 12 ImageAdjustment entries in onCreate. A slot counts as selected only when
 * its index lies in 0 until gridMode.slotCount. Every check below treats any other value,
 * including -1, as no selection.
 */
public final class ActivityMultiPhotoStudio extends AppBaseActivity {
    public static final int NO_SLOT = 0;
    public float zoomLevel;
    public float lastScale;
    public boolean isPanning;
    public float panOffsetX;
    public boolean drawGuides;
    public boolean hasChanges;
    /**
     * Drives the header status through updateStatusText. markDirty only ever sets it to true, and
     * this class has no code that sets it back to false.
     */
    public boolean isDirty;
    /**
     * Set by confirmExit on its first call so later back or exit requests return at once. onPause
     * also checks it and skips its auto-save once the exit flow has begun.
     */
    public boolean exitDialogShown;
    /**
     * Assigned in onCreate after every required view has been found. Before that it is null, so
     * applyPaperSize, redrawPreview, showPanel and the other view methods must not be called
     * earlier.
     */
    public MultiPhotoBinding binding;
    /**
     * Created in onCreate. refreshFilterList returns early while it is still null, so it is safe
     * to call that method before the filter list exists.
     */
    public FileAdapter filterAdapter;
    /**
     * Created in onCreate just before the first setGridMode call. setGridMode and showPanel skip
     * their list updates while this is null.
     */
    public StudioOptionAdapter gridAdapter;
    /**
     * Swaps the page's point width and height in hitTestSlot, and is passed to the paper viewport
     * and to drawPagePreview as the orientation.
     */
    public boolean isLandscape;
    /**
     * Border stroke width given to drawPagePreview. Its default is 0.0 until a slider listener
     * changes it.
     */
    public float borderWidth;
    /**
     * Border colour given to drawPagePreview, and also the initial selection of the border palette
     * in onCreate.
     */
    public int borderColor;
    /**
     * User-chosen project name. While null, updateTitle and promptRename build a default: "multi
     * photo <id>" for a saved project, or the grid preset label otherwise.
     */
    public String projectTitle;
    /**
     * Off-screen page image shown in ivLiveMultiPreview. redrawPreview reuses it while the paper
     * frame keeps the same size and replaces it when the size changes.
     */
    public Bitmap previewBitmap;
    /**
     * Canvas that draws into previewBitmap. It is always created together with that bitmap, so the
     * two stay paired.
     */
    public Canvas previewCanvas;
    /**
     * Created in onCreate before the preview's touch listener is attached.
     */
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    /**
     * Photo shown in each slot, indexed by slot number, with null for an empty slot. The list
     * always holds 12 entries, so indices 0 to 11 are valid for get and set.
     */
    public final ArrayList<Bitmap> slotBitmaps;
    /**
     * Per-slot list of 12 bitmaps kept next to slotBitmaps. In this class it is only read by index
     * in updateSlotControls.
     */
    public final ArrayList<Bitmap> originalBitmaps;
    /**
     * Another 12-entry per-slot bitmap list, indexed like slotBitmaps.
     */
    public final ArrayList<Bitmap> slotOverlays;
    /**
     * Current grid preset. Its slotCount decides how many leading entries of the per-slot lists
     * are active for hit testing, export and control enabling.
     */
    public GridLayoutStyle gridMode = GridLayoutStyle.GRID_2_SIDE;
    /**
     * Page size used for the viewport paper option, for the aspect ratio in hitTestSlot and for
     * drawPagePreview.
     */
    public LabelPageSize pageSize = LabelPageSize.A4;
    /**
     * Corner radius passed unchanged to drawPagePreview.
     */
    public float cornerRadius = 10.0F;
    /**
     * Page margin in units of a 600-unit wide page. hitTestSlot multiplies it by frameWidth / 600
     * to get pixels.
     */
    public float pageMargin = 24.0F;
    /**
     * Gap between photos, in the same 600-unit page scale as pageMargin.
     */
    public float photoSpacing = 8.0F;
    /**
     * Page background colour as an ARGB int. -1 is 0xFFFFFFFF, which is opaque white.
     */
    public int pageBgColor = -1;
    /**
     * Per-slot adjustments (filter and scale mode). It stays empty until onCreate fills it with 12
     * entries, which is why readers use getOrNull or a size check.
     */
    public final ArrayList<ImageAdjustment> slotSettings = new ArrayList<>();
    /**
     * Index of the selected slot. -1 means none, and so does any value at or above
     * gridMode.slotCount.
     */
    public int selectedSlot = -1;
    /**
     * Slot the photo picker was last opened for. pickPhotoForSlot sets it before launching, and
     * the picker callback reads it when the result arrives. It is not reset afterwards.
     */
    public int pendingSlot = -1;
    /**
     * Saved project id. onCreate loads the project when it is greater than 0, and the default
     * title uses it. -1 means the project has not been saved.
     */
    public long projectId = -1L;
    /**
     * Created lazily through MultiPhotoStudioAction kind 0 on first access.
     */
    public final Lazy viewModel;
    /**
     * Registered in the constructor, because the Activity Result API needs registration before the
     * activity reaches STARTED. Registering from onClick or later would throw.
     */
    public final ActivityResultLauncher<Intent> photoPickerLauncher;
    /** Touch state of the photo gestures on the preview (StudioTouchListener kind 1). */
    public boolean isTouching;
    public boolean isRotating;
    public boolean isSnapped;
    public float lastAngle;
    public float lastTouchX;
    public float lastTouchY;

    /**
     * Builds the three 12-slot bitmap lists and the lazy view model, and registers the photo
     * picker callback. Nothing that touches views can run here, because binding is still null.
     */
    public ActivityMultiPhotoStudio() {
        // The list is filled with nulls because capacity alone leaves size 0. get(3) or set(3,
        // bmp) on an unfilled list would throw IndexOutOfBoundsException.
        ArrayList<Bitmap> bitmaps = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            bitmaps.add(null);
        }
        this.slotBitmaps = bitmaps;
        ArrayList<Bitmap> originals = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            originals.add(null);
        }
        this.originalBitmaps = originals;
        ArrayList<Bitmap> overlays = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            overlays.add(null);
        }
        this.slotOverlays = overlays;
        this.viewModel = LazyKt.lazy(new MultiPhotoStudioAction(this, 0));
        // Runs on the main thread when the picker returns, which may be long after
        // pickPhotoForSlot set pendingSlot.
        this.photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A null result means no usable photo came back, so nothing is loaded and the slot
            // keeps its old bitmap.
            Uri uri = StudioLoadTaskKt.pickedPhotoUri(result);
            // The photo goes into the slot the picker was opened for.
            if (uri != null && this.pendingSlot >= 0) {
                // The load runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // first. The single URI goes to the slot index passed last.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PhotoLoadCoroutine(CollectionsKt.listOf(uri), this, null, this.pendingSlot));
            }
        });
    }

    /**
     * Suspending helper that runs MultiPhotoStudioJob kind 0 on the IO dispatcher. It returns
     * whatever withContext yields: the job's result, or the suspension marker when the caller must
     * wait.
     */
    public static final Object withIoContext(ActivityMultiPhotoStudio studio, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new MultiPhotoStudioJob(studio, null, 0), continuation);
    }

    /**
     * Saves the project and returns its id; the studio export (StudioSaveTask kind 4) runs it.
     */
    public static Object runStudioTask(ActivityMultiPhotoStudio studio, Continuation continuation) {
        return new StudioCoroutine2().saveMultiPhotoProject(studio, continuation);
    }

    /**
     * Chooses the viewport paper option from pageSize, passes it with the orientation, and then
     * queues StudioPostRunnable kind 1 on the paper frame. post makes that runnable run on a later
     * main-thread turn rather than inside this call.
     */
    public final void applyPaperSize() {
        PaperSizeOption paperSizeOption;
        LabelPageSize labelPageSize = this.pageSize;
        if (labelPageSize == LabelPageSize.A4) {
            paperSizeOption = PaperSizeOption.A4;
        } else if (labelPageSize == LabelPageSize.LETTER) {
            paperSizeOption = PaperSizeOption.LETTER;
        } else if (labelPageSize == LabelPageSize.LEGAL) {
            paperSizeOption = PaperSizeOption.LEGAL;
        } else if (labelPageSize == LabelPageSize.A5) {
            paperSizeOption = PaperSizeOption.A5;
        } else {
            // Any page size other than the four listed falls back to A4 for the viewport.
            paperSizeOption = PaperSizeOption.A4;
        }
        ((StudioPaperViewportLayout) binding.flCanvasContainer).setPaperSize(paperSizeOption, this.isLandscape);
        ((StudioPaperViewportLayout) binding.flCanvasContainer).getCvPaperFrame().post(new StudioPostRunnable(this, 1));
    }

    /**
     * Starts a background save only when at least one of all 12 slots holds a bitmap, including
     * slots beyond the current grid. The launch is fire-and-forget, so the method returns before
     * the save finishes.
     */
    public final void autoSave() {
        if (CollectionsKt.filterNotNull(this.slotBitmaps).isEmpty()) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiPhotoStudioJob(this, null, 0));
    }

    // Returns the index of the slot under (x, y) in paper-frame coordinates, or -1.
    public final int hitTestSlot(float x, float y) {
        // The frame's current pixel size. Before the first layout both values are 0, and the
        // method then reports no hit.
        float width = ((StudioPaperViewportLayout) binding.flCanvasContainer).getCvPaperFrame().getWidth();
        float height = ((StudioPaperViewportLayout) binding.flCanvasContainer).getCvPaperFrame().getHeight();
        if (width <= 0.0f || height <= 0.0f) {
            return -1;
        }
        boolean landscape = this.isLandscape;
        LabelPageSize labelPageSize = this.pageSize;
        // In landscape the page's point height becomes its width, so aspect is always page height
        // over page width as displayed.
        float pageWidth = landscape ? labelPageSize.getHeightPt() : labelPageSize.getWidthPt();
        boolean landscape2 = this.isLandscape;
        LabelPageSize labelPageSize2 = this.pageSize;
        float aspect = (landscape2 ? labelPageSize2.getWidthPt() : labelPageSize2.getHeightPt()) / pageWidth;
        // Margins and gaps are scaled relative to a 600-unit wide page.
        float scale = width / 600.0F;
        float marginX = this.pageMargin * scale;
        // The vertical margin is rescaled by the ratio of frame height to the height the page
        // aspect implies. For a 300 by 424 frame, a 595 by 842 point portrait page, margin 24 and
        // spacing 8: scale = 0.5, marginX = 12, aspect ≈ 1.415, and marginY = 424 / (1.415 × 300)
        // × 12 ≈ 11.98. When the frame matches the page aspect, marginY equals marginX.
        float marginY = height / (aspect * width) * marginX;
        float gap = this.photoSpacing * scale;
        // Printable area inside the margins. In the example above it is (12, 11.98) to (288,
        // 412.02), and computeSlotRect splits it into cells separated by gap (4 px there).
        RectF rectF = new RectF(marginX, marginY, width - marginX, height - marginY);
        int slotCount = this.gridMode.slotCount;
        // Only active slots are tested, and the lowest index wins if two cell rectangles overlap.
        // A tap in a margin or a gap falls through to -1.
        for (int index = 0; index < slotCount; index++) {
            if (PrintLayoutUtils.computeSlotRect(this.gridMode, index, rectF, gap).contains(x, y)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Runs at most once per activity. With auto-save on, it launches MultiPhotoStudioJob kind 1
     * and returns without calling finish() itself. Otherwise it asks to save or discard if any
     * slot has a photo, or finishes at once.
     */
    public final void confirmExit() {
        if (this.exitDialogShown) {
            return;
        }
        this.exitDialogShown = true;
        if (SettingsStore.isAutoSaveEnabled(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiPhotoStudioJob(this, null, 1));
            return;
        }
        // Looks at all 12 slots, not just the active grid, so a photo left in a slot hidden by a
        // smaller grid still triggers the dialog.
        ArrayList<Bitmap> bitmaps = this.slotBitmaps;
        if (!bitmaps.isEmpty()) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    String string = getString(R.string.dialog_save_project_title);
                    String string2 = getString(R.string.dialog_save_project_msg);
                    String string3 = getString(R.string.btn_save_and_exit);
                    // The save and discard choices are handled by MultiPhotoStudioAction kinds 1
                    // and 2.
                    Analytics.showConfirmDialog(this, string, string2, string3, getString(R.string.btn_discard_and_exit), false, new MultiPhotoStudioAction(this, 1), new MultiPhotoStudioAction(this, 2));
                    return;
                }
            }
        }
        // Reached only when every slot is null, so there is nothing to lose and the screen closes
        // without a prompt.
        finish();
    }

    /**
     * Only the first edit rewrites the header. Later calls find isDirty already true and do
     * nothing.
     */
    public final void markDirty() {
        if (!this.isDirty) {
            this.isDirty = true;
            updateStatusText();
        }
    }

    /**
     * Exports the active grid as a PDF once at least one active slot has a photo, and shows a
     * toast otherwise.
     */
    @SuppressWarnings("unchecked")
    public final void exportCollage() {
        int slotCount = this.gridMode.slotCount;
        // take keeps only the first slotCount entries, or all 12 if slotCount is larger. For a
        // 2-slot grid, photos in slots 2 to 11 do not count.
        Iterable<Bitmap> visibleBitmaps = (Iterable<Bitmap>) CollectionsKt.take(this.slotBitmaps, slotCount);
        for (Bitmap bitmap : visibleBitmaps) {
            if (bitmap != null) {
                // The project save is launched before PDF generation starts. Both run
                // asynchronously, and neither waits for the other here.
                autoSave();
                CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                FrameLayout flProgressOverlay = binding.flProgressOverlay;
                // The document name is "Collage_" plus the enum constant name, for example
                // "Collage_GRID_2_SIDE". The progress overlay view is handed over for the export
                // to use, and PosterRenderCoroutine kind 12 supplies the rendering.
                ProjectPdfExporter.startPdfGeneration(
                        this,
                        lifecycleScope,
                        flProgressOverlay,
                        "Collage_" + this.gridMode.name(),
                        new PosterRenderCoroutine(this, null, 12)
                );
                return;
            }
        }
        FileTypeUtils.showToastRes(this, R.string.msg_add_photo_to_collage);
    }

    /**
     * Records the target slot before launching, because the callback reads pendingSlot rather than
     * receiving the index.
     */
    public final void pickPhotoForSlot(int index) {
        this.pendingSlot = index;
        Intent intent = FramePdfRenderer.createMediaPickerIntent(
                this,
                "Slot " + (index + 1) + " \u00b7 " + getString(R.string.str_change_photo),
                "type_photos"
        );
        this.photoPickerLauncher.launch(intent);
    }

    /**
     * Does nothing when the orientation is unchanged and invalidate is false. invalidate forces
     * the chip, viewport and dirty flag to update even with the same value. onCreate calls
     * setOrientation(false, false) while isLandscape is already false, so that call changes
     * nothing.
     */
    public final void setOrientation(boolean isLandscape, boolean invalidate) {
        if (this.isLandscape != isLandscape || invalidate) {
            this.isLandscape = isLandscape;
            // Keeps the orientation chip showing the new value when the change did not come from
            // the chip itself.
            binding.chipCycleOrientation.selectByValue(isLandscape);
            applyPaperSize();
            if (invalidate) {
                markDirty();
            }
        }
    }

    /**
     * Switches the grid preset, moves the list highlight to it, clamps the selection, and redraws.
     * resetSelection only controls whether the change marks the project dirty.
     */
    public final void setGridMode(GridLayoutStyle preset, boolean resetSelection) {
        this.gridMode = preset;
        StudioOptionAdapter adapter = this.gridAdapter;
        if (adapter != null) {
            List<?> list = (List<?>) adapter.items;
            // The list work is skipped when the adapter already shows this preset.
            if ((GridLayoutStyle) adapter.selection != preset) {
                Iterator<?> it = list.iterator();
                // Finds the row of the previously highlighted preset, or -1 if it is not in the
                // list, before the selection is overwritten.
                int previous = 0;
                while (true) {
                    if (!it.hasNext()) {
                        previous = -1;
                        break;
                    }
                    if (((GridOption) it.next()).style == (GridLayoutStyle) adapter.selection) {
                        break;
                    }
                    previous++;
                }
                adapter.selection = preset;
                // Repeats the same search for the new preset.
                Iterator<?> it2 = list.iterator();
                int index = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((GridOption) it2.next()).style == (GridLayoutStyle) adapter.selection) {
                        break;
                    }
                    index++;
                }
                // Both rows are refreshed so the old one loses its highlight and the new one gains
                // it. A preset missing from the list gives -1 and is skipped.
                if (previous != -1) {
                    adapter.notifyItemChanged(previous);
                }
                if (index != -1) {
                    adapter.notifyItemChanged(index);
                }
                if (index != -1) {
                    // host may be null, for example when the adapter is not attached, so scrolling
                    // is skipped then.
                    RecyclerView recyclerView = (RecyclerView) adapter.host;
                    if (recyclerView != null) {
                        AppUtils.scrollRecyclerToPosition(recyclerView, index);
                    }
                }
            }
        }
        // A selection past the new grid moves to slot 0. For example, slot 5 becomes 0 after
        // switching to a 4-slot grid. -1 stays -1 because it is never at or above slotCount.
        if (this.selectedSlot >= preset.slotCount) {
            this.selectedSlot = 0;
        }
        updateSlotControls();
        redrawPreview();
        // onCreate passes false, so the initial preset does not count as an unsaved change.
        if (resetSelection) {
            markDirty();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it takes effect before any restored state or window
        // setup in the base class.
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout params are not applied until
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_multi_photo_studio, null, false);

        // id is updated before each lookup, so if any required view is missing the throw at the
        // end names the first one not found. For example, a missing btnFlipV leaves id as
        // R.id.btnFlipV.
        int id = R.id.bottomToolbarMultiPhoto;
        StudioBottomToolbarView bottomToolbarMultiPhoto = (StudioBottomToolbarView) ViewBindings.findChildViewById(view, R.id.bottomToolbarMultiPhoto);
        if (bottomToolbarMultiPhoto != null) {
            id = R.id.btnClearSlot;
            StudioBaseChipView btnClearSlot = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnClearSlot);
            if (btnClearSlot != null) {
                id = R.id.btnDirectPrintHeader;
                MaterialCardView btnDirectPrintHeader = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnDirectPrintHeader);
                if (btnDirectPrintHeader != null) {
                    id = R.id.btnExportHeader;
                    ImageView btnExportHeader = (ImageView) ViewBindings.findChildViewById(view, R.id.btnExportHeader);
                    if (btnExportHeader != null) {
                        id = R.id.btnFlipH;
                        StudioBaseChipView btnFlipH = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnFlipH);
                        if (btnFlipH != null) {
                            id = R.id.btnFlipV;
                            StudioBaseChipView btnFlipV = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnFlipV);
                            if (btnFlipV != null) {
                                id = R.id.btnHelpHeader;
                                ImageView btnHelpHeader = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHelpHeader);
                                if (btnHelpHeader != null) {
                                    id = R.id.btnQuickChangePhoto;
                                    StudioBaseChipView btnQuickChangePhoto = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnQuickChangePhoto);
                                    if (btnQuickChangePhoto != null) {
                                        id = R.id.btnRotateSlot;
                                        StudioBaseChipView btnRotateSlot = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnRotateSlot);
                                        if (btnRotateSlot != null) {
                                            id = R.id.btnToggleRuler;
                                            StudioBaseChipView btnToggleRuler = (StudioBaseChipView) ViewBindings.findChildViewById(view, R.id.btnToggleRuler);
                                            if (btnToggleRuler != null) {
                                                id = R.id.chipCycleFitMode;
                                                StudioCycleOptionChipView chipCycleFitMode = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, R.id.chipCycleFitMode);
                                                if (chipCycleFitMode != null) {
                                                    id = R.id.chipCycleOrientation;
                                                    StudioCycleOptionChipView chipCycleOrientation = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, R.id.chipCycleOrientation);
                                                    if (chipCycleOrientation != null) {
                                                        id = R.id.chipCyclePageSize;
                                                        StudioCycleOptionChipView chipCyclePageSize = (StudioCycleOptionChipView) ViewBindings.findChildViewById(view, R.id.chipCyclePageSize);
                                                        if (chipCyclePageSize != null) {
                                                            id = R.id.flCanvasContainer;
                                                            StudioPaperViewportLayout flCanvasContainer = (StudioPaperViewportLayout) ViewBindings.findChildViewById(view, R.id.flCanvasContainer);
                                                            if (flCanvasContainer != null) {
                                                                id = R.id.flProgressOverlay;
                                                                FrameLayout flProgressOverlay = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flProgressOverlay);
                                                                if (flProgressOverlay != null) {
                                                                    id = R.id.ivBack;
                                                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                                                                    if (ivBack != null) {
                                                                        id = R.id.ivLiveMultiPreview;
                                                                        ImageView ivLiveMultiPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLiveMultiPreview);
                                                                        if (ivLiveMultiPreview != null) {
                                                                            id = R.id.llBottomControlSheet;
                                                                            LinearLayout llBottomControlSheet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llBottomControlSheet);
                                                                            if (llBottomControlSheet != null) {
                                                                                id = R.id.llHeaderTitle;
                                                                                LinearLayout llHeaderTitle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llHeaderTitle);
                                                                                if (llHeaderTitle != null) {
                                                                                    id = R.id.llTabAdjustPanel;
                                                                                    HorizontalScrollView llTabAdjustPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTabAdjustPanel);
                                                                                    if (llTabAdjustPanel != null) {
                                                                                        id = R.id.llTabBorderPanel;
                                                                                        HorizontalScrollView llTabBorderPanel = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTabBorderPanel);
                                                                                        if (llTabBorderPanel != null) {
                                                                                            id = R.id.llTabFiltersPanel;
                                                                                            LinearLayout llTabFiltersPanel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTabFiltersPanel);
                                                                                            if (llTabFiltersPanel != null) {
                                                                                                id = R.id.llTabGridPanel;
                                                                                                FrameLayout llTabGridPanel = (FrameLayout) ViewBindings.findChildViewById(view, R.id.llTabGridPanel);
                                                                                                if (llTabGridPanel != null) {
                                                                                                    id = R.id.llTopDocumentBar;
                                                                                                    HorizontalScrollView llTopDocumentBar = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.llTopDocumentBar);
                                                                                                    if (llTopDocumentBar != null) {
                                                                                                        id = R.id.paletteBorderColor;
                                                                                                        ColorPalettePickerView paletteBorderColor = (ColorPalettePickerView) ViewBindings.findChildViewById(view, R.id.paletteBorderColor);
                                                                                                        if (paletteBorderColor != null) {
                                                                                                            id = R.id.palettePageBgColor;
                                                                                                            ColorPalettePickerView palettePageBgColor = (ColorPalettePickerView) ViewBindings.findChildViewById(view, R.id.palettePageBgColor);
                                                                                                            if (palettePageBgColor != null) {
                                                                                                                id = R.id.rvMultiPhotoGrids;
                                                                                                                RecyclerView rvMultiPhotoGrids = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMultiPhotoGrids);
                                                                                                                if (rvMultiPhotoGrids != null) {
                                                                                                                    id = R.id.rvPhotoFilters;
                                                                                                                    RecyclerView rvPhotoFilters = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPhotoFilters);
                                                                                                                    if (rvPhotoFilters != null) {
                                                                                                                        id = R.id.sliderBorderWidth;
                                                                                                                        StudioSliderChipView sliderBorderWidth = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderBorderWidth);
                                                                                                                        if (sliderBorderWidth != null) {
                                                                                                                            id = R.id.sliderCornerRadius;
                                                                                                                            StudioSliderChipView sliderCornerRadius = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderCornerRadius);
                                                                                                                            if (sliderCornerRadius != null) {
                                                                                                                                id = R.id.sliderPageMargin;
                                                                                                                                StudioSliderChipView sliderPageMargin = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderPageMargin);
                                                                                                                                if (sliderPageMargin != null) {
                                                                                                                                    id = R.id.sliderPhotoSpacing;
                                                                                                                                    StudioSliderChipView sliderPhotoSpacing = (StudioSliderChipView) ViewBindings.findChildViewById(view, R.id.sliderPhotoSpacing);
                                                                                                                                    if (sliderPhotoSpacing != null) {
                                                                                                                                        id = R.id.tvHeaderSubtitle;
                                                                                                                                        TextView tvHeaderSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeaderSubtitle);
                                                                                                                                        if (tvHeaderSubtitle != null) {
                                                                                                                                            id = R.id.tvProjectTitle;
                                                                                                                                            TextView tvProjectTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvProjectTitle);
                                                                                                                                            if (tvProjectTitle != null) {
                                                                                                                                                // The layout root must be a FrameLayout; any other
                                                                                                                                                // root type would throw ClassCastException here.
                                                                                                                                                FrameLayout rootLayout = (FrameLayout) view;
                                                                                                                                                MultiPhotoBinding multiPhotoBinding = new MultiPhotoBinding();
                                                                                                                                                multiPhotoBinding.bottomToolbarMultiPhoto = bottomToolbarMultiPhoto;
                                                                                                                                                multiPhotoBinding.btnClearSlot = btnClearSlot;
                                                                                                                                                multiPhotoBinding.btnDirectPrintHeader = btnDirectPrintHeader;
                                                                                                                                                multiPhotoBinding.btnExportHeader = btnExportHeader;
                                                                                                                                                multiPhotoBinding.btnFlipH = btnFlipH;
                                                                                                                                                multiPhotoBinding.btnFlipV = btnFlipV;
                                                                                                                                                multiPhotoBinding.btnHelpHeader = btnHelpHeader;
                                                                                                                                                multiPhotoBinding.btnQuickChangePhoto = btnQuickChangePhoto;
                                                                                                                                                multiPhotoBinding.btnRotateSlot = btnRotateSlot;
                                                                                                                                                multiPhotoBinding.btnToggleRuler = btnToggleRuler;
                                                                                                                                                multiPhotoBinding.chipCycleFitMode = chipCycleFitMode;
                                                                                                                                                multiPhotoBinding.chipCycleOrientation = chipCycleOrientation;
                                                                                                                                                multiPhotoBinding.chipCyclePageSize = chipCyclePageSize;
                                                                                                                                                multiPhotoBinding.flCanvasContainer = flCanvasContainer;
                                                                                                                                                multiPhotoBinding.flProgressOverlay = flProgressOverlay;
                                                                                                                                                multiPhotoBinding.ivBack = ivBack;
                                                                                                                                                multiPhotoBinding.ivLiveMultiPreview = ivLiveMultiPreview;
                                                                                                                                                multiPhotoBinding.llBottomControlSheet = llBottomControlSheet;
                                                                                                                                                multiPhotoBinding.llHeaderTitle = llHeaderTitle;
                                                                                                                                                multiPhotoBinding.llTabAdjustPanel = llTabAdjustPanel;
                                                                                                                                                multiPhotoBinding.llTabBorderPanel = llTabBorderPanel;
                                                                                                                                                multiPhotoBinding.llTabFiltersPanel = llTabFiltersPanel;
                                                                                                                                                multiPhotoBinding.llTabGridPanel = llTabGridPanel;
                                                                                                                                                multiPhotoBinding.llTopDocumentBar = llTopDocumentBar;
                                                                                                                                                multiPhotoBinding.paletteBorderColor = paletteBorderColor;
                                                                                                                                                multiPhotoBinding.palettePageBgColor = palettePageBgColor;
                                                                                                                                                multiPhotoBinding.rvMultiPhotoGrids = rvMultiPhotoGrids;
                                                                                                                                                multiPhotoBinding.rvPhotoFilters = rvPhotoFilters;
                                                                                                                                                multiPhotoBinding.sliderBorderWidth = sliderBorderWidth;
                                                                                                                                                multiPhotoBinding.sliderCornerRadius = sliderCornerRadius;
                                                                                                                                                multiPhotoBinding.sliderPageMargin = sliderPageMargin;
                                                                                                                                                multiPhotoBinding.sliderPhotoSpacing = sliderPhotoSpacing;
                                                                                                                                                multiPhotoBinding.tvHeaderSubtitle = tvHeaderSubtitle;
                                                                                                                                                multiPhotoBinding.tvProjectTitle = tvProjectTitle;
                                                                                                                                                this.binding = multiPhotoBinding;
                                                                                                                                                // Content is set only after all required views are
                                                                                                                                                // confirmed present, so no partial screen is shown.
                                                                                                                                                setContentView(rootLayout);

                                                                                                                                                // Brings slotSettings to exactly 12 entries, one
                                                                                                                                                // default adjustment per slot, matching the three
                                                                                                                                                // bitmap lists.
                                                                                                                                                ArrayList<ImageAdjustment> arrayList = this.slotSettings;
                                                                                                                                                arrayList.clear();
                                                                                                                                                for (int i = 0; i < 12; i++) {
                                                                                                                                                    arrayList.add(new ImageAdjustment());
                                                                                                                                                }

                                                                                                                                                Integer paperSizeIcon = R.drawable.ic_tool_paper_size;
                                                                                                                                                binding.ivBack.setOnClickListener(new MultiPhotoStudioClickListener(this, 9));
                                                                                                                                                // Registered with this activity as the
                                                                                                                                                // LifecycleOwner, so the callback is removed
                                                                                                                                                // automatically when the activity is destroyed.
                                                                                                                                                getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(7, this));
                                                                                                                                                binding.llHeaderTitle.setOnClickListener(new MultiPhotoStudioClickListener(this, 1));
                                                                                                                                                binding.btnToggleRuler.setOnClickListener(new MultiPhotoStudioClickListener(this, 5));
                                                                                                                                                ((StudioPaperViewportLayout) binding.flCanvasContainer).setOnPaperLayoutChanged(new StudioIndexListener(this, 2));

                                                                                                                                                // selectedSlot is still -1 here, so getOrNull
                                                                                                                                                // returns null and slot 0's settings supply the
                                                                                                                                                // initial filter. A fresh default is used only if
                                                                                                                                                // the list were empty.
                                                                                                                                                ImageAdjustment imageAdjustment = (ImageAdjustment) CollectionsKt.getOrNull(arrayList, this.selectedSlot);
                                                                                                                                                if (imageAdjustment == null) {
                                                                                                                                                    imageAdjustment = (ImageAdjustment) CollectionsKt.firstOrNull(arrayList);
                                                                                                                                                    if (imageAdjustment == null) {
                                                                                                                                                        imageAdjustment = new ImageAdjustment();
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                int slotCount = this.gridMode.slotCount;
                                                                                                                                                int selected = this.selectedSlot;
                                                                                                                                                // False at startup because no slot is selected yet.
                                                                                                                                                // The filter list therefore opens without a usable
                                                                                                                                                // selection.
                                                                                                                                                boolean hasPhoto = selected >= 0 && selected < slotCount && CollectionsKt.getOrNull(this.slotBitmaps, selected) != null;

                                                                                                                                                FilterType filter = imageAdjustment.filter;

                                                                                                                                                FileAdapter filterAdapter = new FileAdapter(this, filter, hasPhoto, new StudioTheme(this, 7));
                                                                                                                                                this.filterAdapter = filterAdapter;
                                                                                                                                                binding.rvPhotoFilters.setAdapter(filterAdapter);

                                                                                                                                                StudioBottomToolbarView toolbar = binding.bottomToolbarMultiPhoto;
                                                                                                                                                // The four tools are listed in the same order as
                                                                                                                                                // showPanel's indices: grid 0, borders 1, adjust 2,
                                                                                                                                                // filters 3.
                                                                                                                                                ToolItem[] toolEntryArr = new ToolItem[4];
                                                                                                                                                toolEntryArr[0] = new ToolItem("grid", R.drawable.ic_menu_grids, getString(R.string.tool_grids), false, false);
                                                                                                                                                toolEntryArr[1] = new ToolItem("borders", R.drawable.ic_tab_border, getString(R.string.tool_borders), false, false);
                                                                                                                                                toolEntryArr[2] = new ToolItem("adjust", R.drawable.ic_tool_adjust, getString(R.string.edit_tool_adjust), false, false);
                                                                                                                                                toolEntryArr[3] = new ToolItem("filters", R.drawable.ic_tool_photo_filter, getString(R.string.tool_filters), false, false);
                                                                                                                                                toolbar.setTools(null, CollectionsKt.listOf(toolEntryArr));
                                                                                                                                                binding.bottomToolbarMultiPhoto.setOnToolSelected(new StudioIndexListener(this, 3));

                                                                                                                                                ((StudioPaperViewportLayout) binding.flCanvasContainer).setOnClickListener(new MultiPhotoStudioClickListener(this, 6));

                                                                                                                                                binding.btnQuickChangePhoto.setOnClickListener(new MultiPhotoStudioClickListener(this, 7));

                                                                                                                                                StudioCycleOptionChipView fitModeChip = binding.chipCycleFitMode;
                                                                                                                                                OptionItem[] optionItemArr = new OptionItem[3];
                                                                                                                                                optionItemArr[0] = new OptionItem("fill", SlotScaleMode.FILL, "Fill", Integer.valueOf(R.drawable.ic_scale_crop), R.string.scale_mode_fill);
                                                                                                                                                optionItemArr[1] = new OptionItem("fit", SlotScaleMode.FIT, "Fit", Integer.valueOf(R.drawable.ic_scale_fit), R.string.scale_mode_fit);
                                                                                                                                                optionItemArr[2] = new OptionItem("stretch", SlotScaleMode.STRETCH, "Stretch", Integer.valueOf(R.drawable.ic_scale_stretch), R.string.scale_mode_stretch);
                                                                                                                                                // FILL is the chip's starting value, matching the
                                                                                                                                                // fallback in updateFitMode for slots without
                                                                                                                                                // settings.
                                                                                                                                                fitModeChip.setOptions(CollectionsKt.listOf(optionItemArr), SlotScaleMode.FILL, new StudioIndexListener(this, 4));

                                                                                                                                                binding.btnRotateSlot.setOnClickListener(new MultiPhotoStudioClickListener(this, 8));

                                                                                                                                                binding.btnFlipH.setOnClickListener(new MultiPhotoStudioClickListener(this, 10));

                                                                                                                                                binding.btnFlipV.setOnClickListener(new MultiPhotoStudioClickListener(this, 11));

                                                                                                                                                binding.btnClearSlot.setOnClickListener(new MultiPhotoStudioClickListener(this, 0));

                                                                                                                                                // Seeded with the current gridMode so that preset is
                                                                                                                                                // highlighted before setGridMode runs.
                                                                                                                                                StudioOptionAdapter adapter = new StudioOptionAdapter(this, this.gridMode, new StudioTheme(this, 0));
                                                                                                                                                this.gridAdapter = adapter;
                                                                                                                                                binding.rvMultiPhotoGrids.setAdapter(adapter);

                                                                                                                                                binding.sliderPhotoSpacing.setOnValueChanged(new StudioTheme(this, 1));

                                                                                                                                                binding.sliderPageMargin.setOnValueChanged(new StudioTheme(this, 2));

                                                                                                                                                binding.sliderCornerRadius.setOnValueChanged(new StudioTheme(this, 3));

                                                                                                                                                binding.sliderBorderWidth.setOnValueChanged(new StudioTheme(this, 4));

                                                                                                                                                // Palettes first show the current border and
                                                                                                                                                // background colours, then the selection listeners
                                                                                                                                                // are attached.
                                                                                                                                                binding.paletteBorderColor.setSelectedColor(this.borderColor);
                                                                                                                                                binding.palettePageBgColor.setSelectedColor(this.pageBgColor);

                                                                                                                                                binding.paletteBorderColor.setOnColorSelected(new StudioTheme(this, 5));

                                                                                                                                                binding.palettePageBgColor.setOnColorSelected(new StudioTheme(this, 6));

                                                                                                                                                StudioCycleOptionChipView orientationChip = binding.chipCycleOrientation;
                                                                                                                                                OptionItem[] optionItemArr2 = new OptionItem[2];
                                                                                                                                                optionItemArr2[0] = new OptionItem("portrait", Boolean.FALSE, "Portrait", Integer.valueOf(R.drawable.ic_orient_portrait), R.string.orientation_portrait);
                                                                                                                                                optionItemArr2[1] = new OptionItem("landscape", Boolean.TRUE, "Landscape", Integer.valueOf(R.drawable.ic_orient_landscape), R.string.orientation_landscape);
                                                                                                                                                // Option values are Boolean, so setOrientation's
                                                                                                                                                // selectByValue(isLandscape) finds them by the boxed
                                                                                                                                                // value.
                                                                                                                                                orientationChip.setOptions(CollectionsKt.listOf(optionItemArr2), this.isLandscape, new StudioIndexListener(this, 0));

                                                                                                                                                StudioCycleOptionChipView pageSizeChip = binding.chipCyclePageSize;
                                                                                                                                                OptionItem[] optionItemArr3 = new OptionItem[4];
                                                                                                                                                optionItemArr3[0] = new OptionItem("a4", LabelPageSize.A4, "A4", paperSizeIcon, 0);
                                                                                                                                                optionItemArr3[1] = new OptionItem("letter", LabelPageSize.LETTER, "Letter", paperSizeIcon, 0);
                                                                                                                                                optionItemArr3[2] = new OptionItem("legal", LabelPageSize.LEGAL, "Legal", paperSizeIcon, 0);
                                                                                                                                                optionItemArr3[3] = new OptionItem("a5", LabelPageSize.A5, "A5", paperSizeIcon, 0);
                                                                                                                                                // Option values are LabelPageSize constants,
                                                                                                                                                // matching the selectByValue call made just after
                                                                                                                                                // setup.
                                                                                                                                                pageSizeChip.setOptions(CollectionsKt.listOf(optionItemArr3), this.pageSize, new StudioIndexListener(this, 1));

                                                                                                                                                binding.btnHelpHeader.setOnClickListener(new MultiPhotoStudioClickListener(this, 2));

                                                                                                                                                binding.btnDirectPrintHeader.setOnClickListener(new MultiPhotoStudioClickListener(this, 3));

                                                                                                                                                binding.btnExportHeader.setOnClickListener(new MultiPhotoStudioClickListener(this, 4));

                                                                                                                                                // Initial screen state: grid panel, default preset
                                                                                                                                                // without marking dirty, portrait, and A4.
                                                                                                                                                // applyPaperSize is called explicitly because the
                                                                                                                                                // setOrientation call before it changes nothing.
                                                                                                                                                showPanel(0);
                                                                                                                                                setGridMode(GridLayoutStyle.GRID_2_SIDE, false);
                                                                                                                                                setOrientation(false, false);
                                                                                                                                                this.pageSize = LabelPageSize.A4;
                                                                                                                                                binding.chipCyclePageSize.selectByValue(LabelPageSize.A4);
                                                                                                                                                applyPaperSize();
                                                                                                                                                updateFitMode();
                                                                                                                                                // Also refreshes the status text, so the header
                                                                                                                                                // starts as all saved.
                                                                                                                                                updateTitle();

                                                                                                                                                StudioPaperViewportLayout studioPaperViewportLayout = (StudioPaperViewportLayout) binding.flCanvasContainer;
                                                                                                                                                LinearLayout linearLayout = binding.llBottomControlSheet;
                                                                                                                                                // Receives the paper viewport, the bottom control
                                                                                                                                                // sheet and the top document bar together.
                                                                                                                                                PrintLayoutUtils.splitBottomSheetForTablet(studioPaperViewportLayout, linearLayout, binding.llTopDocumentBar);

                                                                                                                                                // Both detectors exist before the touch listener on
                                                                                                                                                // the preview is attached.
                                                                                                                                                this.scaleDetector = new ScaleGestureDetector(this, new ScaleGestureHandler(1, this));

                                                                                                                                                this.gestureDetector = new GestureDetector(this, new StudioGestureListener(1, this));
                                                                                                                                                binding.ivLiveMultiPreview.setOnTouchListener(new StudioTouchListener(1, this));
                                                                                                                                                Analytics.logStudioOpen("multi_photo");

                                                                                                                                                // A missing extra gives -1, and 0 is also treated as
                                                                                                                                                // a new project. Only a positive id triggers
                                                                                                                                                // loading.
                                                                                                                                                this.projectId = getIntent().getLongExtra("extra_project_id", -1L);
                                                                                                                                                long savedProjectId = this.projectId;
                                                                                                                                                if (savedProjectId > 0L) {
                                                                                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProjectLoadTask(this, savedProjectId, null, 1));
                                                                                                                                                } else {
                                                                                                                                                    // Used only for new projects. A null or empty list
                                                                                                                                                    // posts StudioPostRunnable kind 0 instead of loading
                                                                                                                                                    // photos.
                                                                                                                                                    ArrayList imageUris = getIntent().getParcelableArrayListExtra("image_uris");
                                                                                                                                                    if (imageUris != null && !imageUris.isEmpty()) {
                                                                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoLoadCoroutine(imageUris, this, null));
                                                                                                                                                    } else {
                                                                                                                                                        ((StudioPaperViewportLayout) binding.flCanvasContainer).post(new StudioPostRunnable(this, 0));
                                                                                                                                                    }
                                                                                                                                                }

                                                                                                                                                ((StudioPaperViewportLayout) binding.flCanvasContainer).post(new StudioPostRunnable(this, 2));

                                                                                                                                                // Started last, after every listener and the initial
                                                                                                                                                // state are in place.
                                                                                                                                                CalendarPdfRenderer.showSpotlightTour(this, "multi_photo_studio", new MultiPhotoStudioAction(this, 5), 24);
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null. The message uses the resource
        // name of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the activity's references to the preview bitmap and canvas once it is destroyed.
        this.previewBitmap = null;
        this.previewCanvas = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Once confirmExit has run, the exit flow handles saving, so pausing while leaving does
        // not start a second save.
        if (SettingsStore.isAutoSaveEnabled(this) && !this.exitDialogShown) {
            autoSave();
        }
    }

    /**
     * Shows one control panel: 0 grid, 1 borders, 2 adjust, 3 filters. Any other index hides all
     * four.
     */
    public final void showPanel(int tabIndex) {
        // Exactly one of the four panels is visible for indices 0 to 3.
        binding.llTabGridPanel.setVisibility(tabIndex == 0 ? View.VISIBLE : View.GONE);
        binding.llTabBorderPanel.setVisibility(tabIndex == 1 ? View.VISIBLE : View.GONE);
        binding.llTabAdjustPanel.setVisibility(tabIndex == 2 ? View.VISIBLE : View.GONE);
        binding.llTabFiltersPanel.setVisibility(tabIndex == 3 ? View.VISIBLE : View.GONE);
        if (tabIndex != 0) {
            // The adjust panel refreshes the slot buttons, and updateSlotControls also refreshes
            // the filter list. The filters panel needs only the filter refresh.
            if (tabIndex == 2) {
                updateSlotControls();
                return;
            }
            if (tabIndex == 3) {
                refreshFilterList();
            }
            return;
        }
        // The grid panel scrolls its list to the highlighted preset, or to the top when the preset
        // is not in the list.
        StudioOptionAdapter adapter = this.gridAdapter;
        if (adapter != null) {
            RecyclerView rvMultiPhotoGrids = binding.rvMultiPhotoGrids;
            Iterator<?> it = ((List<?>) adapter.items).iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (((GridOption) it.next()).style == (GridLayoutStyle) adapter.selection) {
                    break;
                }
                i++;
            }
            rvMultiPhotoGrids.scrollToPosition(i >= 0 ? i : 0);
        }
    }

    /**
     * Opens the rename dialog prefilled with the current title, or the same default that
     * updateTitle shows. For example, projectId 7 fills the id-based format with 7. RenameHandler
     * kind 3 handles the result.
     */
    public final void promptRename() {
        String defaultTitle;
        long id = this.projectId;
        if (id > 0L) {
            defaultTitle = getString(R.string.format_multi_photo_num, Long.valueOf(id));
        } else {
            defaultTitle = getString(R.string.format_collage_preset, this.gridMode.label);
        }
        String title = this.projectTitle;
        if (title == null) {
            title = defaultTitle;
        }
        String string = getString(R.string.rename_project_title);
        String string2 = getString(R.string.rename_project_hint);
        showRenameDialog(string, title, "", new RenameHandler(3, this));
    }

    /**
     * Points the filter list at the selected slot's photo and filter. With no valid selection it
     * gets a null bitmap and ORIGINAL.
     */
    public final void refreshFilterList() {
        if (this.filterAdapter == null) {
            return;
        }
        int slotCount = this.gridMode.slotCount;
        int selected = this.selectedSlot;
        // A slot outside the active grid counts as no selection even if it still holds a bitmap.
        // For example, selectedSlot 2 with a 2-slot grid gives no thumbnail.
        boolean inRange = selected >= 0 && selected < slotCount;
        boolean hasPhoto = inRange && CollectionsKt.getOrNull(this.slotBitmaps, selected) != null;
        Bitmap bitmap = hasPhoto ? this.slotBitmaps.get(this.selectedSlot) : null;
        ImageAdjustment imageAdjustment = null;
        if (inRange) {
            ArrayList<ImageAdjustment> arrayList = this.slotSettings;
            int size = arrayList.size();
            int current = this.selectedSlot;
            // The size check covers slotSettings being shorter than the selection, for example
            // while it is still empty before onCreate fills it.
            if (current >= 0 && current < size) {
                imageAdjustment = arrayList.get(current);
            }
        }
        FilterType filter;
        if (imageAdjustment == null || (filter = imageAdjustment.filter) == null) {
            filter = FilterType.ORIGINAL;
        }
        // Selection mode follows whether a photo is present, so filters cannot be picked for an
        // empty slot.
        this.filterAdapter.setSelectionMode(hasPhoto);
        this.filterAdapter.updateThumbnails(bitmap, filter);
    }

    /**
     * Enables tools for the current selection and then syncs the fit chip and filter list.
     * Changing the photo needs only a valid slot, because an empty slot can receive one. Rotate,
     * flip, fit and clear need a photo.
     */
    public final void updateSlotControls() {
        int slotCount = this.gridMode.slotCount;
        int selected = this.selectedSlot;
        boolean inRange = selected >= 0 && selected < slotCount;
        boolean hasPhoto = inRange && CollectionsKt.getOrNull(this.slotBitmaps, selected) != null;
        if (inRange) {
            CollectionsKt.getOrNull(this.originalBitmaps, this.selectedSlot);
        }
        float disabledAlpha = 0.4F;
        // Disabled tools are dimmed to 40% opacity rather than hidden, so the toolbar layout does
        // not shift.
        float photoToolAlpha = hasPhoto ? 1.0F : 0.4F;

        binding.btnQuickChangePhoto.setEnabled(inRange);
        binding.btnQuickChangePhoto.setAlpha(inRange ? 1.0F : disabledAlpha);
        binding.btnRotateSlot.setEnabled(hasPhoto);
        binding.btnRotateSlot.setAlpha(photoToolAlpha);
        binding.btnFlipH.setEnabled(hasPhoto);
        binding.btnFlipH.setAlpha(photoToolAlpha);
        binding.btnFlipV.setEnabled(hasPhoto);
        binding.btnFlipV.setAlpha(photoToolAlpha);
        binding.chipCycleFitMode.setEnabled(hasPhoto);
        binding.chipCycleFitMode.setAlpha(photoToolAlpha);
        binding.btnClearSlot.setEnabled(hasPhoto);
        binding.btnClearSlot.setAlpha(photoToolAlpha);
        updateFitMode();
        refreshFilterList();
    }

    public final void updateFitMode() {
        // Unlike the other readers, this does not check the grid range. A slot beyond the active
        // grid still shows its stored mode, and -1 or a missing entry shows FILL.
        ImageAdjustment imageAdjustment = (ImageAdjustment) CollectionsKt.getOrNull(this.slotSettings, this.selectedSlot);
        SlotScaleMode scaleMode;
        if (imageAdjustment == null || (scaleMode = imageAdjustment.scaleMode) == null) {
            scaleMode = SlotScaleMode.FILL;
        }
        binding.chipCycleFitMode.selectByValue(scaleMode);
    }

    /**
     * Produces "<studio name> · <saved state>", where the state string reads unsaved while isDirty
     * is true.
     */
    public final void updateStatusText() {
        String string = getString(R.string.str_multi_photo_studio);
        String string2 = getString(this.isDirty ? R.string.status_unsaved : R.string.status_all_saved);
        binding.tvHeaderSubtitle.setText(string + " \u00b7 " + string2);
    }

    /**
     * Shows projectTitle, or a default based on the project id when saved and on the preset label
     * otherwise. The default follows gridMode only for unsaved projects.
     */
    public final void updateTitle() {
        String defaultTitle;
        long id = this.projectId;
        if (id > 0L) {
            defaultTitle = getString(R.string.format_multi_photo_num, Long.valueOf(id));
        } else {
            defaultTitle = getString(R.string.format_collage_preset, this.gridMode.label);
        }
        TextView textView = binding.tvProjectTitle;
        String title = this.projectTitle;
        if (title == null) {
            title = defaultTitle;
        }
        textView.setText(title);
        updateStatusText();
    }

    /**
     * Renders the whole page into previewBitmap at the paper frame's pixel size and shows it. Zoom
     * and pan are not applied here.
     */
    public final void redrawPreview() {
        int width = ((StudioPaperViewportLayout) binding.flCanvasContainer).getCvPaperFrame().getWidth();
        int height = ((StudioPaperViewportLayout) binding.flCanvasContainer).getCvPaperFrame().getHeight();
        if (width <= 0 || height <= 0) {
            // Paper frame is not laid out yet; try again after layout.
            ((StudioPaperViewportLayout) binding.flCanvasContainer).getCvPaperFrame().post(new StudioPostRunnable(this, 3));
            return;
        }
        Bitmap bitmap = this.previewBitmap;
        // A new bitmap is made when none exists or either dimension differs from the frame. An
        // ARGB_8888 bitmap takes 4 bytes per pixel, so a 1000 by 1414 frame needs about 5.7 MB.
        if (bitmap == null || bitmap.getWidth() != width || (bitmap = this.previewBitmap) == null || bitmap.getHeight() != height) {
            this.previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            this.previewCanvas = new Canvas(Objects.requireNonNull(this.previewBitmap));
        }
        Canvas canvas = this.previewCanvas;
        // Covers the case where the bitmap was reused but the canvas had been cleared, for example
        // after onDestroy.
        if (canvas == null) {
            return;
        }
        // The selected slot and isTouching are passed so the drawing can mark the selection and
        // the current touch state. All page styling fields go in unchanged.
        PrintLayoutUtils.drawPagePreview(
                canvas,
                width,
                height,
                this.slotBitmaps,
                this.gridMode,
                this.slotSettings,
                this.selectedSlot,
                this.isTouching,
                this.photoSpacing,
                this.pageMargin,
                this.cornerRadius,
                this.borderWidth,
                this.borderColor,
                this.pageBgColor,
                this.pageSize,
                this.isLandscape
        );
        // The same bitmap object is shown again on each redraw.
        binding.ivLiveMultiPreview.setImageBitmap(this.previewBitmap);
    }

}
