/*
 * Runs a photo-frame editor: it loads one photo, keeps every frame, page and caption setting in
 * its own fields, and redraws a live preview bitmap from those fields after changes. Setters such
 * as setFrameStyle, setFontStyle and setLandscape store a value, sync the matching chips or list,
 * call renderPreview or applyPaperSize, and call markUnsaved when asked to flip the header status.
 * onCreate binds the layout, wires the controls to numbered helper callbacks, applies defaults
 * without marking changes, then loads a photo from a saved project, a URI, a file path or the
 * picker. Exit and autosave run as coroutines on the lifecycle scope, guarded by the exiting flag
 * and the autosave setting.
 */
package com.garrenex.printer.photos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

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
import unnamed.AppUtils;
import unnamed.BackPressHandler;
import unnamed.CalendarPdfRenderer;
import unnamed.FileAdapter;
import unnamed.FileTypeUtils;
import unnamed.FilterType;
import unnamed.FramePdfRenderer;
import unnamed.FramePdfTask;
import unnamed.FrameStudioAction;
import unnamed.FrameStudioConfig;
import unnamed.FrameStudioCoroutine;
import unnamed.FrameScaleMode;
import unnamed.FrameStudioBinding;
import unnamed.FrameStudioCallback;
import unnamed.MultiTextWatcher;
import unnamed.OptionItem;
import unnamed.PhotoFrameStyle;
import unnamed.PrintLayoutUtils;
import unnamed.ProjectLoadTask;
import unnamed.ProjectPdfExporter;
import unnamed.RenameHandler;
import unnamed.SettingsStore;
import unnamed.StudioActionClickListener;
import unnamed.StudioCoroutine2;
import unnamed.StudioLoadTask;
import unnamed.StudioLoadTaskKt;
import unnamed.StudioOptionAdapter;
import unnamed.StudioRunnable;
import unnamed.StyleOptionItem;
import unnamed.ToolItem;
import unnamed.TransformController;
import unnamed.TransformState;

/**
 * Editor state lives in public fields, and helper objects such as FrameStudioAction,
 * FrameStudioConfig and StudioActionClickListener are built with this activity as an argument.
 * Every view access goes through binding, which only onCreate assigns, so none of the other
 * methods may run before onCreate has bound the layout.
 */
public final class ActivityFrameStudio extends AppBaseActivity {

