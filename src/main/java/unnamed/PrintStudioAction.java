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
     * kind selects the action; kinds 0 and 2 return a built object, all others return
     * UnitResult.INSTANCE.
     */
    public final int kind;
    public final ActivityCustomPrintStudio studio;

    public PrintStudioAction(ActivityCustomPrintStudio outer, int kind) {
        this.kind = kind;
        this.studio = outer;
    }

    @Override
    public final Object invoke() {
        Object tour;
        ActivityCustomPrintStudio w;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                w = this.studio;
                // binding must be set before the tour targets are built.
                MultiPhotoBinding b = w.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                tour = SpotlightTargets.buildSpotlightTargets(w, b);
                return tour;
            case 1:
                int i = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                try {
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher = w.photoPickerLauncher;
                    String string = w.getString(R.string.photos);
                    Intent putExtra = new Intent(w, BottomSheetMediaPicker.class);
                    // The title extra is added only for a non-empty string.
                    if (!(string == null || string.length() == 0)) {
                        putExtra.putExtra("extra_picker_title", string);
                    }
                    putExtra.putExtra("extra_picker_type", "type_photos");
                    putExtra.putExtra("extra_allow_multiple", true);
                    // Multiple photo picks are allowed; any exception while launching shows a
                    // message instead of escaping invoke().
                    launcher.launch(putExtra);
                } catch (Exception unused) {
                    FileTypeUtils.showToastRes(w, R.string.msg_unable_open_image_picker);
                }
                return unit;
            case 2:
                int i2 = ActivityCustomPrintStudio.EMPTY_CODE;
                tour = new StudioProjectRepository(this.studio);
                return tour;
            case 3:
                w = this.studio;
                MultiPhotoBinding b2 = w.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((InteractivePrintCanvasView) b2.cvCanvas).arrangeItems();
                // Thumbnails and status text are refreshed after arranging, so they show the
                // canvas in its new order.
                w.refreshThumbnails();
                w.updateStatusText();
                FileTypeUtils.showToastRes(w, R.string.msg_photos_arranged_grid);
                return unit;
            case 4:
                int i3 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                // Work runs in the activity's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(w), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioCoroutine(w, null, 3));
                return unit;
            case 5:
                int i4 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                w.finish();
                return unit;
            case 6:
                int i5 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                // The project was exported, so it is saved under its number now.
                w.hasUnsavedChanges = false;
                w.updateProjectTitle();
                return unit;
            case 7:
                int i6 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                w.openPrintSheet();
                return unit;
            default:
                w = this.studio;
                MultiPhotoBinding b3 = w.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                InteractivePrintCanvasView interactivePrintCanvasView = (InteractivePrintCanvasView) b3.cvCanvas;
                // After the canvas is emptied and deselected, the selected index goes back to 0
                // and thumbnails and status are refreshed.
                interactivePrintCanvasView.items.clear();
                interactivePrintCanvasView.selectItem(null);
                w.refreshThumbnails();
                w.showToolPanel(0);
                w.updateStatusText();
                return unit;
        }
    }
}
