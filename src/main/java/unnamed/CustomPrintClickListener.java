/*
 * Runs the custom print studio's button actions against its canvas in two passes. The first switch
 * handles actions that need no selected photo and returns; the rest fall through to a selection
 * check that shows a toast when nothing is selected, then a second switch edits the selected item
 * or its place in the canvas list. Every second-pass edit ends by redrawing the canvas, refreshing
 * the thumbnails and marking the project unsaved; in the first pass only overlap and auto grid
 * mark it unsaved here.
 */
package unnamed;

import android.view.View;

import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.InteractivePrintCanvasView;
import com.garrenex.printer.view.StudioBaseChipView;
import com.weldevex.nilesh.printfromanywhere.R;

import java.util.List;

/**
 * Click listener of the custom print studio's buttons; action picks the button: 0 overlap mode, 1
 * auto grid, 2 ruler, 3 rename, 4 duplicate, 5 delete, 6 rotate, 7/8 flip, 9 replace photo, 10
 * aspect lock, 11 bring to front, 12 send to back, 13 back, 14 tap on empty canvas area
 * (deselects), 15 help tour, 16 print, 17 export.
 */
public final class CustomPrintClickListener implements View.OnClickListener {
    public final ActivityCustomPrintStudio studio;
    public final int action;

    public CustomPrintClickListener(ActivityCustomPrintStudio studio, int action) {
        this.studio = studio;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ActivityCustomPrintStudio studio = this.studio;
        InteractivePrintCanvasView canvas = studio.binding.cvCanvas;
        // Read before the action runs, so it is the selection at the time of the tap.
        CanvasImageItem selected = canvas.getSelectedItem();
        switch (action) {
            case 0:
                studio.applyAllowOverlap(!canvas.allowOverlap);
                studio.markUnsaved();
                return;
            case 1:
                new PrintStudioAction(studio, 3).invoke();
                studio.markUnsaved();
                return;
            case 2: {
                // Ruler visibility is a view setting: the chip is updated to match, but the
                // project is not marked unsaved.
                boolean show = !canvas.rulerVisible;
                canvas.setRulerVisible(show);
                StudioBaseChipView.selectChip(studio.binding.btnToggleRuler, show);
                FileTypeUtils.showToastRes(studio, show ? R.string.msg_ruler_enabled : R.string.msg_ruler_hidden);
                return;
            }
            case 3:
                studio.promptRename();
                return;
            case 13:
                studio.confirmExit();
                return;
            case 14:
                canvas.selectItem(null);
                return;
            case 15:
                if (view != null) {
                    view.performHapticFeedback(1, 2);
                }
                CalendarPdfRenderer.showSpotlight(studio, "custom_print_studio", SpotlightTargets.buildSpotlightTargets(studio, studio.binding));
                return;
            case 16:
                if (view != null) {
                    view.performHapticFeedback(1, 2);
                }
                studio.openPrintSheet();
                return;
            case 17:
                if (view != null) {
                    view.performHapticFeedback(1, 2);
                }
                // Export goes through StudioTypeDispatcher with the project name, the studio type
                // and three callbacks built here.
                StudioTypeDispatcher.dispatch(studio, studio.projectName, StudioType.CUSTOM_PRINT,
                        new StudioSaveTask(studio, null, 1), new PrintStudioAction(studio, 6), new PrintStudioAction(studio, 7));
                return;
            // Replace photo comes before the selection check, so it runs even with nothing
            // selected.
            case 9:
                studio.replacePhoto();
                return;
            default:
                break;
        }
        // The remaining buttons act on the selected photo.
        if (selected == null) {
            FileTypeUtils.showToastRes(studio, R.string.msg_add_photo_first);
            return;
        }
        List<CanvasImageItem> items = canvas.items;
        switch (action) {
            case 4:
                canvas.duplicateItem(selected);
                break;
            case 5:
                canvas.removeItem(selected);
                // Tools stay enabled only if the canvas still reports a selection after the
                // removal.
                studio.setToolsEnabled(canvas.getSelectedItem() != null);
                break;
            case 6:
                // Turns in 90 degree steps and wraps: 270 + 90 = 360, and 360 % 360 gives 0.
                selected.setRotationDeg((selected.getRotationDeg() + 90f) % 360f);
                break;
            case 7:
                selected.setFlippedHorizontal(!selected.isFlippedHorizontal());
                break;
            case 8:
                selected.setFlippedVertical(!selected.isFlippedVertical());
                break;
            case 10:
                selected.setAspectLocked(!selected.isAspectLocked());
                studio.updateAspectLockChip(selected.isAspectLocked());
                break;
            case 11:
                // Drawing order is list order, so the last item is on top.
                items.remove(selected);
                items.add(selected);
                break;
            // Action 12, or any number matched by neither switch, moves the item to index 0, drawn
            // first and so beneath all others.
            default:
                items.remove(selected);
                items.add(0, selected);
                break;
        }
        // Without invalidate the canvas would keep showing the old order or transform.
        canvas.invalidate();
        studio.refreshThumbnails();
        studio.markUnsaved();
    }
}