    /**
     * Start index for the two linear searches in setFrameStyle; the static block below sets it to
     * 0.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Becomes true the first time a dirty edit reaches markUnsaved; updateStatusText reads it to
     * pick the unsaved or the all-saved status string. Nothing in this class sets it back to
     * false.
     */
    public boolean hasUnsavedChanges;
    public FrameStudioBinding binding;
    /**
     * The loaded photo, or null while none is loaded. renderPreview and exportFrame return early
     * while it is null, onPause skips its autosave, handleExit without autosave finishes at once
     * instead of asking, and updateActionsEnabled dims the photo tools.
     */
    public Bitmap sourceBitmap;
    /**
     * Off-screen buffer that renderPreview draws the whole page into before handing it to
     * ivLiveFramePreview; it is kept between renders and rebuilt only when the paper frame's size
     * changes.
     */
    public Bitmap renderBitmap;
    /**
     * Canvas over renderBitmap; renderPreview replaces both together and onDestroy clears both
     * together, so the canvas never points at a different buffer from the one shown.
     */
    public Canvas renderCanvas;
    /**
     * Current frame look; supportsCaption reads it to decide whether the caption tool and caption
     * panel are offered.
     */
    public PhotoFrameStyle frameStyle = PhotoFrameStyle.SIMPLE;
    public LabelPageSize pageSize = LabelPageSize.A4;
    /**
     * False means portrait; applyPaperSize passes it to the viewport together with the paper
     * option.
     */
    public boolean landscape;
    /**
     * cornerRadius, frameThickness, frameColor, pageColor and pageMargin are passed unchanged to
     * FramePdfRenderer.drawFramedPhoto on each render; onCreate seeds the two colour pickers from
     * frameColor and pageColor.
     */
    public float cornerRadius = 12f;
    public float frameThickness = 10f;
    public int frameColor = Color.WHITE;
    public int pageColor = Color.WHITE;
    public float pageMargin = 24f;
    /**
     * Caption text handed to the renderer; it starts empty.
     */
    public String caption = "";
    /**
     * Font key that setFontStyle stores and compares case-insensitively against HANDWRITING, SERIF
     * and MODERN; this default matches the value onCreate applies.
     */
    public String fontStyle = "HANDWRITING";
    /**
     * Passed to the renderer, and updateDateChip turns it into the selected state of
     * chipToggleDate.
     */
    public boolean showDate;
    public boolean rulerVisible;
    /**
     * Starting selection of chipCycleFitMode in onCreate; renderPreview passes it to the renderer.
     */
    public FrameScaleMode scaleMode = FrameScaleMode.FIT;
    /**
     * Set once by handleExit; it blocks a second run of handleExit and stops onPause from starting
     * its own autosave.
     */
    public boolean exiting;
    /**
     * -1 means a new frame; onCreate overwrites it from the extra_project_id intent extra, and any
     * value above 0 loads that project and switches updateTitle to the numbered title.
     */
    public long projectId = -1L;
    /**
     * Created and attached in onCreate; renderPreview reads its transformEnabled flag and state on
     * every draw.
     */
    public TransformController transformController;
    /**
     * The project repository, built lazily by FrameStudioAction variant 1, so it is produced on
     * first use rather than at construction.
     */
    public final Lazy projectRepository = LazyKt.lazy(new FrameStudioAction(this, 1));
    /**
     * Title chosen by the user; while it is null, updateTitle and promptRename build a title
     * instead.
     */
    public String customTitle;
    /**
     * Built in onCreate; until then setFrameStyle skips the list sync and only stores the style.
     */
    public StudioOptionAdapter frameStyleAdapter;
    /**
     * Filter mode for the photo; it is passed to the renderer, used to create the filter adapter,
     * and given to updateThumbnails when the filters panel opens.
     */
    public FilterType sourceMode = FilterType.ORIGINAL;
    /**
     * Built in onCreate; showToolPanel and updateActionsEnabled check it for null before use.
     */
    public FileAdapter filterAdapter;
    /**
     * Registered in a field initializer so it exists before the activity is started, which the
     * AndroidX result API requires. The picked photo comes back through the lambda below.
     */
    public final ActivityResultLauncher<Intent> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A returned photo is loaded with StudioLoadTask variant 7, the same task onCreate
                // launches for an image_uri extra. A cancelled pick while a photo or a saved
                // project is already open leaves the editor untouched.
                Uri uri = StudioLoadTaskKt.pickedPhotoUri(result);
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new StudioLoadTask(this, uri, null, 7));
                } else if (sourceBitmap == null && projectId <= 0) {
                    // Nothing was picked for a new frame, so there is nothing to edit.
                    finish();
                }
            });

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Runs the FrameStudioCoroutine variant 0 work on the background dispatcher and hands the suspended
     * result back through the continuation. The caller resumes once that work is done.
     */
    public static final Object decodeInBackground(ActivityFrameStudio studio, Continuation continuation) {
        // Dispatchers.getDefault() is the shared background pool, so the wrapped work does not run
        // on the main thread.
        return BuildersKt.withContext(Dispatchers.getDefault(),
                new FrameStudioCoroutine(studio, null, 0), continuation);
    }

    /**
     * Saves the project and returns its id; the studio export (StudioSaveTask kind 2) runs it.
     */
    public static Object runStudioTask(ActivityFrameStudio studio, Continuation continuation) {
        return new StudioCoroutine2().saveFrameProject(studio, continuation);
    }

    /**
     * True only for POLAROID, CAPTION_BADGE and FILM_STRIP. setFrameStyle uses it to add the
     * caption tool, and showToolPanel uses it to keep the caption panel hidden for every other
     * style even when caption is requested.
     */
    public static boolean supportsCaption(ActivityFrameStudio studio) {
        PhotoFrameStyle style = studio.frameStyle;
        return style == PhotoFrameStyle.POLAROID || style == PhotoFrameStyle.CAPTION_BADGE || style == PhotoFrameStyle.FILM_STRIP;
    }

    /**
     * Maps the page size to the viewport's paper option and applies it with the orientation.
     * LETTER, LEGAL and A5 map one to one, and A4 or any other constant falls through to
     * PaperSizeOption.A4.
     */
    public final void applyPaperSize() {
        PaperSizeOption paperOption;
        switch (pageSize) {
            case LETTER:
                paperOption = PaperSizeOption.LETTER;
                break;
            case LEGAL:
                paperOption = PaperSizeOption.LEGAL;
                break;
            case A5:
                paperOption = PaperSizeOption.A5;
                break;
            case A4:
            default:
                paperOption = PaperSizeOption.A4;
                break;
        }
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same guard is repeated before each binding or
            // controller read in this class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        frameStudioBinding.flCanvasContainer.setPaperSize(paperOption, landscape);
        FrameStudioBinding frameStudioBinding2 = binding;
        if (frameStudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding2 = null;
        }
        // post queues StudioRunnable variant 1 on the paper frame's message queue, so it runs in a
        // later message rather than inside this call, after setPaperSize has been handed the new
        // size.
        frameStudioBinding2.flCanvasContainer.getCvPaperFrame().post(new StudioRunnable(this, 1));
    }

    /**
     * Leaves the studio by one of three paths. With autosave on, FrameStudioCoroutine variant 1 is
     * launched. With autosave off and a photo loaded, a confirm dialog is shown with
     * FrameStudioAction 2 on the save button and 3 on the discard button. With no photo it
     * finishes at once.
     */
    public final void handleExit() {
        // Makes a repeated back press or click a no-op once the first exit has begun; because the
        // flag stays set, onPause also stops launching autosave jobs.
        if (exiting) return;
        exiting = true;
        if (SettingsStore.isAutoSaveEnabled(this)) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new FrameStudioCoroutine(this, null, 1));
        } else if (sourceBitmap != null) {
            String title = getString(R.string.dialog_save_project_title);
            String message = getString(R.string.dialog_save_project_msg);
            String confirm = getString(R.string.btn_save_and_exit);
            String cancel = getString(R.string.btn_discard_and_exit);
            // The two FrameStudioAction objects are passed in the same order as the confirm and
            // cancel labels above.
            Analytics.showConfirmDialog(this, title, message, confirm, cancel, false,
                    new FrameStudioAction(this, 2),
                    new FrameStudioAction(this, 3));
        } else {
            finish();
        }
    }

    /**
     * Only the first change after opening refreshes the header; later calls find the flag already
     * set and return without work.
     */
    public final void markUnsaved() {
        if (!hasUnsavedChanges) {
            hasUnsavedChanges = true;
            updateStatusText();
        }
    }

    /**
     * Needs a photo; without one it shows a toast and stops. Otherwise it launches
     * FrameStudioCoroutine variant 0, the same job onPause launches under autosave, then starts
     * PDF generation with the progress overlay and a FramePdfTask carrying the photo.
     */
    public final void exportFrame() {
        Bitmap source = sourceBitmap;
        if (source == null) {
            FileTypeUtils.showToastRes(this, R.string.msg_choose_photo_first);
            return;
        }
        // launch returns at once, so the PDF job below is started while this coroutine may still
        // be running; neither waits for the other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FrameStudioCoroutine(this, null, 0));
        // The public field is read again here, and the PDF task gets whichever bitmap is current
        // at this point.
        Bitmap photo = sourceBitmap;
        if (photo == null) return;
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        FrameLayout progressOverlay = frameStudioBinding.flProgressOverlay;
        // The file name is built from the style's enum name, for example PhotoFrameStyle.POLAROID gives
        // "Frame_POLAROID".
        ProjectPdfExporter.startPdfGeneration(this, scope, progressOverlay, "Frame_" + frameStyle.name(),
                new FramePdfTask(this, photo, null));
    }

    /**
     * Builds the picker intent with the change-photo label and the type_photos key and sends it
     * through photoPickerLauncher; its callback either loads the picked photo or, for a studio
     * with no photo and no project, finishes the activity.
     */
    public final void openPhotoPicker() {
        Intent intent = FramePdfRenderer.createMediaPickerIntent(this, getString(R.string.str_change_photo), "type_photos");
        photoPickerLauncher.launch(intent);
    }

    /**
     * Stores the value as given, then lights the matching chip by a case-insensitive compare. For
     * example "serif" selects btnFontSerif and clears the other two, while an unknown name such as
     * "BOLD" is still stored but leaves all three chips cleared. The preview is redrawn each time,
     * and dirty decides whether the call counts as an edit.
     */
    public final void setFontStyle(String value, boolean dirty) {
        fontStyle = value;
        boolean handwriting = "HANDWRITING".equalsIgnoreCase(value);
        boolean serif = "SERIF".equalsIgnoreCase(fontStyle);
        boolean modern = "MODERN".equalsIgnoreCase(fontStyle);
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        StudioBaseChipView.selectChip(frameStudioBinding.btnFontHandwriting, handwriting);
        FrameStudioBinding frameStudioBinding2 = binding;
        if (frameStudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding2 = null;
        }
        StudioBaseChipView.selectChip(frameStudioBinding2.btnFontSerif, serif);
        FrameStudioBinding frameStudioBinding3 = binding;
        if (frameStudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding3 = null;
        }
        StudioBaseChipView.selectChip(frameStudioBinding3.btnFontModern, modern);
        renderPreview();
        if (dirty) markUnsaved();
    }

    /**
     * Returns without work when the orientation is unchanged and dirty is false. A dirty call
     * always goes through, even with the same value, so the chip, the paper size and the unsaved
     * flag are all refreshed.
     */
    public final void setLandscape(boolean value, boolean dirty) {
        if (landscape != value || dirty) {
            landscape = value;
            FrameStudioBinding frameStudioBinding = binding;
            if (frameStudioBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                frameStudioBinding = null;
            }
            // selectByValue takes the Boolean value that onCreate registered for the portrait and
            // landscape options.
            frameStudioBinding.chipCycleOrientation.selectByValue(value);
            applyPaperSize();
            if (dirty) markUnsaved();
        }
    }

    /**
     * Stores the style, moves the list selection to it, rebuilds the bottom toolbar so the caption
     * tool only appears for caption styles, shows the panel of the chosen tool, redraws and, when
     * dirty, marks the project unsaved.
     */
    public final void setFrameStyle(PhotoFrameStyle style, boolean dirty) {
        frameStyle = style;
        // The list sync is skipped until onCreate has built the adapter, and also when the adapter
        // already selects this style.
        if (frameStyleAdapter != null) {
            StudioOptionAdapter adapter = frameStyleAdapter;
            List items = (List) adapter.items;
            PhotoFrameStyle selection = (PhotoFrameStyle) adapter.selection;
            if (selection != style) {
                // Linear search, from DEFAULT_INDEX, for the first row whose type equals the old
                // selection; -1 means no row matched. For example with SIMPLE at row 0 and
                // POLAROID at row 1, switching from SIMPLE to POLAROID gives previous 0 and, after
                // the selection is swapped below, next 1.
                int cursor = DEFAULT_INDEX;
                Iterator it = items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        cursor = -1;
                        break;
                    } else if (((StyleOptionItem) it.next()).type == (PhotoFrameStyle) adapter.selection) {
                        break;
                    } else {
                        cursor++;
                    }
                }
                int previous = cursor;
                // The selection must change before the second search, because that search looks
                // for adapter.selection, not for the style argument.
                adapter.selection = style;
                int nextIndex = DEFAULT_INDEX;
                Iterator nextIterator = items.iterator();
                while (true) {
                    if (!nextIterator.hasNext()) {
                        nextIndex = -1;
                        break;
                    } else if (((StyleOptionItem) nextIterator.next()).type == (PhotoFrameStyle) adapter.selection) {
                        break;
                    } else {
                        nextIndex++;
                    }
                }
                int next = nextIndex;
                // Both rows are refreshed so the old one can draw unselected and the new one
                // selected; a -1 index is skipped rather than passed to notifyItemChanged.
                if (previous != -1) adapter.notifyItemChanged(previous);
                if (next != -1) adapter.notifyItemChanged(next);
                if (next != -1) {
                    // adapter.host is cast to RecyclerView and may be null, in which case the list
                    // is not scrolled.
                    RecyclerView rv = (RecyclerView) adapter.host;
                    if (rv != null) AppUtils.scrollRecyclerToPosition(rv, next);
                }
            }
        }
        boolean allowCaption = supportsCaption(this);
        // The four base tools are always present in this order; caption is appended as a fifth
        // item only when the current style supports it.
        ArrayList toolItems = CollectionsKt.arrayListOf(new ToolItem[]{
                new ToolItem("frames", R.drawable.ic_tool_format_frame, Objects.requireNonNull(getString(R.string.tool_frames)), false, false),
                new ToolItem("borders", R.drawable.ic_border_width, Objects.requireNonNull(getString(R.string.tool_borders)), false, false),
                new ToolItem("filters", R.drawable.ic_tool_photo_filter, Objects.requireNonNull(getString(R.string.tool_filters)), false, false),
                new ToolItem("adjust", R.drawable.ic_tool_adjust, Objects.requireNonNull(getString(R.string.edit_tool_adjust)), false, false)});
        if (allowCaption) {
            toolItems.add(new ToolItem("caption", R.drawable.ic_tool_text_alt, Objects.requireNonNull(getString(R.string.tool_caption)), false, false));
        }
        FrameStudioBinding frameStudioBinding2 = binding;
        if (frameStudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding2 = null;
        }
        String requestedTool = frameStudioBinding2.bottomToolbarFrame.getSelectedToolId();
        // Falls back to frames when the toolbar has no selection yet, or when caption was open and
        // the new style drops it; for example leaving POLAROID for SIMPLE while on caption lands
        // on frames. && binds tighter than ||, so the null test stands on its own.
        if (Intrinsics.areEqual(requestedTool, "caption") && !allowCaption || requestedTool == null) {
            requestedTool = "frames";
        }
        String selectedTool = requestedTool;
        FrameStudioBinding frameStudioBinding3 = binding;
        if (frameStudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding3 = null;
        }
        // The toolbar gets the new list and the resolved selection together, then showToolPanel
        // makes the visible panel match that selection.
        frameStudioBinding3.bottomToolbarFrame.setTools(selectedTool, toolItems);
        showToolPanel(selectedTool);
        renderPreview();
        if (dirty) markUnsaved();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FileTypeUtils.setAdaptiveOrientation(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; the root view must be a FrameLayout,
        // since it is cast to one when the binding is built.
        View root = getLayoutInflater().inflate(R.layout.activity_frame_studio, null, false);
        // Binds every required child view; the first one missing from the layout is reported below.
        int missingId;
        FrameLayout rootLayout = null;
        FrameStudioBinding inflated = null;
        lookup:
        {
            // missingId is set before each lookup, so when a break leaves the block it still holds
            // the id that failed.
            missingId = R.id.bottomToolbarFrame;
            StudioBottomToolbarView bottomToolbarFrame = (StudioBottomToolbarView) ViewBindings.findChildViewById(root, missingId);
            if (bottomToolbarFrame == null) break lookup;
            missingId = R.id.btnDirectPrintHeader;
            MaterialCardView btnDirectPrintHeader = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (btnDirectPrintHeader == null) break lookup;
            missingId = R.id.btnExportHeader;
            ImageView btnExportHeader = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnExportHeader == null) break lookup;
            missingId = R.id.btnFilterBw;
            StudioBaseChipView btnFilterBw = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnFilterBw == null) break lookup;
            missingId = R.id.btnFlipH;
            StudioBaseChipView btnFlipH = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnFlipH == null) break lookup;
            missingId = R.id.btnFlipV;
            StudioBaseChipView btnFlipV = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnFlipV == null) break lookup;
            missingId = R.id.btnFontHandwriting;
            StudioBaseChipView btnFontHandwriting = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnFontHandwriting == null) break lookup;
            missingId = R.id.btnFontModern;
            StudioBaseChipView btnFontModern = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnFontModern == null) break lookup;
            missingId = R.id.btnFontSerif;
            StudioBaseChipView btnFontSerif = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnFontSerif == null) break lookup;
            missingId = R.id.btnHelpHeader;
            ImageView btnHelpHeader = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (btnHelpHeader == null) break lookup;
            missingId = R.id.btnQuickChangePhoto;
            StudioBaseChipView btnQuickChangePhoto = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnQuickChangePhoto == null) break lookup;
            missingId = R.id.btnRotate;
            StudioBaseChipView btnRotate = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnRotate == null) break lookup;
            missingId = R.id.btnToggleRuler;
            StudioBaseChipView btnToggleRuler = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (btnToggleRuler == null) break lookup;
            missingId = R.id.chipCycleFitMode;
            StudioCycleOptionChipView chipCycleFitMode = (StudioCycleOptionChipView) ViewBindings.findChildViewById(root, missingId);
            if (chipCycleFitMode == null) break lookup;
            missingId = R.id.chipCycleOrientation;
            StudioCycleOptionChipView chipCycleOrientation = (StudioCycleOptionChipView) ViewBindings.findChildViewById(root, missingId);
            if (chipCycleOrientation == null) break lookup;
            missingId = R.id.chipCyclePageSize;
            StudioCycleOptionChipView chipCyclePageSize = (StudioCycleOptionChipView) ViewBindings.findChildViewById(root, missingId);
            if (chipCyclePageSize == null) break lookup;
            missingId = R.id.chipToggleDate;
            StudioBaseChipView chipToggleDate = (StudioBaseChipView) ViewBindings.findChildViewById(root, missingId);
            if (chipToggleDate == null) break lookup;
            missingId = R.id.colorPickerFrame;
            ColorPalettePickerView colorPickerFrame = (ColorPalettePickerView) ViewBindings.findChildViewById(root, missingId);
            if (colorPickerFrame == null) break lookup;
            missingId = R.id.colorPickerPage;
            ColorPalettePickerView colorPickerPage = (ColorPalettePickerView) ViewBindings.findChildViewById(root, missingId);
            if (colorPickerPage == null) break lookup;
            missingId = R.id.etFrameCaption;
            EditText etFrameCaption = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (etFrameCaption == null) break lookup;
            missingId = R.id.flCanvasContainer;
            StudioPaperViewportLayout flCanvasContainer = (StudioPaperViewportLayout) ViewBindings.findChildViewById(root, missingId);
            if (flCanvasContainer == null) break lookup;
            missingId = R.id.flProgressOverlay;
            FrameLayout flProgressOverlay = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (flProgressOverlay == null) break lookup;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (ivBack == null) break lookup;
            missingId = R.id.ivLiveFramePreview;
            ImageView ivLiveFramePreview = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (ivLiveFramePreview == null) break lookup;
            missingId = R.id.llBottomControlSheet;
            LinearLayout llBottomControlSheet = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llBottomControlSheet == null) break lookup;
            missingId = R.id.llHeaderTitle;
            LinearLayout llHeaderTitle = (LinearLayout) ViewBindings.findChildViewById(root, missingId);
            if (llHeaderTitle == null) break lookup;
            missingId = R.id.llTabAdjustPanel;
            HorizontalScrollView llTabAdjustPanel = (HorizontalScrollView) ViewBindings.findChildViewById(root, missingId);
            if (llTabAdjustPanel == null) break lookup;
            missingId = R.id.llTabBordersPanel;
            HorizontalScrollView llTabBordersPanel = (HorizontalScrollView) ViewBindings.findChildViewById(root, missingId);
            if (llTabBordersPanel == null) break lookup;
            missingId = R.id.llTabCaptionPanel;
            HorizontalScrollView llTabCaptionPanel = (HorizontalScrollView) ViewBindings.findChildViewById(root, missingId);
            if (llTabCaptionPanel == null) break lookup;
            missingId = R.id.llTabFiltersPanel;
            FrameLayout llTabFiltersPanel = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
            if (llTabFiltersPanel == null) break lookup;
            missingId = R.id.llTabFramesPanel;
            HorizontalScrollView llTabFramesPanel = (HorizontalScrollView) ViewBindings.findChildViewById(root, missingId);
            if (llTabFramesPanel == null) break lookup;
            missingId = R.id.llTopDocumentBar;
            HorizontalScrollView llTopDocumentBar = (HorizontalScrollView) ViewBindings.findChildViewById(root, missingId);
            if (llTopDocumentBar == null) break lookup;
            missingId = R.id.rvFrameStyles;
            RecyclerView rvFrameStyles = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
            if (rvFrameStyles == null) break lookup;
            missingId = R.id.rvPhotoFilters;
            RecyclerView rvPhotoFilters = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
            if (rvPhotoFilters == null) break lookup;
            missingId = R.id.sliderCornerRadius;
            StudioSliderChipView sliderCornerRadius = (StudioSliderChipView) ViewBindings.findChildViewById(root, missingId);
            if (sliderCornerRadius == null) break lookup;
            missingId = R.id.sliderFrameThickness;
            StudioSliderChipView sliderFrameThickness = (StudioSliderChipView) ViewBindings.findChildViewById(root, missingId);
            if (sliderFrameThickness == null) break lookup;
            missingId = R.id.sliderPageMargin;
            StudioSliderChipView sliderPageMargin = (StudioSliderChipView) ViewBindings.findChildViewById(root, missingId);
            if (sliderPageMargin == null) break lookup;
            missingId = R.id.tvHeaderSubtitle;
            TextView tvHeaderSubtitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvHeaderSubtitle == null) break lookup;
            missingId = R.id.tvProjectTitle;
            TextView tvProjectTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (tvProjectTitle == null) break lookup;
            // Reached only when all 39 child lookups found a view; the binding gets the root plus
            // those 39 views.
            rootLayout = (FrameLayout) root;
            inflated = new FrameStudioBinding(rootLayout, bottomToolbarFrame, btnDirectPrintHeader, btnExportHeader,
                    btnFilterBw, btnFlipH, btnFlipV, btnFontHandwriting, btnFontModern,
                    btnFontSerif, btnHelpHeader, btnQuickChangePhoto, btnRotate, btnToggleRuler,
                    chipCycleFitMode, chipCycleOrientation, chipCyclePageSize, chipToggleDate, colorPickerFrame,
                    colorPickerPage, etFrameCaption, flCanvasContainer, flProgressOverlay, ivBack,
                    ivLiveFramePreview, llBottomControlSheet, llHeaderTitle, llTabAdjustPanel,
                    llTabBordersPanel, llTabCaptionPanel, llTabFiltersPanel, llTabFramesPanel, llTopDocumentBar,
                    rvFrameStyles, rvPhotoFilters, sliderCornerRadius, sliderFrameThickness, sliderPageMargin,
                    tvHeaderSubtitle, tvProjectTitle);
        }
        // A null binding means some break fired; the message names the failed id's resource, such
        // as one ending in id/btnRotate if that view is absent from the layout.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // binding is set before anything else touches views, which every later guard in the class
        // depends on.
        binding = inflated;
        setContentView(rootLayout);
        // attach hands the controller the viewport, the paper frame inside it and the preview
        // image; renderPreview later reads its state back.
        transformController = new TransformController(this);
        TransformController transformController = this.transformController;
        if (transformController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transformController");
            transformController = null;
        }
        FrameStudioBinding frameStudioBinding2 = binding;
        if (frameStudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding2 = null;
        }
        StudioPaperViewportLayout transformViewport = frameStudioBinding2.flCanvasContainer;
        FrameStudioBinding frameStudioBinding3 = binding;
        if (frameStudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding3 = null;
        }
        transformController.attach(transformViewport, transformViewport.getCvPaperFrame(),
                frameStudioBinding3.ivLiveFramePreview);

        TransformController controller = this.transformController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transformController");
            controller = null;
        }
        // These handlers are assigned as fields, so each assignment replaces whatever handler the
        // controller held before.
        controller.onTransformChanged = new FrameStudioAction(this, 6);
        controller.onTransformEnd = new FrameStudioAction(this, 7);
        controller.singleTapAction = new FrameStudioConfig(this, 7);

        FrameStudioBinding frameStudioBinding4 = binding;
        if (frameStudioBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding4 = null;
        }
        // The header back icon and the system back dispatcher are wired separately. addCallback
        // with this activity as lifecycle owner removes the BackPressHandler when the activity is
        // destroyed.
        frameStudioBinding4.ivBack.setOnClickListener(new StudioActionClickListener(this, 13));
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(3, this));
        FrameStudioBinding frameStudioBinding5 = binding;
        if (frameStudioBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding5 = null;
        }
        frameStudioBinding5.llHeaderTitle.setOnClickListener(new StudioActionClickListener(this, 6));
        FrameStudioBinding frameStudioBinding6 = binding;
        if (frameStudioBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding6 = null;
        }
        frameStudioBinding6.btnToggleRuler.setOnClickListener(new StudioActionClickListener(this, 7));
        FrameStudioBinding frameStudioBinding7 = binding;
        if (frameStudioBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding7 = null;
        }
        // Tool selection, fit mode, orientation and page size report through FrameStudioCallback
        // variants 2, 3, 0 and 1; the click listeners in this method use StudioActionClickListener
        // variants 0 to 14, each once.
        frameStudioBinding7.bottomToolbarFrame.setOnToolSelected(new FrameStudioCallback(this, 2));
        FrameStudioBinding frameStudioBinding8 = binding;
        if (frameStudioBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding8 = null;
        }
        frameStudioBinding8.btnQuickChangePhoto.setOnClickListener(new StudioActionClickListener(this, 8));
        FrameStudioBinding frameStudioBinding9 = binding;
        if (frameStudioBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding9 = null;
        }
        frameStudioBinding9.btnRotate.setOnClickListener(new StudioActionClickListener(this, 9));
        FrameStudioBinding frameStudioBinding10 = binding;
        if (frameStudioBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding10 = null;
        }
        frameStudioBinding10.btnFlipH.setOnClickListener(new StudioActionClickListener(this, 10));
        FrameStudioBinding frameStudioBinding11 = binding;
        if (frameStudioBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding11 = null;
        }
        frameStudioBinding11.btnFlipV.setOnClickListener(new StudioActionClickListener(this, 11));
        FrameStudioBinding frameStudioBinding12 = binding;
        if (frameStudioBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding12 = null;
        }
        // Each OptionItem carries a key string and the FrameScaleMode it stands for; the current
        // scaleMode is passed in as the starting value.
        frameStudioBinding12.chipCycleFitMode.setOptions(CollectionsKt.listOf(new OptionItem[]{
                new OptionItem("fit", FrameScaleMode.FIT, "Fit", R.drawable.ic_scale_fit, R.string.scale_mode_fit),
                new OptionItem("fill", FrameScaleMode.FILL, "Fill", R.drawable.ic_scale_crop, R.string.scale_mode_fill),
                new OptionItem("stretch", FrameScaleMode.STRETCH, "Stretch", R.drawable.ic_scale_stretch, R.string.scale_mode_stretch)
        }), this.scaleMode, new FrameStudioCallback(this, 3));
        FrameStudioBinding frameStudioBinding13 = binding;
        if (frameStudioBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding13 = null;
        }
        frameStudioBinding13.btnFilterBw.setOnClickListener(new StudioActionClickListener(this, 12));
        FilterType filterType = sourceMode;
        // The filter adapter is built from sourceMode before any photo exists; showToolPanel and
        // updateActionsEnabled later switch its selection mode by whether a photo is loaded.
        FileAdapter adapter = new FileAdapter(this, filterType, true, new FrameStudioConfig(this, 0));
        filterAdapter = adapter;
        FrameStudioBinding frameStudioBinding14 = binding;
        if (frameStudioBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding14 = null;
        }
        frameStudioBinding14.rvPhotoFilters.setAdapter(adapter);

        PhotoFrameStyle currentStyle = frameStyle;
        // The style adapter has to exist before the setFrameStyle call further down, or that call
        // would skip the list sync.
        StudioOptionAdapter styleAdapter = new StudioOptionAdapter(this, currentStyle, new FrameStudioConfig(this, 1));
        frameStyleAdapter = styleAdapter;
        FrameStudioBinding frameStudioBinding16 = binding;
        if (frameStudioBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding16 = null;
        }
        frameStudioBinding16.rvFrameStyles.setAdapter(styleAdapter);

        FrameStudioBinding frameStudioBinding17 = binding;
        if (frameStudioBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding17 = null;
        }
        frameStudioBinding17.sliderFrameThickness.setOnValueChanged(new FrameStudioConfig(this, 2));
        FrameStudioBinding frameStudioBinding18 = binding;
        if (frameStudioBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding18 = null;
        }
        frameStudioBinding18.sliderCornerRadius.setOnValueChanged(new FrameStudioConfig(this, 3));
        FrameStudioBinding frameStudioBinding19 = binding;
        if (frameStudioBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding19 = null;
        }
        frameStudioBinding19.sliderPageMargin.setOnValueChanged(new FrameStudioConfig(this, 4));
        FrameStudioBinding frameStudioBinding20 = binding;
        if (frameStudioBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding20 = null;
        }
        // Pickers are seeded with the current colours before their listeners are attached, so the
        // seeding cannot reach the FrameStudioConfig handlers.
        frameStudioBinding20.colorPickerFrame.setSelectedColor(frameColor);
        FrameStudioBinding frameStudioBinding21 = binding;
        if (frameStudioBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding21 = null;
        }
        frameStudioBinding21.colorPickerPage.setSelectedColor(pageColor);
        FrameStudioBinding frameStudioBinding22 = binding;
        if (frameStudioBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding22 = null;
        }
        frameStudioBinding22.colorPickerFrame.setOnColorSelected(new FrameStudioConfig(this, 5));
        FrameStudioBinding frameStudioBinding23 = binding;
        if (frameStudioBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding23 = null;
        }
        frameStudioBinding23.colorPickerPage.setOnColorSelected(new FrameStudioConfig(this, 6));
        FrameStudioBinding frameStudioBinding24 = binding;
        if (frameStudioBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding24 = null;
        }
        // MultiTextWatcher variant 4 receives the caption box's text changes.
        frameStudioBinding24.etFrameCaption.addTextChangedListener(new MultiTextWatcher(4, this));
        FrameStudioBinding frameStudioBinding25 = binding;
        if (frameStudioBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding25 = null;
        }
        frameStudioBinding25.chipToggleDate.setOnClickListener(new StudioActionClickListener(this, 14));
        FrameStudioBinding frameStudioBinding26 = binding;
        if (frameStudioBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding26 = null;
        }
        frameStudioBinding26.btnFontHandwriting.setOnClickListener(new StudioActionClickListener(this, 0));
        FrameStudioBinding frameStudioBinding27 = binding;
        if (frameStudioBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding27 = null;
        }
        frameStudioBinding27.btnFontSerif.setOnClickListener(new StudioActionClickListener(this, 1));
        FrameStudioBinding frameStudioBinding28 = binding;
        if (frameStudioBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding28 = null;
        }
        frameStudioBinding28.btnFontModern.setOnClickListener(new StudioActionClickListener(this, 2));
        FrameStudioBinding frameStudioBinding29 = binding;
        if (frameStudioBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding29 = null;
        }
        // Orientation options map portrait to Boolean.FALSE and landscape to Boolean.TRUE, the
        // same meaning as the landscape field.
        frameStudioBinding29.chipCycleOrientation.setOptions(CollectionsKt.listOf(new OptionItem[]{
                new OptionItem("portrait", Boolean.FALSE, "Portrait", R.drawable.ic_orient_portrait, R.string.orientation_portrait),
                new OptionItem("landscape", Boolean.TRUE, "Landscape", R.drawable.ic_orient_landscape, R.string.orientation_landscape)
        }), this.landscape, new FrameStudioCallback(this, 0));
        FrameStudioBinding frameStudioBinding30 = binding;
        if (frameStudioBinding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding30 = null;
        }
        // The page size options pass 0 as the last argument, where the fit and orientation options
        // pass a string resource.
        frameStudioBinding30.chipCyclePageSize.setOptions(CollectionsKt.listOf(new OptionItem[]{
                new OptionItem("a4", LabelPageSize.A4, "A4", R.drawable.ic_tool_paper_size, 0),
                new OptionItem("letter", LabelPageSize.LETTER, "Letter", R.drawable.ic_tool_paper_size, 0),
                new OptionItem("legal", LabelPageSize.LEGAL, "Legal", R.drawable.ic_tool_paper_size, 0),
                new OptionItem("a5", LabelPageSize.A5, "A5", R.drawable.ic_tool_paper_size, 0)
        }), this.pageSize, new FrameStudioCallback(this, 1));
        FrameStudioBinding frameStudioBinding31 = binding;
        if (frameStudioBinding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding31 = null;
        }
        frameStudioBinding31.btnHelpHeader.setOnClickListener(new StudioActionClickListener(this, 3));
        FrameStudioBinding frameStudioBinding32 = binding;
        if (frameStudioBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding32 = null;
        }
        frameStudioBinding32.btnDirectPrintHeader.setOnClickListener(new StudioActionClickListener(this, 4));
        FrameStudioBinding frameStudioBinding33 = binding;
        if (frameStudioBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding33 = null;
        }
        frameStudioBinding33.btnExportHeader.setOnClickListener(new StudioActionClickListener(this, 5));
        // Defaults are applied with dirty false so that opening the studio does not mark the
        // project unsaved. No photo is loaded yet, so each renderPreview call made inside returns
        // at once.
        setFrameStyle(PhotoFrameStyle.SIMPLE, false);
        setFontStyle("HANDWRITING", false);
        // pageSize already holds A4 from its initializer; it is set again along with the chip and
        // the viewport so all three agree.
        pageSize = LabelPageSize.A4;
        FrameStudioBinding frameStudioBinding34 = binding;
        if (frameStudioBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding34 = null;
        }
        frameStudioBinding34.chipCyclePageSize.selectByValue(LabelPageSize.A4);
        applyPaperSize();
        // Does nothing, because landscape is still false and dirty is false.
        setLandscape(false, false);
        FrameStudioBinding frameStudioBinding35 = binding;
        if (frameStudioBinding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding35 = null;
        }
        frameStudioBinding35.chipCycleFitMode.selectByValue(scaleMode);
        updateRulerChip();
        updateDateChip();
        // projectId is still -1 at this point, so this first title uses the style form; the
        // numbered form needs projectId above 0.
        updateTitle();
        FrameStudioBinding frameStudioBinding36 = binding;
        if (frameStudioBinding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding36 = null;
        }
        StudioPaperViewportLayout paperViewport = frameStudioBinding36.flCanvasContainer;
        FrameStudioBinding frameStudioBinding37 = binding;
        if (frameStudioBinding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding37 = null;
        }
        LinearLayout bottomSheetContent = frameStudioBinding37.llBottomControlSheet;
        FrameStudioBinding frameStudioBinding38 = binding;
        if (frameStudioBinding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding38 = null;
        }
        PrintLayoutUtils.splitBottomSheetForTablet(paperViewport, bottomSheetContent, frameStudioBinding38.llTopDocumentBar);
        Analytics.logStudioOpen("frame");
        // A saved project takes priority over photo extras: with an id above 0 the project is
        // loaded and neither image_uri nor image_path is read.
        projectId = getIntent().getLongExtra("extra_project_id", -1L);
        if (projectId > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ProjectLoadTask(this, projectId, null, 0));
        } else {
            String imagePath = getIntent().getStringExtra("image_path");
            Uri imageUri = getIntent().getParcelableExtra("image_uri");
            // image_uri wins over image_path. An empty or absent path, or a path to a file that
            // does not exist, opens the picker instead, and cancelling it then finishes the
            // activity because no photo or project is open.
            if (imageUri != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new StudioLoadTask(this, imageUri, null, 7));
            } else if (imagePath == null || imagePath.length() == 0) {
                openPhotoPicker();
            } else {
                File localFile = new File(imagePath);
                if (!localFile.exists()) {
                    openPhotoPicker();
                } else {
                    // An existing file is loaded with StudioLoadTask variant 6, which takes the
                    // File first and the activity second.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new StudioLoadTask(localFile, this, null, 6));
                }
            }
        }
        // The tour is requested on each create, whichever load path ran, under the frame_studio
        // key.
        CalendarPdfRenderer.showSpotlightTour(this, "frame_studio", new FrameStudioAction(this, 0), 24);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the preview buffer references are dropped; sourceBitmap and the controller are left
        // as they are.
        renderBitmap = null;
        renderCanvas = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Autosave on pause needs the setting on, no exit in progress and a photo loaded;
        // handleExit sets exiting first, so leaving through it does not start a second save here.
        if (SettingsStore.isAutoSaveEnabled(this)) {
            if (!exiting && sourceBitmap != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FrameStudioCoroutine(this, null, 0));
            }
        }
    }

    /**
     * Shows one panel for frames, borders, filters or adjust, and shows caption only while the
     * style supports it; any other id hides all five.
     */
    public final void showToolPanel(String tool) {
        FrameStudioBinding frameStudioBinding = binding;
        FrameStudioBinding frameStudioBinding2 = null;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        frameStudioBinding.llTabFramesPanel.setVisibility(Intrinsics.areEqual(tool, "frames") ? View.VISIBLE : View.GONE);
        FrameStudioBinding frameStudioBinding3 = binding;
        if (frameStudioBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding3 = null;
        }
        frameStudioBinding3.llTabBordersPanel.setVisibility(Intrinsics.areEqual(tool, "borders") ? View.VISIBLE : View.GONE);
        FrameStudioBinding frameStudioBinding4 = binding;
        if (frameStudioBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding4 = null;
        }
        frameStudioBinding4.llTabFiltersPanel.setVisibility(Intrinsics.areEqual(tool, "filters") ? View.VISIBLE : View.GONE);
        FrameStudioBinding frameStudioBinding5 = binding;
        if (frameStudioBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding5 = null;
        }
        frameStudioBinding5.llTabAdjustPanel.setVisibility(Intrinsics.areEqual(tool, "adjust") ? View.VISIBLE : View.GONE);
        FrameStudioBinding frameStudioBinding6 = binding;
        if (frameStudioBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            frameStudioBinding2 = frameStudioBinding6;
        }
        frameStudioBinding2.llTabCaptionPanel.setVisibility(Intrinsics.areEqual(tool, "caption") && supportsCaption(this) ? View.VISIBLE : View.GONE);
        // Opening adjust refreshes the photo tool states; opening filters refreshes the thumbnails
        // from the current photo and filter mode.
        if (Intrinsics.areEqual(tool, "adjust")) {
            updateActionsEnabled();
        } else if (Intrinsics.areEqual(tool, "filters")) {
            FileAdapter filterAdapter = this.filterAdapter;
            if (filterAdapter != null) {
                // Runs only once the adapter exists; the selection mode is on only while a photo
                // is loaded.
                filterAdapter.setSelectionMode(sourceBitmap != null);
                FileAdapter filterPreviewAdapter = this.filterAdapter;
                if (filterPreviewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
                    filterPreviewAdapter = null;
                }
                filterPreviewAdapter.updateThumbnails(sourceBitmap, sourceMode);
            }
        }
    }

    /**
     * Capitalises the style name for the suggested title: FILM_STRIP becomes "film strip" and then
     * "Film strip". An empty name skips the capitalising step. When a custom title is set, it is
     * offered instead of the built one.
     */
    public final void promptRename() {
        String label = frameStyle.name();
        String clean = label.toLowerCase(Locale.ROOT).replace("_", " ");
        if (clean.length() > 0) {
            String substring = clean.substring(1);
            String first = clean.substring(0, 1);
            label = first.toUpperCase(Locale.ROOT) + substring;
        } else {
            label = clean;
        }
        String current = customTitle != null ? customTitle : getString(R.string.format_frame_style, label);
        String title = getString(R.string.rename_project_title);
        String msg = getString(R.string.rename_project_hint);
        // RenameHandler variant 5 receives the dialog's result; the current title is passed as the
        // starting text.
        showRenameDialog(title, current, "", new RenameHandler(5, this));
    }

    /**
     * Enables the six photo tools only while a photo is loaded and dims them to 40% opacity
     * otherwise; the filter adapter's selection mode follows the same flag.
     */
    public final void updateActionsEnabled() {
        boolean hasPhoto = sourceBitmap != null;
        float alpha = hasPhoto ? 1f : 0.4f;

        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }

        frameStudioBinding.btnQuickChangePhoto.setEnabled(hasPhoto);
        frameStudioBinding.btnQuickChangePhoto.setAlpha(alpha);

        frameStudioBinding.btnRotate.setEnabled(hasPhoto);
        frameStudioBinding.btnRotate.setAlpha(alpha);

        frameStudioBinding.btnFlipH.setEnabled(hasPhoto);
        frameStudioBinding.btnFlipH.setAlpha(alpha);

        frameStudioBinding.btnFlipV.setEnabled(hasPhoto);
        frameStudioBinding.btnFlipV.setAlpha(alpha);

        frameStudioBinding.chipCycleFitMode.setEnabled(hasPhoto);
        frameStudioBinding.chipCycleFitMode.setAlpha(alpha);

        frameStudioBinding.btnFilterBw.setEnabled(hasPhoto);
        frameStudioBinding.btnFilterBw.setAlpha(alpha);

        FileAdapter filterAdapter = this.filterAdapter;
        if (filterAdapter != null) {
            filterAdapter.setSelectionMode(hasPhoto);
        }
    }

    /**
     * Mirrors showDate onto chipToggleDate; call it after showDate changes.
     */
    public final void updateDateChip() {
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        StudioBaseChipView.selectChip(frameStudioBinding.chipToggleDate, showDate);
    }

    public final void updateRulerChip() {
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        StudioBaseChipView.selectChip(frameStudioBinding.btnFilterBw, rulerVisible);
    }

    /**
     * Joins the studio name and the save state with " · " for the header subtitle;
     * hasUnsavedChanges picks which status string is used.
     */
    public final void updateStatusText() {
        String studioName = getString(R.string.str_frame_studio);
        String status = getString(hasUnsavedChanges ? R.string.status_unsaved : R.string.status_all_saved);
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        frameStudioBinding.tvHeaderSubtitle.setText(studioName + " \u00b7 " + status);
    }

    /**
     * Chooses the header title: customTitle when set, else the numbered project title when
     * projectId is above 0, else one built from the capitalised style name, such as "Polaroid" for
     * POLAROID. It ends by refreshing the subtitle so both header lines agree.
     */
    public final void updateTitle() {
        String styleName = frameStyle.name();
        String clean = styleName.toLowerCase(Locale.ROOT).replace("_", " ");
        if (clean.length() <= 0) {
            styleName = clean;
        } else {
            String substring = clean.substring(1);
            String first = clean.substring(0, 1);
            styleName = first.toUpperCase(Locale.ROOT) + substring;
        }
        String defaultTitle = projectId > 0 ? getString(R.string.format_photo_frame_num, projectId) : getString(R.string.format_frame_style, styleName);
        FrameStudioBinding frameStudioBinding = binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        TextView tvProjectTitle = frameStudioBinding.tvProjectTitle;
        String title = customTitle;
        tvProjectTitle.setText(title == null ? defaultTitle : title);
        updateStatusText();
    }

    /**
     * Redraws the whole page into renderBitmap from the setting fields and the transform state,
     * then shows it in ivLiveFramePreview.
     */
    public final void renderPreview() {
        Bitmap source = this.sourceBitmap;
        if (source == null) return;

        FrameStudioBinding frameStudioBinding = this.binding;
        if (frameStudioBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding = null;
        }
        int width = frameStudioBinding.flCanvasContainer.getCvPaperFrame().getWidth();

        FrameStudioBinding frameStudioBinding2 = this.binding;
        if (frameStudioBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding2 = null;
        }
        int height = frameStudioBinding2.flCanvasContainer.getCvPaperFrame().getHeight();
        // A paper frame with no size yet, as before its first layout, cannot be drawn;
        // StudioRunnable variant 0 is posted to the frame and this call returns without drawing.
        if (width <= 0 || height <= 0) {
            FrameStudioBinding frameStudioBinding3 = this.binding;
            if (frameStudioBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                frameStudioBinding3 = null;
            }
            frameStudioBinding3.flCanvasContainer.getCvPaperFrame().post(new StudioRunnable(this, 0));
            return;
        }

        // The buffer is reused while the frame size holds and rebuilt on any change. ARGB_8888
        // takes 4 bytes per pixel, so a 1080 by 1527 frame needs 6,596,640 bytes, about 6.6 MB.
        if (renderBitmap == null || renderBitmap.getWidth() != width || renderBitmap.getHeight() != height) {
            renderBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            renderCanvas = new Canvas(Objects.requireNonNull(renderBitmap));
        }

        Canvas drawCanvas = this.renderCanvas;
        if (drawCanvas == null) return;
        TransformController controller = this.transformController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transformController");
            controller = null;
        }
        // transformEnabled and the scale, offsets, rotation and flips all come from the controller
        // attached in onCreate.
        boolean transformEnabled = controller.transformEnabled;
        TransformState state = controller.state;
        FramePdfRenderer.drawFramedPhoto(drawCanvas,
                width,
                height,
                source,
                frameStyle,
                frameThickness,
                frameColor,
                cornerRadius,
                pageMargin,
                caption,
                fontStyle,
                showDate,
                transformEnabled,
                state.scale,
                state.offsetX,
                state.offsetY,
                state.rotation,
                state.flipHorizontal,
                state.flipVertical,
                pageColor,
                pageSize,
                rulerVisible,
                scaleMode,
                sourceMode);
        FrameStudioBinding frameStudioBinding4 = this.binding;
        if (frameStudioBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            frameStudioBinding4 = null;
        }
        // The view is handed the same buffer object after each draw while the size stays the same.
        frameStudioBinding4.ivLiveFramePreview.setImageBitmap(this.renderBitmap);
    }
}
