/*
 * Wraps one of several studio actions as a Kotlin Function0, chosen by kind at construction, so
 * one class can supply many callbacks and factories for the same ActivityCustomPrintStudio. Kinds
 * 0 and 2 return a newly built object (spotlight targets or a project repository); every other
 * kind acts on the studio and returns Unit.
 */
package unnamed;

import android.content.Intent;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;
import com.garrenex.printer.view.InteractivePrintCanvasView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PrintStudioAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 to 7 have their own cases, and any other value runs the
     * clear-canvas branch.
     */
    public final int kind;
    public final ActivityCustomPrintStudio studio;

    public PrintStudioAction(ActivityCustomPrintStudio outer, int kind) {
        this.kind = kind;
        this.studio = outer;
    }

    @Override
    public final Object invoke() {
        Object built;
        ActivityCustomPrintStudio studio;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                studio = this.studio;
                MultiPhotoBinding b = studio.binding;
                // The binding is set later in the activity's life; invoking this before then
                // throws Kotlin's uninitialized-property exception, naming "binding", rather than
                // a NullPointerException.
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                built = SpotlightTargets.buildSpotlightTargets(studio, b);
                return built;
            case 1:
                studio = this.studio;
                try {
                    // Any exception while building or launching the picker intent is turned into a
                    // toast, so a failed launch never escapes invoke.
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = studio.photoPickerLauncher;
                    String pickerTitle = studio.getString(R.string.photos);
                    Intent pickerIntent = new Intent(studio, BottomSheetMediaPicker.class);
                    // The title extra is added only for a non-empty title.
                    if (!(pickerTitle == null || pickerTitle.length() == 0)) {
                        pickerIntent.putExtra("extra_picker_title", pickerTitle);
                    }
                    pickerIntent.putExtra("extra_picker_type", "type_photos");
                    pickerIntent.putExtra("extra_allow_multiple", true);
                    launcher.launch(pickerIntent);
                } catch (Exception unused) {
                    FileTypeUtils.showToastRes(studio, R.string.msg_unable_open_image_picker);
                }
                return unit;
            case 2:
                // Builds a new repository on every call; nothing is cached here.
                built = new StudioProjectRepository(this.studio);
                return built;
            case 3:
                studio = this.studio;
                MultiPhotoBinding b2 = studio.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After the grid arrangement, the thumbnails and status text are refreshed so that
                // they match the new layout before the toast is shown.
                b2.cvCanvas.arrangeItems();
                studio.refreshThumbnails();
                studio.updateStatusText();
                FileTypeUtils.showToastRes(studio, R.string.msg_photos_arranged_grid);
                return unit;
            case 4:
                studio = this.studio;
                // Runs StudioCoroutine in the activity's lifecycle scope, so the coroutine is
                // cancelled when the activity is destroyed; the trailing 3 is passed through as
                // given.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(studio), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioCoroutine(studio, null, 3));
                return unit;
            case 5:
                studio = this.studio;
                studio.finish();
                return unit;
            case 6:
                studio = this.studio;
                // The project was exported, so it is saved under its number now.
                studio.hasUnsavedChanges = false;
                studio.updateProjectTitle();
                return unit;
            case 7:
                studio = this.studio;
                studio.openPrintSheet();
                return unit;
            default:
                studio = this.studio;
                MultiPhotoBinding b3 = studio.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InteractivePrintCanvasView interactivePrintCanvasView = b3.cvCanvas;
                // Clears the item list directly and then selects nothing, so no selection is left
                // on a removed item. The thumbnails, tool panel 0 and status text are then reset
                // to match the empty canvas.
                interactivePrintCanvasView.items.clear();
                interactivePrintCanvasView.selectItem(null);
                studio.refreshThumbnails();
                studio.showToolPanel(0);
                studio.updateStatusText();
                return unit;
        }
    }
}
