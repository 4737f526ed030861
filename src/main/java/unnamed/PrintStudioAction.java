package unnamed;

import android.content.Intent;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;
import com.garrenex.printer.view.InteractivePrintCanvasView;

public final class PrintStudioAction implements Action {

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
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                w = this.studio;
                // binding must be set before the tour targets are built.
                PrintStudioBinding b = w.binding;
                if (b == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                tour = PrintStudioTour.buildSpotlightTargets(w, b);
                return tour;
            case 1:
                int i = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                try {
                    ResultLauncher launcher = w.pickerLauncher;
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
                    launcher.launch(putExtra, null);
                } catch (Exception unused) {
                    FileUtilsKt.showMessageRes(w, R.string.msg_unable_open_image_picker);
                }
                return unit;
            case 2:
                int i2 = ActivityCustomPrintStudio.EMPTY_CODE;
                tour = new ProjectRepository(this.studio);
                return tour;
            case 3:
                w = this.studio;
                PrintStudioBinding b2 = w.binding;
                if (b2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((InteractivePrintCanvasView) b2.canvas).arrangeGrid();
                // Thumbnails and status text are refreshed after arranging, so they show the
                // canvas in its new order.
                w.refreshThumbnails();
                w.updateStatusText();
                FileUtilsKt.showMessageRes(w, R.string.msg_photos_arranged_grid);
                return unit;
            case 4:
                int i3 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                // Work runs in the activity's lifecycle scope.
                CoroutineLauncher.launch(LifecycleScope.get(w), null, new StudioCoroutine(w, null, 3), 3);
                return unit;
            case 5:
                int i4 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                w.finish();
                return unit;
            case 6:
                int i5 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                w.loadSavedProjects();
                return unit;
            case 7:
                int i6 = ActivityCustomPrintStudio.EMPTY_CODE;
                w = this.studio;
                w.showOptions();
                return unit;
            default:
                w = this.studio;
                PrintStudioBinding b3 = w.binding;
                if (b3 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                InteractivePrintCanvasView interactivePrintCanvasView = (InteractivePrintCanvasView) b3.canvas;
                // After the canvas is emptied and deselected, the selected index goes back to 0
                // and thumbnails and status are refreshed.
                interactivePrintCanvasView.items.clear();
                interactivePrintCanvasView.selectItem(null);
                w.refreshThumbnails();
                w.setSelectedIndex(0);
                w.updateStatusText();
                return unit;
        }
    }
}
