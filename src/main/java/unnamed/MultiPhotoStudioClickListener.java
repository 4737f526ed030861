/*
 * Routes clicks from the multi-photo studio's controls to an ActivityMultiPhotoStudio, and the int
 * given at construction chooses the action. The slot actions are clear, pick, rotate and flip.
 * Each first checks that selectedSlot is a valid index below gridMode.slotCount. The edit actions
 * then call markDirty, redrawPreview and updateSlotControls, in that order, so the change is
 * recorded before the preview and controls are refreshed. The other actions call studio operations
 * directly: rename, spotlight, export, project dispatch, ruler toggle, deselect and exit.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;

public final class MultiPhotoStudioClickListener implements View.OnClickListener {

    /**
     * Values 0 to 10 pick a case, and any other value, negative ones included, falls to the
     * default branch, which toggles the vertical flip.
     */
    public final int action;

    public final ActivityMultiPhotoStudio studio;

    public MultiPhotoStudioClickListener(ActivityMultiPhotoStudio studio, int action) {
        this.action = action;
        this.studio = studio;
    }

    // Dispatches a studio toolbar click; "action" selects which control was tapped.
    @Override
    public final void onClick(View v) {
        int action = this.action;
        ActivityMultiPhotoStudio studio = this.studio;
        switch (action) {
            // Clears the selected slot by nulling both its shown and original bitmaps and
            // resetting its adjustment to a new ImageAdjustment. The bounds check skips all of
            // this when nothing is selected, such as the -1 that case 6 stores.
            case 0:
                int size = studio.gridMode.slotCount;
                int selected = studio.selectedSlot;
                if (selected >= 0 && selected < size) {
                    studio.slotBitmaps.set(selected, null);
                    studio.originalBitmaps.set(selected, null);
                    studio.slotSettings.set(studio.selectedSlot, new ImageAdjustment());
                    studio.markDirty();
                    studio.redrawPreview();
                    studio.updateSlotControls();

                }
                break;
            case 1:
            studio.promptRename();

                break;
            case 2:
                // The view may be null, so haptic feedback is requested only when one is passed;
                // FLAG_IGNORE_GLOBAL_SETTING asks for it even if the system-wide haptic setting is
                // off.
                if (v != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                MultiPhotoBinding binding = studio.binding;
                // Renders the current binding with StudioRenderer and passes the result to
                // showSpotlight under the key "multi_photo_studio".
                CalendarPdfRenderer.showSpotlight(studio, "multi_photo_studio", StudioRenderer.render(studio, binding));
            break;
            case 3:
            if (v != null) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
            }
            studio.exportCollage();
            break;
            case 4:
                if (v != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                ActivityMultiPhotoStudio activity = this.studio;
                // Hands the project id and StudioType.MULTI_PHOTO to the dispatcher, together with
                // a save task and two MultiPhotoStudioAction callbacks built with codes 3 and 4.
                StudioTypeDispatcher.dispatch(
                        activity,
                        activity.projectId,
                        StudioType.MULTI_PHOTO,
                        new StudioSaveTask(activity, null, 4),
                        new MultiPhotoStudioAction(activity, 3),
                        new MultiPhotoStudioAction(activity, 4));
                break;
            case 5:
            MultiPhotoBinding studioBinding = studio.binding;
            StudioPaperViewportLayout studioPaperViewportLayout = (StudioPaperViewportLayout) studioBinding.flCanvasContainer;
            // The old visibility is read before the ruler is toggled, so the chip state and the
            // toast both match the new state: a hidden ruler becomes visible and shows
            // msg_ruler_enabled.
            boolean wasVisible = studioPaperViewportLayout.rulerVisible;
            boolean visible = !wasVisible;
            studioPaperViewportLayout.setRulerVisible(visible);
            StudioBaseChipView rulerChip = studioBinding.btnToggleRuler;
            StudioBaseChipView.selectChip(rulerChip, visible);
            if (!wasVisible) {
                FileTypeUtils.showToastRes(studio, R.string.msg_ruler_enabled);
            } else {
                FileTypeUtils.showToastRes(studio, R.string.msg_ruler_hidden);
            }
            break;
            case 6:
            // Setting -1 deselects, and every slot action's bounds check then rejects it until a
            // slot is chosen again.
            int selectedIdx = -1;
            studio.selectedSlot = selectedIdx;
            studio.redrawPreview();
            studio.updateSlotControls();
                break;
            case 7:
                int pickSlotCount = studio.gridMode.slotCount;
                int pickSlot = studio.selectedSlot;
                if (pickSlot >= 0 && pickSlot < pickSlotCount) {
                    studio.pickPhotoForSlot(pickSlot);
                }
                break;
            case 8:
                int rotateSlotCount = studio.gridMode.slotCount;
                int rotateSlot = studio.selectedSlot;
                if (rotateSlot >= 0 && rotateSlot < rotateSlotCount) {
                    ImageAdjustment adjustment = studio.slotSettings.get(rotateSlot);
                    // Rotates by a quarter turn and wraps at a full turn: 270 plus 90 gives 360,
                    // and 360 % 360 gives 0.
                    adjustment.rotation = (adjustment.rotation + 90.0f) % 360.0f;
                    studio.markDirty();
                    studio.redrawPreview();
                    studio.updateSlotControls();
                }
                break;
            case 9:
            studio.confirmExit();

                break;
            case 10:
                int horizontalFlipSlotCount = studio.gridMode.slotCount;
                int horizontalFlipSlot = studio.selectedSlot;
                if (horizontalFlipSlot >= 0 && horizontalFlipSlot < horizontalFlipSlotCount) {
                    // XOR with true inverts the flag, so each tap toggles the horizontal flip.
                    studio.slotSettings.get(horizontalFlipSlot).flipHorizontal ^= true;
                    studio.markDirty();
                    studio.redrawPreview();
                    studio.updateSlotControls();
                }
                break;
            default:
            int verticalFlipSlotCount = studio.gridMode.slotCount;
            int verticalFlipSlot = studio.selectedSlot;
            if (verticalFlipSlot >= 0 && verticalFlipSlot < verticalFlipSlotCount) {
                studio.slotSettings.get(verticalFlipSlot).flipVertical ^= true;
                studio.markDirty();
                studio.redrawPreview();
                studio.updateSlotControls();
            }
        }
    }
}
