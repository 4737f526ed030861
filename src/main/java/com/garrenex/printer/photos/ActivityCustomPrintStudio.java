/*
 * Runs an editing screen where photos are placed on a paper sheet held by an
 * InteractivePrintCanvasView, then saved as a project or handed to PDF generation. onCreate must
 * finish first. It builds the binding, creates the thumbnail and filter adapters, wires the
 * controls to numbered listener and callback variants, syncs the chips to the canvas, and then
 * loads a saved project by id or the photos passed in the intent. Later edits come back through
 * the apply, refresh and update methods. These share the binding, the two adapters and the fields
 * hasUnsavedChanges, exitRequested, projectId and projectName. Saving, exit handling and printing
 * run as coroutines on the activity's lifecycle scope.
 */
package com.garrenex.printer.photos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.model.StudioScaleType;
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioBottomToolbarView;
import com.garrenex.printer.view.StudioCycleOptionChipView;

import java.util.ArrayList;
import java.util.List;

import android.net.Uri;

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

import unnamed.CustomPrintClickListener;
import unnamed.CustomPrintOptionCallback;
import unnamed.FileAdapter;
import unnamed.PhotoLoadCoroutine;
import unnamed.PrintLayoutUtils;
import unnamed.ProjectLoadTask;
import unnamed.RenameHandler;
import unnamed.StudioCoroutine;
import unnamed.StudioLoadTaskKt;
import unnamed.MultiPhotoBinding;
import unnamed.OptionItem;
import unnamed.AppBaseActivity;
import unnamed.CalendarPdfRenderer;
import unnamed.PosterRenderCoroutine;
import unnamed.ProjectPdfExporter;
import unnamed.ToolItem;
import unnamed.SettingsStore;
import unnamed.PrintStudioAction;
import unnamed.StudioCanvasCallback;
import unnamed.FramePdfRenderer;
import unnamed.Analytics;
import unnamed.FilterType;
import unnamed.BackPressHandler;
import unnamed.StudioOptionAdapter;
import unnamed.FileTypeUtils;

/**
 * showRenameDialog, which promptRename calls, is not declared in this class, so it comes from
 * AppBaseActivity or one of its ancestors. The fields are public. Each numbered listener, callback
 * and coroutine object built in this class is given this activity, so all of them can reach the
 * same state that the methods below read and write.
 */
public final class ActivityCustomPrintStudio extends AppBaseActivity {

    /**
     * Assigned once in onCreate, and only after every required view has been found. While it is
     * null, each method that reads it stops at the Intrinsics.throwUninitializedPropertyAccessException("binding") / throw null pair.
     */
    public MultiPhotoBinding binding;
    /**
     * Launcher for adding photos. Its result adds the picked photos to the sheet, while
     * changePhotoLauncher's result replaces the selected photo.
     */
    public final ActivityResultLauncher<Intent> photoPickerLauncher;
    /**
     * Launched only by replacePhoto in this class, after that method has made sure some item is
     * selected. Its callback reads the canvas selection again when the result arrives, instead of
     * keeping the item that was selected at launch.
     */
    public final ActivityResultLauncher<Intent> changePhotoLauncher;
    /**
     * Starts false and is switched to true by markUnsaved. updateStatusText reads it to choose
     * between the unsaved and all-saved status strings. Nothing in this class sets it back to
     * false, so after the first edit the header keeps showing the unsaved status while this
     * activity lives.
     */
    public boolean hasUnsavedChanges;
    /**
     * Set by confirmExit on its first call, so every later call returns at once. onPause reads it
     * to skip its save once an exit has begun. Nothing in this class clears it.
     */
    public boolean exitRequested;
    /**
     * Holds -1 until the end of onCreate reads the "extra_project_id" extra, which also defaults
     * to -1. A value above 0 chooses the saved-project load in onCreate and the numbered default
     * name in updateProjectTitle and promptRename. Zero and negative values are treated alike as
     * "no saved project".
     */
    public long projectId;
    /**
     * When null, updateProjectTitle and promptRename fall back to a generated default name. Any
     * non-null value is shown as it is and takes priority over that default.
     */
    public String projectName;
    /**
     * Created in onCreate before the first refreshThumbnails call. refreshThumbnails throws while
     * this field is null, so that order in onCreate must be kept when code is moved around.
     */
    public StudioOptionAdapter thumbnailAdapter;
    /**
     * Created in onCreate from the selected item's filter, if there is one. showToolPanel skips
     * the filter preview refresh when this is null instead of throwing, which differs from how
     * refreshThumbnails treats a null thumbnailAdapter.
     */
    public FileAdapter filterAdapter;
    public static final int EMPTY_CODE = 0;
    /**
     * The Lazy runs PrintStudioAction variant 2 the first time its value is read, not when the
     * activity is constructed, and returns that same result on later reads.
     */
    public final Lazy viewModel = LazyKt.lazy(new PrintStudioAction(this , 2));

    /**
     * Both launchers are registered in the constructor, before the activity reaches STARTED.
     * registerForActivityResult requires that timing, and calling it later, for example from a
     * click handler, throws an IllegalStateException.
     */
    public ActivityCustomPrintStudio(){
        super();
        this.projectId = -1L;

        // This launcher and the one below use the same contract but different callbacks, so a
        // picked result goes to the handler of whichever flow started it.
        this.photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Added photos: every picked uri goes onto the sheet.
            ArrayList<Uri> uris = new ArrayList<>();
            // getData can be null even when the result code is RESULT_OK, so both conditions are
            // checked before any uri is read. A cancelled or failed pick leaves the list empty,
            // and the callback then does nothing more.
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                // ClipData is present when the picker returned several items. Each item's uri is
                // copied in order, so three picked photos give a list of three uris and still
                // start only one load coroutine below.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else {
                    // Without ClipData, the single uri comes from pickedPhotoUri. A null result
                    // from it adds nothing, and the empty-list check below then skips the load.
                    Uri single = StudioLoadTaskKt.pickedPhotoUri(result);
                    if (single != null) {
                        uris.add(single);
                    }
                }
            }
            if (!uris.isEmpty()) {
                // The load runs on the lifecycle scope, which is cancelled when the activity's
                // lifecycle is destroyed. PhotoLoadCoroutine is the same loader that onCreate
                // starts for uris passed in the intent.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoLoadCoroutine(uris, this, null));
            }
        });

        this.changePhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The picked photo replaces the bitmap of the selected item.
            Uri uri = StudioLoadTaskKt.pickedPhotoUri(result);
            // The binding is tested directly here instead of through the throwing check used in
            // other methods, so a result that arrives while the binding is missing is simply
            // ignored.
            CanvasImageItem selected = binding == null ? null : binding.cvCanvas.getSelectedItem();
            if (uri == null || selected == null) {
                return;
            }
            // The photo is decoded directly inside the result callback, on the thread that
            // delivers the result. A null bitmap shows a failure toast and leaves the selected
            // item unchanged.
            Bitmap bitmap = StudioLoadTaskKt.decodeStudioPhoto(this, uri);
            if (bitmap == null) {
                FileTypeUtils.showToastRes(this, R.string.msg_failed_load_photo);
                return;
            }
            // The order matters. The bitmap is set first, then the canvas is redrawn and the
            // thumbnail list is rebuilt from the canvas items, which now include the new bitmap.
            // Only then is the sheet marked unsaved, which updates the header subtitle on the
            // first edit.
            selected.setBitmap(bitmap);
            binding.cvCanvas.invalidate();
            refreshThumbnails();
            markUnsaved();
        });

    }


    /**
     * Static helper that takes the activity as a parameter and runs the save job (StudioCoroutine
     * variant 0) on the IO dispatcher with the caller's continuation.
     */
    public static final Object runInBackground(ActivityCustomPrintStudio activity, Continuation continuation) {
        // withContext is a suspend function, so the returned Object is either the job's result or
        // the COROUTINE_SUSPENDED marker, and the caller must pass it back as it is. It runs the
        // same StudioCoroutine variant that saveProject launches, switched here to the IO
        // dispatcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new StudioCoroutine(activity, null, 0), continuation);
    }

    /**
     * Saves the project and returns its id; the studio export (StudioSaveTask kind 1) runs it.
     */
    public static Object runStudioTask(ActivityCustomPrintStudio studio, Continuation continuation) {
        // A new StudioCoroutine2 is created on each call, and its saveCustomPrintProject result is
        // returned unchanged to the continuation-passing caller.
        return new unnamed.StudioCoroutine2().saveCustomPrintProject(studio, continuation);
    }


    /**
     * Starts a save and returns before that save finishes. Each call launches its own coroutine.
     * In this class it is called from onPause and openPrintSheet.
     */
    public final void saveProject() {

        MultiPhotoBinding binding = this.binding;
        if (binding== null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // An empty sheet launches nothing, so opening and leaving the studio without any photo
        // never starts the save job.
        if(binding.cvCanvas.getItems().isEmpty())
            return;


        // Launched on the lifecycle scope with StudioCoroutine variant 0, the same job that
        // runInBackground runs on the IO dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioCoroutine( this, null, 0 ));
    }

    /**
     * Handles a request to leave the studio. The first call sets exitRequested, and every later
     * call returns immediately, so a repeated back press cannot open a second dialog or start a
     * second exit job.
     */
    public final void confirmExit() {
        if (this.exitRequested) return;
        this.exitRequested = true;

        // When SettingsStore.isEnabled returns true, which is also when onPause saves, no dialog
        // is shown and StudioCoroutine variant 1 is launched instead.
        if (SettingsStore.isEnabled(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioCoroutine(this, null, 1));
        } else {
            MultiPhotoBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only a non-empty sheet asks whether to save before leaving. The save-and-exit button
            // is backed by PrintStudioAction variant 4 and the discard-and-exit button by variant
            // 5.
            if (!binding.cvCanvas.getItems().isEmpty()) {

                String title = getString(R.string.dialog_save_project_title);
                // getClass throws a NullPointerException if getString returned null, so these
                // calls act as null checks before the strings are passed on.
                title.getClass();
                String message = getString(R.string.dialog_save_project_msg);
                message.getClass();
                String saveLabel = getString(R.string.btn_save_and_exit);
                saveLabel.getClass();
                String discardLabel = getString(R.string.btn_discard_and_exit);
                PrintStudioAction onPositive = new PrintStudioAction(this, 4);


                PrintStudioAction onNegative = new PrintStudioAction(this, 5);
                Analytics.showConfirmDialog(this, title, message, saveLabel, discardLabel , false, onPositive, onNegative);
            } else {
                // With nothing on the sheet there is nothing to lose, so the activity finishes
                // without asking.
                finish();
            }
        }
    }


    /**
     * Only the change from false to true updates the header. Three edits in a row therefore
     * rewrite the subtitle once, and the other two calls just read the field.
     */
    public final void markUnsaved() {
        if (!this.hasUnsavedChanges) {
            this.hasUnsavedChanges = true;
            updateStatusText();
        }
    }

    /**
     * Hands the current sheet to PDF generation after starting a save. An empty sheet shows the
     * msg_add_photo_to_sheet toast and returns before any save or PDF work starts.
     */
    public final void openPrintSheet() {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.cvCanvas.getItems().isEmpty()) {
            FileTypeUtils.showToastRes(this, R.string.msg_add_photo_to_sheet);
            return;
        }
        // saveProject only launches the save. PDF generation below starts without waiting for that
        // save to finish.
        saveProject();

        MultiPhotoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The item list is read again after saveProject, and an empty list at this point ends the
        // method before any PDF work.
        if (binding2.cvCanvas.getItems().isEmpty()) return;

        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        MultiPhotoBinding binding3 = this.binding;
        if (binding3 != null) {
            // ProjectPdfExporter receives the activity, its lifecycle scope, the progress overlay
            // frame, the name "CustomPrintSheet" and PosterRenderCoroutine variant 5.
            ProjectPdfExporter.startPdfGeneration(this, lifecycleScope, binding3.flProgressOverlay, "CustomPrintSheet", new PosterRenderCoroutine(this, null, 5));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens the photo picker to swap the image of one item. Example: with three photos and none
     * selected, the first photo is selected here, and it is the one whose bitmap
     * changePhotoLauncher replaces when the picker returns.
     */
    public final void replacePhoto() {

        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The selection is checked twice, before and after the fallback below. The fallback can
        // only select something when the sheet has at least one item.
        if (binding.cvCanvas.getSelectedItem() == null) {

            MultiPhotoBinding binding11 = this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Nothing selected: fall back to the first photo on the sheet
            if (!binding11.cvCanvas.getItems().isEmpty()) {
                MultiPhotoBinding binding12 = this.binding;
                if (binding12 != null) {
                    InteractivePrintCanvasView cvCanvas = binding12.cvCanvas;
                    // CollectionsKt.first throws on an empty list, and the isEmpty check just
                    // above rules that out.
                    cvCanvas.selectItem((CanvasImageItem) CollectionsKt.first(cvCanvas.getItems()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

        MultiPhotoBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // If there is still no selection, as on an empty sheet, a toast asks the user to add a
        // photo first and no picker is opened.
        if (binding1.cvCanvas.getSelectedItem() == null) {
            Toast.makeText(this, R.string.msg_add_photo_first, Toast.LENGTH_SHORT).show();
            return;
        }
        String pickerTitle = getString(R.string.str_change_photo);
        // The picker intent uses the "type_photos" kind and the change-photo title. Its result
        // goes to changePhotoLauncher, not photoPickerLauncher, so the pick replaces a photo
        // instead of adding one.
        Intent intent = FramePdfRenderer.createMediaPickerIntent(this, pickerTitle, "type_photos");
        this.changePhotoLauncher.launch(intent);
    }

    /**
     * Applies a paper size to the canvas and syncs the paper-size chip. markEdited decides whether this
     * counts as an edit: onCreate passes false so that loading the starting state does not show
     * "unsaved".
     */
    public final void applyPaperSize(PaperSizeOption paperSizeOption, boolean markEdited) {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The paper size is set on the canvas before refreshCanvas runs, so the grid arrangement
        // (when overlap is off) and the paper rectangle are both computed after the new size is in
        // place.
        binding.cvCanvas.setPaperSizeOption(paperSizeOption);
        refreshCanvas();
        MultiPhotoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The chip moves to the option whose value equals the new PaperSizeOption. A size applied
        // from code, such as the sync in onCreate, therefore also shows on the chip.
        binding2.chipCyclePaperSize.selectByValue(paperSizeOption);
        if (markEdited) {
            markUnsaved();
        }
    }

    /**
     * Shows one of three tool panels by index: 0 for photos, 1 for photo adjust and 2 for filters.
     * Any other index, such as 3, hides all three and does nothing more. Index 0 also stops after
     * setting visibility. Index 1 then enables or dims the quick-edit controls by selection, and
     * index 2 refreshes the filter previews for the selected item.
     */
    public final void showToolPanel(int panelIndex) {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout panelPhotos = binding.panelPhotos;
        // A hidden panel is GONE, so it takes no space in the layout.
        int filtersVisibility = View.GONE;
        panelPhotos.setVisibility(panelIndex == 0 ? View.VISIBLE : View.GONE);
        MultiPhotoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.panelPhotoAdjust.setVisibility(panelIndex == 1 ? View.VISIBLE : View.GONE);
        MultiPhotoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only index 2 shows the filters panel. For any other index filtersVisibility keeps its starting value of
        // GONE.
        if (panelIndex == 2) {
            filtersVisibility = View.VISIBLE;
        }
        binding3.llTabFiltersPanel.setVisibility(filtersVisibility);
        if (panelIndex != 1) {
            if (panelIndex == 2) {
                MultiPhotoBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CanvasImageItem selectedItem = binding4.cvCanvas.getSelectedItem();
                FileAdapter filterAdapter = this.filterAdapter;
                if (filterAdapter != null) {
                    // The filter list is put into selection mode only when an item is selected.
                    // With no selection it receives a null bitmap together with
                    // FilterType.ORIGINAL.
                    filterAdapter.setSelectionMode(selectedItem != null);
                    FileAdapter filterPreviewAdapter = this.filterAdapter;
                    if (filterPreviewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                        throw null;
                    }
                    Bitmap bitmap = selectedItem != null ? selectedItem.getBitmap() : null;
                    FilterType filterType;
                    // A selected item whose filter type is null is treated the same as no
                    // selection and uses ORIGINAL, so updateThumbnails never receives a null
                    // filter type.
                    if (selectedItem == null || (filterType = selectedItem.getFilterType()) == null) {
                        filterType = FilterType.ORIGINAL;
                    }
                    filterPreviewAdapter.updateThumbnails(bitmap, filterType);
                    return;
                }
                return;
            }
            return;
        }
        MultiPhotoBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only index 1 reaches this line. The quick-edit controls become usable only while some
        // item is selected, and they are dimmed otherwise.
        setToolsEnabled(binding5.cvCanvas.getSelectedItem() != null);
    }

    /**
     * isLandscape chooses landscape. markEdited decides whether this counts as an edit, with the same rule as
     * applyPaperSize.
     */
    public final void applyOrientation(boolean isLandscape, boolean markEdited) {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setLandscape changes the canvas before refreshCanvas recomputes the paper rectangle, so
        // the rectangle matches the new orientation.
        binding.cvCanvas.setLandscape(isLandscape);
        refreshCanvas();
        MultiPhotoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The orientation chip's option values are the Booleans false and true that onCreate sets
        // up, so the flag is boxed to compare equal to them.
        binding2.chipCycleOrientation.selectByValue(Boolean.valueOf(isLandscape));
        // This refresh also runs when overlap is allowed, a case where refreshCanvas skips its own
        // thumbnail refresh. When overlap is off, the thumbnails are rebuilt twice in one call.
        refreshThumbnails();
        if (markEdited) {
            markUnsaved();
        }
    }

    /**
     * Switches between free placement and auto grid. It never marks the sheet unsaved, whatever allowOverlap
     * is, so callers that want that must call markUnsaved themselves.
     */
    public final void applyAllowOverlap(boolean allowOverlap) {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cvCanvas.setAllowOverlap(allowOverlap);
        // Turning overlap off snaps the items into the auto grid at once. Turning it on leaves
        // each item where it currently is.
        if (!allowOverlap) {
            MultiPhotoBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.cvCanvas.arrangeItems();
        }
        MultiPhotoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StudioBaseChipView btnToggleOverlapMode = binding3.btnToggleOverlapMode;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The chip state is read back from the canvas instead of using allowOverlap, so the chip shows the
        // value the canvas actually holds.
        StudioBaseChipView.selectChip(btnToggleOverlapMode, binding3.cvCanvas.allowOverlap);
        MultiPhotoBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StudioBaseChipView studioBaseChipView = binding4.btnToggleOverlapMode;
        // The label follows the canvas flag: chip_allow_overlap when overlap is on and
        // chip_auto_grid when it is off.
        studioBaseChipView.setChipText(getString(binding4.cvCanvas.allowOverlap ? R.string.chip_allow_overlap : R.string.chip_auto_grid));
        refreshThumbnails();
    }


    /**
     * Builds the binding by finding every required view. If any one of them is missing, no
     * listener is attached and the method ends with a NullPointerException naming the resource of the
     * missing id. After that it wires all controls, brings the chips in line with the canvas
     * state, and then loads either a saved project or photos passed in by the caller.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Called before super.onCreate, and so before any view of this activity is created.
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(bundle);
        // Inflated with no parent and with attachToRoot false. The root is attached later by
        // setContentView, and only after every required child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_custom_print_studio, null, false);
        // viewId always holds the id of the view being looked up. When a lookup returns null, control
        // drops to the end of the method, and the failure message names that id.
        int viewId = R.id.bottomToolbarCustomPrint;
        StudioBottomToolbarView bottomToolbarCustomPrint = (StudioBottomToolbarView) ViewBindings.findChildViewById(rootView, R.id.bottomToolbarCustomPrint);
        if (bottomToolbarCustomPrint != null) {
            viewId = R.id.btnDirectPrintHeader;
            MaterialCardView btnDirectPrintHeader = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.btnDirectPrintHeader);
            if (btnDirectPrintHeader != null) {
                viewId = R.id.btnExportHeader;
                ImageView btnExportHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnExportHeader);
                if (btnExportHeader != null) {
                    viewId = R.id.btnHelpHeader;
                    ImageView btnHelpHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnHelpHeader);
                    if (btnHelpHeader != null) {
                        viewId = R.id.btnQuickAspectLock;
                        StudioBaseChipView btnQuickAspectLock = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickAspectLock);
                        if (btnQuickAspectLock != null) {
                            viewId = R.id.btnQuickAutoGrid;
                            StudioBaseChipView btnQuickAutoGrid = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickAutoGrid);
                            if (btnQuickAutoGrid != null) {
                                viewId = R.id.btnQuickBringToFront;
                                StudioBaseChipView btnQuickBringToFront = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickBringToFront);
                                if (btnQuickBringToFront != null) {
                                    viewId = R.id.btnQuickDelete;
                                    StudioBaseChipView btnQuickDelete = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickDelete);
                                    if (btnQuickDelete != null) {
                                        viewId = R.id.btnQuickDuplicate;
                                        StudioBaseChipView btnQuickDuplicate = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickDuplicate);
                                        if (btnQuickDuplicate != null) {
                                            viewId = R.id.btnQuickFlipH;
                                            StudioBaseChipView btnQuickFlipH = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickFlipH);
                                            if (btnQuickFlipH != null) {
                                                viewId = R.id.btnQuickFlipV;
                                                StudioBaseChipView btnQuickFlipV = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickFlipV);
                                                if (btnQuickFlipV != null) {
                                                    viewId = R.id.btnQuickReplace;
                                                    StudioBaseChipView btnQuickReplace = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickReplace);
                                                    if (btnQuickReplace != null) {
                                                        viewId = R.id.btnQuickRotate;
                                                        StudioBaseChipView btnQuickRotate = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickRotate);
                                                        if (btnQuickRotate != null) {
                                                            viewId = R.id.btnQuickSendToBack;
                                                            StudioBaseChipView btnQuickSendToBack = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnQuickSendToBack);
                                                            if (btnQuickSendToBack != null) {
                                                                viewId = R.id.btnToggleOverlapMode;
                                                                StudioBaseChipView btnToggleOverlapMode = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnToggleOverlapMode);
                                                                if (btnToggleOverlapMode != null) {
                                                                    viewId = R.id.btnToggleRuler;
                                                                    StudioBaseChipView btnToggleRuler = (StudioBaseChipView) ViewBindings.findChildViewById(rootView, R.id.btnToggleRuler);
                                                                    if (btnToggleRuler != null) {
                                                                        viewId = R.id.chipCycleFitMode;
                                                                        StudioCycleOptionChipView chipCycleFitMode = (StudioCycleOptionChipView) ViewBindings.findChildViewById(rootView, R.id.chipCycleFitMode);
                                                                        if (chipCycleFitMode != null) {
                                                                            viewId = R.id.chipCycleOrientation;
                                                                            StudioCycleOptionChipView chipCycleOrientation = (StudioCycleOptionChipView) ViewBindings.findChildViewById(rootView, R.id.chipCycleOrientation);
                                                                            if (chipCycleOrientation != null) {
                                                                                viewId = R.id.chipCyclePaperSize;
                                                                                StudioCycleOptionChipView chipCyclePaperSize = (StudioCycleOptionChipView) ViewBindings.findChildViewById(rootView, R.id.chipCyclePaperSize);
                                                                                if (chipCyclePaperSize != null) {
                                                                                    viewId = R.id.cvCanvas;
                                                                                    InteractivePrintCanvasView cvCanvas = (InteractivePrintCanvasView) ViewBindings.findChildViewById(rootView, R.id.cvCanvas);
                                                                                    if (cvCanvas != null) {
                                                                                        viewId = R.id.flCanvasContainer;
                                                                                        FrameLayout flCanvasContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flCanvasContainer);
                                                                                        if (flCanvasContainer != null) {
                                                                                            viewId = R.id.flProgressOverlay;
                                                                                            FrameLayout flProgressOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flProgressOverlay);
                                                                                            if (flProgressOverlay != null) {
                                                                                                // flSubPanelContainer is only checked, not stored.
                                                                                                // viewId is not set before this lookup, so the matching
                                                                                                // else branch sets it. Without that branch the
                                                                                                // message would wrongly name flProgressOverlay.
                                                                                                if (((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flSubPanelContainer)) != null) {
                                                                                                    viewId = R.id.ivBack;
                                                                                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                                                                                                    if (ivBack != null) {
                                                                                                        viewId = R.id.llBottomControlSheet;
                                                                                                        LinearLayout llBottomControlSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBottomControlSheet);
                                                                                                        if (llBottomControlSheet != null) {
                                                                                                            viewId = R.id.llHeaderTitle;
                                                                                                            LinearLayout llHeaderTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHeaderTitle);
                                                                                                            if (llHeaderTitle != null) {
                                                                                                                viewId = R.id.llTabFiltersPanel;
                                                                                                                LinearLayout llTabFiltersPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTabFiltersPanel);
                                                                                                                if (llTabFiltersPanel != null) {
                                                                                                                    viewId = R.id.llTopDocumentBar;
                                                                                                                    HorizontalScrollView llTopDocumentBar = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.llTopDocumentBar);
                                                                                                                    if (llTopDocumentBar != null) {
                                                                                                                        viewId = R.id.panelPhotoAdjust;
                                                                                                                        HorizontalScrollView panelPhotoAdjust = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.panelPhotoAdjust);
                                                                                                                        if (panelPhotoAdjust != null) {
                                                                                                                            viewId = R.id.panelPhotos;
                                                                                                                            LinearLayout panelPhotos = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.panelPhotos);
                                                                                                                            if (panelPhotos != null) {
                                                                                                                                viewId = R.id.rvPhotoFilters;
                                                                                                                                androidx.recyclerview.widget.RecyclerView rvPhotoFilters = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPhotoFilters);
                                                                                                                                if (rvPhotoFilters != null) {
                                                                                                                                    viewId = R.id.rvThumbnails;
                                                                                                                                    androidx.recyclerview.widget.RecyclerView rvThumbnails = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvThumbnails);
                                                                                                                                    if (rvThumbnails != null) {
                                                                                                                                        viewId = R.id.tvHeaderSubtitle;
                                                                                                                                        TextView tvHeaderSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHeaderSubtitle);
                                                                                                                                        if (tvHeaderSubtitle != null) {
                                                                                                                                            viewId = R.id.tvPhotosHint;
                                                                                                                                            TextView tvPhotosHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPhotosHint);
                                                                                                                                            if (tvPhotosHint != null) {
                                                                                                                                                viewId = R.id.tvProjectTitle;
                                                                                                                                                TextView tvProjectTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProjectTitle);
                                                                                                                                                if (tvProjectTitle != null) {
                                                                                                                                                    // The root view of the layout must be a FrameLayout,
                                                                                                                                                    // or this cast throws a ClassCastException.
                                                                                                                                                    FrameLayout root = (FrameLayout) rootView;
                                                                                                                                                    // The binding object is filled field by field and is
                                                                                                                                                    // stored in this.binding only after all of its
                                                                                                                                                    // fields are set, so no method can read a half-built
                                                                                                                                                    // binding.
                                                                                                                                                    MultiPhotoBinding multiPhotoBinding = new MultiPhotoBinding();
                                                                                                                                                    multiPhotoBinding.bottomToolbarCustomPrint = bottomToolbarCustomPrint;
                                                                                                                                                    multiPhotoBinding.btnDirectPrintHeader = btnDirectPrintHeader;
                                                                                                                                                    multiPhotoBinding.btnExportHeader = btnExportHeader;
                                                                                                                                                    multiPhotoBinding.btnHelpHeader = btnHelpHeader;
                                                                                                                                                    multiPhotoBinding.btnQuickAspectLock = btnQuickAspectLock;
                                                                                                                                                    multiPhotoBinding.btnQuickAutoGrid = btnQuickAutoGrid;
                                                                                                                                                    multiPhotoBinding.btnQuickBringToFront = btnQuickBringToFront;
                                                                                                                                                    multiPhotoBinding.btnQuickDelete = btnQuickDelete;
                                                                                                                                                    multiPhotoBinding.btnQuickDuplicate = btnQuickDuplicate;
                                                                                                                                                    multiPhotoBinding.btnQuickFlipH = btnQuickFlipH;
                                                                                                                                                    multiPhotoBinding.btnQuickFlipV = btnQuickFlipV;
                                                                                                                                                    multiPhotoBinding.btnQuickReplace = btnQuickReplace;
                                                                                                                                                    multiPhotoBinding.btnQuickRotate = btnQuickRotate;
                                                                                                                                                    multiPhotoBinding.btnQuickSendToBack = btnQuickSendToBack;
                                                                                                                                                    multiPhotoBinding.btnToggleOverlapMode = btnToggleOverlapMode;
                                                                                                                                                    multiPhotoBinding.btnToggleRuler = btnToggleRuler;
                                                                                                                                                    multiPhotoBinding.chipCycleFitMode = chipCycleFitMode;
                                                                                                                                                    multiPhotoBinding.chipCycleOrientation = chipCycleOrientation;
                                                                                                                                                    multiPhotoBinding.chipCyclePaperSize = chipCyclePaperSize;
                                                                                                                                                    multiPhotoBinding.cvCanvas = cvCanvas;
                                                                                                                                                    multiPhotoBinding.flCanvasContainer = flCanvasContainer;
                                                                                                                                                    multiPhotoBinding.flProgressOverlay = flProgressOverlay;
                                                                                                                                                    multiPhotoBinding.ivBack = ivBack;
                                                                                                                                                    multiPhotoBinding.llBottomControlSheet = llBottomControlSheet;
                                                                                                                                                    multiPhotoBinding.llHeaderTitle = llHeaderTitle;
                                                                                                                                                    multiPhotoBinding.llTabFiltersPanel = llTabFiltersPanel;
                                                                                                                                                    multiPhotoBinding.llTopDocumentBar = llTopDocumentBar;
                                                                                                                                                    multiPhotoBinding.panelPhotoAdjust = panelPhotoAdjust;
                                                                                                                                                    multiPhotoBinding.panelPhotos = panelPhotos;
                                                                                                                                                    multiPhotoBinding.rvPhotoFilters = rvPhotoFilters;
                                                                                                                                                    multiPhotoBinding.rvThumbnails = rvThumbnails;
                                                                                                                                                    multiPhotoBinding.tvHeaderSubtitle = tvHeaderSubtitle;
                                                                                                                                                    multiPhotoBinding.tvPhotosHint = tvPhotosHint;
                                                                                                                                                    multiPhotoBinding.tvProjectTitle = tvProjectTitle;
                                                                                                                                                    this.binding = multiPhotoBinding;
                                                                                                                                                    // setContentView comes after the binding is stored
                                                                                                                                                    // and before any listener is attached or any apply
                                                                                                                                                    // method runs.
                                                                                                                                                    setContentView(root);
                                                                                                                                                    Analytics.logStudioOpen("custom_print_studio");


                                                                                                                                                    MultiPhotoBinding binding = this.binding;
                                                                                                                                                    if (binding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The header title area gets
                                                                                                                                                    // CustomPrintClickListener variant 3. Here and
                                                                                                                                                    // below, the variant number given together with this
                                                                                                                                                    // activity is the only thing that tells one listener
                                                                                                                                                    // object from another.
                                                                                                                                                    binding.llHeaderTitle.setOnClickListener(new CustomPrintClickListener(this, 3));

                                                                                                                                                    PrintStudioAction action = new PrintStudioAction(this , 1);
                                                                                                                                                    StudioCanvasCallback onThumbnailSelected = new StudioCanvasCallback(this , 3);
                                                                                                                                                    StudioCanvasCallback onThumbnailRemoved = new StudioCanvasCallback(this , 4);
                                                                                                                                                    // The thumbnail adapter gets PrintStudioAction
                                                                                                                                                    // variant 1 and StudioCanvasCallback variants 3 and
                                                                                                                                                    // 4. It is stored in thumbnailAdapter before the
                                                                                                                                                    // refreshThumbnails call below, which would throw
                                                                                                                                                    // while that field is null.
                                                                                                                                                    StudioOptionAdapter adapter = new StudioOptionAdapter(action, onThumbnailSelected, onThumbnailRemoved);
                                                                                                                                                    this.thumbnailAdapter = adapter;

                                                                                                                                                    binding = this.binding;
                                                                                                                                                    if (binding == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding.rvThumbnails.setAdapter(adapter);
                                                                                                                                                    // Fills the thumbnail list from whatever items the
                                                                                                                                                    // newly inflated canvas holds, and shows the photos
                                                                                                                                                    // hint when there are none.
                                                                                                                                                    refreshThumbnails();

                                                                                                                                                    MultiPhotoBinding binding2 = this.binding;
                                                                                                                                                    if (binding2 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    // The selection sets the filter adapter's starting
                                                                                                                                                    // state: the selected item's filter, or ORIGINAL
                                                                                                                                                    // when nothing is selected or its filter is null.
                                                                                                                                                    CanvasImageItem selectedItem = binding2.cvCanvas.getSelectedItem();

                                                                                                                                                    FilterType filterType;
                                                                                                                                                    if (selectedItem == null || (filterType = selectedItem.getFilterType()) == null) {
                                                                                                                                                        filterType = FilterType.ORIGINAL;
                                                                                                                                                    }
                                                                                                                                                    boolean hasSelection = selectedItem != null;

                                                                                                                                                    StudioCanvasCallback onFilterSelected = new StudioCanvasCallback(this , 5);

                                                                                                                                                    // The adapter is built with the starting filter, the
                                                                                                                                                    // selection flag and StudioCanvasCallback variant 5.
                                                                                                                                                    // It then gets its selection mode and preview bitmap
                                                                                                                                                    // through the same two calls that showToolPanel
                                                                                                                                                    // makes for index 2.
                                                                                                                                                    this.filterAdapter = new FileAdapter(this , filterType, hasSelection, onFilterSelected);

                                                                                                                                                    FileAdapter filterAdapter = this.filterAdapter;
                                                                                                                                                    filterAdapter.setSelectionMode(selectedItem != null);

                                                                                                                                                    FileAdapter filterPreviewAdapter = this.filterAdapter;
                                                                                                                                                    if (filterPreviewAdapter == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    Bitmap bitmap = selectedItem != null ? selectedItem.getBitmap() : null;
                                                                                                                                                    filterPreviewAdapter.updateThumbnails(bitmap, filterType);

                                                                                                                                                    MultiPhotoBinding binding3 = this.binding;
                                                                                                                                                    if (binding3 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    RecyclerView filterList = binding3.rvPhotoFilters;

                                                                                                                                                    FileAdapter  filterListAdapter = this.filterAdapter;
                                                                                                                                                    if (filterListAdapter == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                                                                                                                                                        throw null;
                                                                                                                                                    }


                                                                                                                                                    // The adapter is attached to the filter list only
                                                                                                                                                    // after it has received the preview bitmap and
                                                                                                                                                    // filter type.
                                                                                                                                                    filterList.setAdapter(filterListAdapter);


                                                                                                                                                    MultiPhotoBinding binding4 = this.binding;
                                                                                                                                                    if (binding4 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    StudioBottomToolbarView toolbar = binding4.bottomToolbarCustomPrint;

                                                                                                                                                    // The four tools are photos, adjust, filters and
                                                                                                                                                    // clear, in that order, and only clear passes true
                                                                                                                                                    // for both boolean flags. setTools starts on
                                                                                                                                                    // "photos", which matches the showToolPanel(0) call
                                                                                                                                                    // further down, so the selected tool and the visible
                                                                                                                                                    // panel agree at start.
                                                                                                                                                    ToolItem[] toolItemArr = new ToolItem[4];
                                                                                                                                                    String photos = getString(R.string.photos);
                                                                                                                                                    photos.getClass();

                                                                                                                                                    toolItemArr[0] = new ToolItem("photos", R.drawable.ic_tool_photos, photos, false, false);
                                                                                                                                                    String adjust = getString(R.string.edit_tool_adjust);
                                                                                                                                                    adjust.getClass();
                                                                                                                                                    toolItemArr[1] = new ToolItem("adjust", R.drawable.ic_tool_adjust, adjust, false, false);
                                                                                                                                                    String filter = getString(R.string.tool_filters);
                                                                                                                                                    filter.getClass();
                                                                                                                                                    toolItemArr[2] = new ToolItem("filters", R.drawable.ic_tool_photo_filter, filter, false, false);
                                                                                                                                                    String clear = getString(R.string.clear);
                                                                                                                                                    clear.getClass();
                                                                                                                                                    toolItemArr[3] = new ToolItem("clear", R.drawable.ic_tool_clear_all, clear, true, true);
                                                                                                                                                    toolbar.setTools("photos", CollectionsKt.listOf(toolItemArr));
                                                                                                                                                    MultiPhotoBinding binding5 = this.binding;
                                                                                                                                                    if (binding5 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // Tool selection goes to CustomPrintOptionCallback
                                                                                                                                                    // variant 1 and tool actions go to variant 2 of the
                                                                                                                                                    // same class.
                                                                                                                                                    binding5.bottomToolbarCustomPrint.setOnToolSelected(new CustomPrintOptionCallback(this, 1));
                                                                                                                                                    MultiPhotoBinding binding7 = this.binding;
                                                                                                                                                    if (binding7 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding7.bottomToolbarCustomPrint.setOnToolAction(new CustomPrintOptionCallback(this, 2));

                                                                                                                                                    MultiPhotoBinding binding8 = this.binding;
                                                                                                                                                    if (binding8 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    // Each quick-edit chip gets its own
                                                                                                                                                    // CustomPrintClickListener variant: rotate 6,
                                                                                                                                                    // horizontal flip 7, vertical flip 8, replace 9,
                                                                                                                                                    // aspect lock 10, bring to front 11, send to back
                                                                                                                                                    // 12, duplicate 4 and delete 5. setToolsEnabled
                                                                                                                                                    // enables and dims this same set of chips plus the
                                                                                                                                                    // fit-mode chip.
                                                                                                                                                    binding8.btnQuickRotate.setOnClickListener(new CustomPrintClickListener(this, 6));
                                                                                                                                                    MultiPhotoBinding binding9 = this.binding;
                                                                                                                                                    if (binding9 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding9.btnQuickFlipH.setOnClickListener(new CustomPrintClickListener(this, 7));
                                                                                                                                                    MultiPhotoBinding binding10 = this.binding;
                                                                                                                                                    if (binding10 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding10.btnQuickFlipV.setOnClickListener(new CustomPrintClickListener(this, 8));
                                                                                                                                                    MultiPhotoBinding binding11 = this.binding;
                                                                                                                                                    if (binding11 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding11.btnQuickReplace.setOnClickListener(new CustomPrintClickListener(this, 9));
                                                                                                                                                    MultiPhotoBinding binding12 = this.binding;
                                                                                                                                                    if (binding12 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    StudioCycleOptionChipView fitModeChip = binding12.chipCycleFitMode;


                                                                                                                                                    OptionItem[] fitModeItems = new OptionItem[3];
                                                                                                                                                    StudioScaleType fillScaleType = StudioScaleType.CENTER_CROP;


                                                                                                                                                    // The three fit modes map to scale types: fill to
                                                                                                                                                    // CENTER_CROP, fit to FIT_CENTER and stretch to
                                                                                                                                                    // FIT_XY.
                                                                                                                                                    fitModeItems[0] = new OptionItem("fill", fillScaleType, "Fill", Integer.valueOf(R.drawable.ic_scale_crop), R.string.scale_mode_fill);
                                                                                                                                                    StudioScaleType fitScaleType = StudioScaleType.FIT_CENTER;

                                                                                                                                                    fitModeItems[1] = new OptionItem("fit", fitScaleType, "Fit", Integer.valueOf(R.drawable.ic_scale_fit), R.string.scale_mode_fit);
                                                                                                                                                    StudioScaleType stretchScaleType = StudioScaleType.FIT_XY;

                                                                                                                                                    fitModeItems[2] = new OptionItem("stretch", stretchScaleType, "Stretch", Integer.valueOf(R.drawable.ic_scale_stretch), R.string.scale_mode_stretch);
                                                                                                                                                    List fitModeOptions = CollectionsKt.listOf(fitModeItems);


                                                                                                                                                    StudioScaleType initialScaleType = StudioScaleType.CENTER_CROP;
                                                                                                                                                    // The chip starts on CENTER_CROP whatever scale type
                                                                                                                                                    // the selected item has. Later picks go to
                                                                                                                                                    // CustomPrintOptionCallback variant 3.
                                                                                                                                                    fitModeChip.setOptions(fitModeOptions, initialScaleType, new CustomPrintOptionCallback(this, 3));

                                                                                                                                                    MultiPhotoBinding binding13 = this.binding;
                                                                                                                                                    if (binding13 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    binding13.btnQuickAspectLock.setOnClickListener(new CustomPrintClickListener(this, 10));
                                                                                                                                                    MultiPhotoBinding binding14 = this.binding;
                                                                                                                                                    if (binding14 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding14.btnQuickBringToFront.setOnClickListener(new CustomPrintClickListener(this, 11));
                                                                                                                                                    MultiPhotoBinding binding15 = this.binding;
                                                                                                                                                    if (binding15 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding15.btnQuickSendToBack.setOnClickListener(new CustomPrintClickListener(this, 12));
                                                                                                                                                    MultiPhotoBinding binding16 = this.binding;
                                                                                                                                                    if (binding16 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding16.btnQuickDuplicate.setOnClickListener(new CustomPrintClickListener(this, 4));
                                                                                                                                                    MultiPhotoBinding binding17 = this.binding;
                                                                                                                                                    if (binding17 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding17.btnQuickDelete.setOnClickListener(new CustomPrintClickListener(this, 5));
                                                                                                                                                    // Shows the photos panel. Index 0 does not call
                                                                                                                                                    // setToolsEnabled, so this call leaves the
                                                                                                                                                    // quick-edit controls in the state the layout gave
                                                                                                                                                    // them.
                                                                                                                                                    showToolPanel(0);

                                                                                                                                                    MultiPhotoBinding binding18 = this.binding;
                                                                                                                                                    if (binding18 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    // The canvas's own orientation, paper size and
                                                                                                                                                    // overlap flag are applied back to it with
                                                                                                                                                    // markEdited false. The chips, the grid arrangement
                                                                                                                                                    // and the thumbnails then match the canvas, and
                                                                                                                                                    // hasUnsavedChanges is still false after these three
                                                                                                                                                    // calls.
                                                                                                                                                    boolean isLandscape = binding18.cvCanvas.isLandscape;
                                                                                                                                                    applyOrientation(isLandscape, false);
                                                                                                                                                    MultiPhotoBinding binding19 = this.binding;
                                                                                                                                                    if (binding19 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }


                                                                                                                                                    PaperSizeOption paperSizeOption = binding19.cvCanvas.getPaperSizeOption();
                                                                                                                                                    applyPaperSize(paperSizeOption, false);
                                                                                                                                                    MultiPhotoBinding binding20 = this.binding;
                                                                                                                                                    if (binding20 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    boolean allowOverlap = binding20.cvCanvas.allowOverlap;
                                                                                                                                                    applyAllowOverlap(allowOverlap);

                                                                                                                                                  // projectId is still -1 here because the intent
                                                                                                                                                  // extra is read further down. The title shown now
                                                                                                                                                  // therefore uses the paper-size default unless
                                                                                                                                                  // projectName is already set. This call also writes
                                                                                                                                                  // the subtitle through updateStatusText.
                                                                                                                                                  updateProjectTitle();

                                                                                                                                                    MultiPhotoBinding binding21 = this.binding;
                                                                                                                                                    if (binding21 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    MultiPhotoBinding binding22 = this.binding;
                                                                                                                                                    if (binding22 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    MultiPhotoBinding binding23 = this.binding;
                                                                                                                                                    if (binding23 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    // Passes the canvas container, the bottom control
                                                                                                                                                    // sheet and the top document bar to
                                                                                                                                                    // PrintLayoutUtils.splitBottomSheetForTablet.
                                                                                                                                                    PrintLayoutUtils.splitBottomSheetForTablet(binding21.flCanvasContainer, binding22.llBottomControlSheet, binding23.llTopDocumentBar);

                                                                                                                                                    // All four paper-size options below share this one
                                                                                                                                                    // icon.
                                                                                                                                                    Integer paperSizeIcon = R.drawable.ic_tool_paper_size;
                                                                                                                                                    MultiPhotoBinding binding24 = this.binding;
                                                                                                                                                    if (binding24 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding24.ivBack.setOnClickListener(new CustomPrintClickListener(this, 13));

                                                                                                                                                    // The back press handler is registered with this
                                                                                                                                                    // activity as its lifecycle owner, and the back
                                                                                                                                                    // arrow has its own CustomPrintClickListener variant 13.
                                                                                                                                                    BackPressHandler backPressHandler = new BackPressHandler(2 ,   this);
                                                                                                                                                    // A callback added with a LifecycleOwner is active
                                                                                                                                                    // only while that owner is at least STARTED, and it
                                                                                                                                                    // is removed when the owner is destroyed, so it
                                                                                                                                                    // needs no manual removal.
                                                                                                                                                    getOnBackPressedDispatcher().addCallback(this, backPressHandler);

                                                                                                                                                    MultiPhotoBinding binding25 = this.binding;
                                                                                                                                                    if (binding25 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // A click on the canvas container goes to variant
                                                                                                                                                    // 14. The help, direct print and export buttons in
                                                                                                                                                    // the header get variants 15, 16 and 17.
                                                                                                                                                    binding25.flCanvasContainer.setOnClickListener(new CustomPrintClickListener(this, 14));

                                                                                                                                                    MultiPhotoBinding binding26 = this.binding;
                                                                                                                                                    if (binding26 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding26.btnHelpHeader.setOnClickListener(new CustomPrintClickListener(this, 15));
                                                                                                                                                    MultiPhotoBinding binding27 = this.binding;
                                                                                                                                                    if (binding27 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding27.btnDirectPrintHeader.setOnClickListener(new CustomPrintClickListener(this, 16));
                                                                                                                                                    MultiPhotoBinding binding28 = this.binding;
                                                                                                                                                    if (binding28 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding28.btnExportHeader.setOnClickListener(new CustomPrintClickListener(this, 17));
                                                                                                                                                    MultiPhotoBinding binding29 = this.binding;
                                                                                                                                                    if (binding29 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    StudioCycleOptionChipView orientationChip = binding29.chipCycleOrientation;

                                                                                                                                                    OptionItem[] orientationItems = new OptionItem[2];
                                                                                                                                                    // The option values false and true are the same
                                                                                                                                                    // Booleans that applyOrientation passes to
                                                                                                                                                    // selectByValue, so a change made from code selects
                                                                                                                                                    // the matching entry.
                                                                                                                                                    orientationItems[0] = new OptionItem("portrait", false, "Portrait", Integer.valueOf(R.drawable.ic_orient_portrait), R.string.orientation_portrait);
                                                                                                                                                    orientationItems[1] = new OptionItem("landscape", true, "Landscape", Integer.valueOf(R.drawable.ic_orient_landscape), R.string.orientation_landscape);
                                                                                                                                                    List orientationOptions = CollectionsKt.listOf(orientationItems);
                                                                                                                                                    MultiPhotoBinding binding30 = this.binding;
                                                                                                                                                    if (binding30 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The starting option is read from the canvas, and
                                                                                                                                                    // later picks go to CustomPrintOptionCallback
                                                                                                                                                    // variant 4.
                                                                                                                                                    orientationChip.setOptions(orientationOptions, binding30.cvCanvas.isLandscape, new CustomPrintOptionCallback(this, 4));

                                                                                                                                                    MultiPhotoBinding binding31 = this.binding;
                                                                                                                                                    if (binding31 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    StudioCycleOptionChipView paperSizeChip = binding31.chipCyclePaperSize;


                                                                                                                                                    OptionItem[] paperSizeItems = new OptionItem[4];
                                                                                                                                                    // The four entries carry PaperSizeOption values A4,
                                                                                                                                                    // LETTER, LEGAL and PHOTO_4X6. applyPaperSize passes
                                                                                                                                                    // the same values to selectByValue, so a size
                                                                                                                                                    // applied from code selects the matching entry.
                                                                                                                                                    paperSizeItems[0] = new OptionItem("a4", PaperSizeOption.A4, "A4", paperSizeIcon, 0);
                                                                                                                                                    paperSizeItems[1] = new OptionItem("letter", PaperSizeOption.LETTER, "Letter", paperSizeIcon, 0);
                                                                                                                                                    paperSizeItems[2] = new OptionItem("legal", PaperSizeOption.LEGAL, "Legal", paperSizeIcon, 0);
                                                                                                                                                    paperSizeItems[3] = new OptionItem("photo4x6", PaperSizeOption.PHOTO_4X6, "4×6″", paperSizeIcon, 0);
                                                                                                                                                    List paperSizeOptions = CollectionsKt.listOf(paperSizeItems);
                                                                                                                                                    MultiPhotoBinding binding32 = this.binding;
                                                                                                                                                    if (binding32 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The chip starts on the canvas's current paper
                                                                                                                                                    // size. Later changes go to CustomPrintOptionCallback variant
                                                                                                                                                    // 0.
                                                                                                                                                    paperSizeChip.setOptions(paperSizeOptions, binding32.cvCanvas.getPaperSizeOption(), new CustomPrintOptionCallback(this, 0));

                                                                                                                                                    MultiPhotoBinding binding33 = this.binding;
                                                                                                                                                    if (binding33 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // The overlap mode chip, the quick auto-grid chip
                                                                                                                                                    // and the ruler chip get CustomPrintClickListener
                                                                                                                                                    // variants 0, 1 and 2.
                                                                                                                                                    binding33.btnToggleOverlapMode.setOnClickListener(new CustomPrintClickListener(this, 0));

                                                                                                                                                    MultiPhotoBinding binding34 = this.binding;
                                                                                                                                                    if (binding34 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding34.btnQuickAutoGrid.setOnClickListener(new CustomPrintClickListener(this, 1));


                                                                                                                                                    MultiPhotoBinding binding35 = this.binding;
                                                                                                                                                    if (binding35 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    binding35.btnToggleRuler.setOnClickListener(new CustomPrintClickListener(this, 2));

                                                                                                                                                    MultiPhotoBinding binding36 = this.binding;
                                                                                                                                                    if (binding36 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }


                                                                                                                                                    StudioCanvasCallback onItemSelected = new StudioCanvasCallback(this , 0);
                                                                                                                                                    // Canvas events go to StudioCanvasCallback variants:
                                                                                                                                                    // selection to 0, double tap to 1 and transform to
                                                                                                                                                    // 2. Variants 3, 4 and 5 of the same class went to
                                                                                                                                                    // the thumbnail and filter adapters earlier in this
                                                                                                                                                    // method.
                                                                                                                                                    binding36.cvCanvas.setOnItemSelectedListener(onItemSelected);
                                                                                                                                                    MultiPhotoBinding binding37 = this.binding;
                                                                                                                                                    if (binding37 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }


                                                                                                                                                    StudioCanvasCallback onItemDoubleTapped = new StudioCanvasCallback(this , 1);
                                                                                                                                                    binding37.cvCanvas.setOnItemDoubleTappedListener(onItemDoubleTapped);

                                                                                                                                                    MultiPhotoBinding binding38 = this.binding;
                                                                                                                                                    if (binding38 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    StudioCanvasCallback onItemTransformed = new StudioCanvasCallback(this , 2);
                                                                                                                                                    binding38.cvCanvas.setOnItemTransformedListener(onItemTransformed);

                                                                                                                                                    // The extra is read after all wiring is done, so the
                                                                                                                                                    // load below can rely on the binding and both
                                                                                                                                                    // adapters being there. A missing extra gives -1 and
                                                                                                                                                    // leads to the photo-uri path.
                                                                                                                                                    this.projectId = getIntent().getLongExtra("extra_project_id", -1L);

                                                                                                                                                    // A saved project id wins over photos handed in by the caller
                                                                                                                                                    if (this.projectId > 0) {
                                                                                                                                                        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                                                                                                                        // ProjectLoadTask variant 0 loads the saved project
                                                                                                                                                        // on the lifecycle scope, and any image_uris extra
                                                                                                                                                        // is ignored in this case. For example, projectId 12
                                                                                                                                                        // loads project 12 and skips the uri list.
                                                                                                                                                        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProjectLoadTask(this, projectId, null, 0));
                                                                                                                                                    } else {

                                                                                                                                                        // Read as a raw ArrayList. Its elements go to
                                                                                                                                                        // PhotoLoadCoroutine, the same loader that
                                                                                                                                                        // photoPickerLauncher uses for picked uris.
                                                                                                                                                        ArrayList imageUris = getIntent().getParcelableArrayListExtra("image_uris");

                                                                                                                                                        // Both the null check and the empty check are
                                                                                                                                                        // needed. If the extra is missing the result is
                                                                                                                                                        // null, and an empty list would start PhotoLoadCoroutine
                                                                                                                                                        // with nothing to do.
                                                                                                                                                        if (imageUris != null && !imageUris.isEmpty()) {
                                                                                                                                                            CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                                                                                                                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoLoadCoroutine(imageUris, this, null));
                                                                                                                                                        }
                                                                                                                                                    }

                                                                                                                                                    // The spotlight tour starts last, after any load
                                                                                                                                                    // coroutine has been launched. It gets
                                                                                                                                                    // PrintStudioAction variant 0 and the key
                                                                                                                                                    // "custom_print_studio", which is the same string
                                                                                                                                                    // passed to logStudioOpen.
                                                                                                                                                    CalendarPdfRenderer.showSpotlightTour(this, "custom_print_studio", new PrintStudioAction(this, 0), 24);
                                                                                                                                                    return;
                                                                                                                                                }
                                                                                                                                                // From here down, each else branch sets viewId to
                                                                                                                                                // the id whose lookup failed. Outside
                                                                                                                                                // flSubPanelContainer, these values equal the ones
                                                                                                                                                // set just before each lookup, so the failure
                                                                                                                                                // message is the same either way.
                                                                                                                                                viewId = R.id.tvProjectTitle;
                                                                                                                                            } else {
                                                                                                                                                viewId = R.id.tvPhotosHint;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            viewId = R.id.tvHeaderSubtitle;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        viewId = R.id.rvThumbnails;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    viewId = R.id.rvPhotoFilters;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                viewId = R.id.panelPhotos;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            viewId = R.id.panelPhotoAdjust;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        viewId = R.id.llTopDocumentBar;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    viewId = R.id.llTabFiltersPanel;
                                                                                                                }
                                                                                                            } else {
                                                                                                                viewId = R.id.llHeaderTitle;
                                                                                                            }
                                                                                                        } else {
                                                                                                            viewId = R.id.llBottomControlSheet;
                                                                                                        }
                                                                                                    } else {
                                                                                                        viewId = R.id.ivBack;
                                                                                                    }
                                                                                                } else {
                                                                                                    // This branch is needed because no line above sets
                                                                                                    // viewId to flSubPanelContainer before the lookup.
                                                                                                    viewId = R.id.flSubPanelContainer;
                                                                                                }
                                                                                            } else {
                                                                                                viewId = R.id.flProgressOverlay;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // The cvCanvas and flCanvasContainer lookups have no
                                                                                    // else branch. When either fails, control drops
                                                                                    // straight out, and viewId already names that view
                                                                                    // because it was set just before the lookup.
                                                                                    viewId = R.id.chipCyclePaperSize;
                                                                                }
                                                                            } else {
                                                                                viewId = R.id.chipCycleOrientation;
                                                                            }
                                                                        } else {
                                                                            viewId = R.id.chipCycleFitMode;
                                                                        }
                                                                    } else {
                                                                        viewId = R.id.btnToggleRuler;
                                                                    }
                                                                } else {
                                                                    viewId = R.id.btnToggleOverlapMode;
                                                                }
                                                            } else {
                                                                viewId = R.id.btnQuickSendToBack;
                                                            }
                                                        } else {
                                                            viewId = R.id.btnQuickRotate;
                                                        }
                                                    } else {
                                                        // The lookups before btnQuickReplace, from
                                                        // bottomToolbarCustomPrint through btnQuickFlipV,
                                                        // have no else branch either. The viewId set before
                                                        // each of them already names the missing view.
                                                        viewId = R.id.btnQuickReplace;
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
        // This line is reached only when a required view is missing. It fails with the resource
        // name of the id in viewId, for example a name ending in "/cvCanvas".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        // super.onPause runs first. With the setting on, each pause starts a save unless an exit
        // is under way, and saveProject itself skips an empty sheet. With the setting off, pausing
        // saves nothing.
        super.onPause();
        if (SettingsStore.isEnabled(this)) {
            if (this.exitRequested) {
                return;
            }
            saveProject();
        }
    }

    /**
     * Opens the rename dialog. It is prefilled with the current name, or with the same generated
     * default that updateProjectTitle shows. RenameHandler variant 3 receives the result.
     */
    public final void promptRename() {
        String defaultName;
        // Uses the same default-name rule as updateProjectTitle. A saved id above 0 gives the
        // numbered format, for example 7 filled into format_custom_print_num. Otherwise the paper
        // size's display name fills format_custom_print_paper.
        if (this.projectId > 0) {
            defaultName = getString(R.string.format_custom_print_num, Long.valueOf(this.projectId));
            defaultName.getClass();

        } else {

            MultiPhotoBinding binding = this.binding;
            if (binding != null) {

                PaperSizeOption paperSizeOption = binding.cvCanvas.getPaperSizeOption();
                defaultName = getString(R.string.format_custom_print_paper, paperSizeOption.getDisplayName());
                defaultName.getClass();

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        String name = this.projectName;
        // The dialog is prefilled with projectName when it is set, and with the default just built
        // when it is null.
        String currentName = name == null ? defaultName : name;
        String dialogTitle = getString(R.string.rename_project_title);
        dialogTitle.getClass();
        String renameHint = getString(R.string.rename_project_hint);
        renameHint.getClass();

        RenameHandler onRename = new RenameHandler(3 , this);
        showRenameDialog(dialogTitle, currentName, "", onRename);
    }

    /**
     * Enables or disables the ten controls that act on a single item: rotate, both flips, replace,
     * fit mode, aspect lock, bring to front, send to back, duplicate and delete. Each control gets
     * the same enabled flag and the same alpha. In this class, showToolPanel calls it for panel 1
     * with whether an item is selected.
     */
    public final void setToolsEnabled(boolean enabled) {
        // For example, when nothing is selected (enabled false), each button gets alpha 0.4 and stays
        // drawn but dimmed. When something is selected they return to full opacity 1.0.
        float alpha = enabled ? 1.0f : 0.4f;
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.btnQuickRotate.setEnabled(enabled);
        MultiPhotoBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnQuickRotate.setAlpha(alpha);
        MultiPhotoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.btnQuickFlipH.setEnabled(enabled);
        MultiPhotoBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.btnQuickFlipH.setAlpha(alpha);
        MultiPhotoBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.btnQuickFlipV.setEnabled(enabled);
        MultiPhotoBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.btnQuickFlipV.setAlpha(alpha);
        MultiPhotoBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.btnQuickReplace.setEnabled(enabled);
        MultiPhotoBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding9.btnQuickReplace.setAlpha(alpha);
        MultiPhotoBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.chipCycleFitMode.setEnabled(enabled);
        MultiPhotoBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.chipCycleFitMode.setAlpha(alpha);
        MultiPhotoBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.btnQuickAspectLock.setEnabled(enabled);
        MultiPhotoBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.btnQuickAspectLock.setAlpha(alpha);
        MultiPhotoBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.btnQuickBringToFront.setEnabled(enabled);
        MultiPhotoBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.btnQuickBringToFront.setAlpha(alpha);
        MultiPhotoBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.btnQuickSendToBack.setEnabled(enabled);
        MultiPhotoBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.btnQuickSendToBack.setAlpha(alpha);
        MultiPhotoBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.btnQuickDuplicate.setEnabled(enabled);
        MultiPhotoBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.btnQuickDuplicate.setAlpha(alpha);
        MultiPhotoBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding20.btnQuickDelete.setEnabled(enabled);
        MultiPhotoBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.btnQuickDelete.setAlpha(alpha);
    }

    /**
     * Shows the lock or unlock icon and label that match locked: "lock ratio" when the aspect ratio is
     * locked and "free scale" when it is not.
     */
    public final void updateAspectLockChip(boolean locked) {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.btnQuickAspectLock.setChipIcon(locked ? R.drawable.ic_tool_lock_aspect : R.drawable.ic_tool_unlock_aspect);
        MultiPhotoBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.btnQuickAspectLock.setChipText(getString(locked ? R.string.chip_lock_ratio : R.string.chip_free_scale));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds the header subtitle from the studio name and the save state. After markUnsaved, for
     * example, it reads as the studio name, a middle dot and the status_unsaved text. It is called
     * on the first unsaved edit and from updateProjectTitle.
     */
    public final void updateStatusText() {
        String studioName = getString(R.string.str_custom_print_studio);
        studioName.getClass();
        String status = getString(this.hasUnsavedChanges ? R.string.status_unsaved : R.string.status_all_saved);

        status.getClass();
        MultiPhotoBinding binding = this.binding;
        if (binding != null) {
            binding.tvHeaderSubtitle.setText(studioName + " · " + status);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void updateProjectTitle() {
        String defaultName;
        // With projectId 12 the default is format_custom_print_num filled with 12. With -1 it is
        // format_custom_print_paper filled with the paper size's display name, so that default
        // changes with the paper size, but only after this method runs again.
        if (this.projectId > 0) {
            defaultName = getString(R.string.format_custom_print_num, Long.valueOf(this.projectId));
            defaultName.getClass();

        } else {
            MultiPhotoBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            PaperSizeOption paperSizeOption = binding2.cvCanvas.getPaperSizeOption();
            defaultName = getString(R.string.format_custom_print_paper, paperSizeOption.getDisplayName());
            defaultName.getClass();
        }

        MultiPhotoBinding binding3 = this.binding;
        if (binding3 != null) {
            TextView tvProjectTitle = binding3.tvProjectTitle;
            String name = this.projectName;
            // A set projectName always takes priority over the default name.
            tvProjectTitle.setText(name != null ? name : defaultName);
            // The subtitle is refreshed too, so the header shows the current save state together
            // with the new title.
            updateStatusText();
            return;
        }


        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Brings the canvas in line with its settings after a paper size or orientation change. With
     * overlap off, items go back into the grid and the thumbnail list is rebuilt. With overlap on,
     * items keep their positions and only the paper rectangle and drawing are refreshed.
     */
    public final void refreshCanvas() {
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (!binding.cvCanvas.allowOverlap) {

            MultiPhotoBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.cvCanvas.arrangeItems();
            refreshThumbnails();
        }
        MultiPhotoBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InteractivePrintCanvasView canvas = binding3.cvCanvas;
        // The paper rectangle is recomputed from the canvas view's current size. When this runs
        // during onCreate, before the first layout pass, getWidth and getHeight are both 0.
        canvas.updatePaperRect(canvas.getWidth(), canvas.getHeight());
        canvas.invalidate();
    }

    /**
     * Copies the canvas items into the thumbnail adapter and shows or hides the photos hint. It
     * needs both thumbnailAdapter and binding, so it cannot run before onCreate has created them.
     */
    public final void refreshThumbnails() {
        StudioOptionAdapter adapter = this.thumbnailAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thumbnailAdapter");
            throw null;
        }
        MultiPhotoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        List<CanvasImageItem> items = binding.cvCanvas.getItems();
        // getClass acts as a null check on the list before its items are copied.
        items.getClass();

        // The adapter's payload list is cleared and refilled in place instead of being replaced,
        // so it must be an ArrayList or this cast throws a ClassCastException. Items are copied by
        // reference in canvas order: with items A, B and C on the canvas, the list becomes A, B,
        // C.
        ArrayList thumbnailItems = (ArrayList) adapter.payload;
        thumbnailItems.clear();
        thumbnailItems.addAll(items);
        // notifyDataSetChanged makes the RecyclerView rebind every row, because the whole list may
        // have changed.
        adapter.notifyDataSetChanged();
        // The hint is VISIBLE when there are no items and GONE otherwise, so an empty
        // sheet always shows it.
        MultiPhotoBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.tvPhotosHint.setVisibility(binding2.cvCanvas.getItems().isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;

    }
}
