package unnamed;

import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;

/**
 * One listener instance per studio control; the action code picks the branch, and any code not
 * listed below falls through to the vertical-flip default.
 */
public final class StudioClickListener2 implements View.OnClickListener {

    public final int action;

    public final ActivityMultiPhotoStudio studio;

    public StudioClickListener2(ActivityMultiPhotoStudio studio, int action) {
        this.action = action;
        this.studio = studio;
    }

    // Dispatches a studio toolbar click; "action" selects which control was tapped.
    @Override
    public final void onClick(View v) {
        int i = this.action;
        ActivityMultiPhotoStudio studio = this.studio;
        switch (i) {
            case 0:
                int size = studio.slotGrid.slotCount;
                int selected = studio.selectedSlot;
                // The selected slot is -1 when nothing is selected, so this range check against
                // slotCount turns the clear into a no-op then.
                if (selected >= 0 && selected < size) {
                    // Photo and adjustment lists are indexed by the same slot, so both are reset
                    // together to keep them aligned.
                    studio.slotPhotos.set(selected, null);
                    studio.slotAdjustments.set(studio.selectedSlot, new ImageAdjustment());
                    studio.refreshSlots();
                    studio.renderPaper();
                    studio.updateToolbar();

                }
                break;
            case 1:
            ActivityMultiPhotoStudio it = studio;
            int i1 = ActivityMultiPhotoStudio.MAX_SLOTS;

            it.pickPhotos();

                break;
            case 2:
                if (v != null) {
                    int i2 = ActivityMultiPhotoStudio.MAX_SLOTS;
                    // The null check lets the listener be triggered without a view; the haptic
                    // pulse is then skipped.
                    v.performHapticFeedback(1, 2);
                }
                PrintStudioBinding binding = studio.binding;
                // The overlay ad uses the "multi_photo_studio" placement key and a container
                // resolved from the current binding.
                PlannerPageRenderer.showOverlayAd(studio, "multi_photo_studio", AdContainerResolver.resolve(studio, binding));
            break;
            case 3:
            int i3 = ActivityMultiPhotoStudio.MAX_SLOTS;
            if (v != null) {
                v.performHapticFeedback(1, 2);
            }
            studio.showPaperSettings();
            break;
            case 4:
                if (v != null) {
                    int i2 = ActivityMultiPhotoStudio.MAX_SLOTS;
                    v.performHapticFeedback(1, 2);
                }
                ActivityMultiPhotoStudio activity = this.studio;
                // The project is dispatched as a MULTI_PHOTO studio under the activity's current
                // projectId.
                StudioTypeDispatcher.dispatch(
                        activity,
                        activity.projectId,
                        StudioType.MULTI_PHOTO,
                        new TaskCoroutine2(activity, null, 4),
                        new MultiPhotoStudioAction(activity, 3),
                        new MultiPhotoStudioAction(activity, 4));
                break;
            case 5:
            PrintStudioBinding it4 = studio.binding;
            StudioPaperViewportLayout studioPaperViewportLayout = (StudioPaperViewportLayout) it4.paperViewport;
            // The old ruler state is kept so the toast reports the new one: a hidden ruler toggles
            // on and shows "enabled".
            boolean z = studioPaperViewportLayout.rulerVisible;
            boolean z2 = !z;
            studioPaperViewportLayout.setRulerVisible(z2);
            StudioBaseChipView rulerChip = (StudioBaseChipView) it4.rulerChip;
            StudioBaseChipView.selectChip(rulerChip, z2);
            if (!z) {
                FileUtilsKt.showToastRes(studio, R.string.msg_ruler_enabled);
            } else {
                FileUtilsKt.showToastRes(studio, R.string.msg_ruler_hidden);
            }
            break;
            case 6:
            int selectedIdx = -1;
            // -1 deselects; every slot action here checks for it, so edit, rotate and flip do
            // nothing until a slot is chosen again.
            studio.selectedSlot = selectedIdx;
            studio.refreshSlots();
            studio.updateToolbar();
                break;
            case 7:
                int size1 = studio.slotGrid.slotCount;
                int selected1 = studio.selectedSlot;
                if (selected1 >= 0 && selected1 < size1) {
                    studio.editSlot(selected1);
                }
                break;
            case 8:
                int size2 = studio.slotGrid.slotCount;
                int selected2 = studio.selectedSlot;
                if (selected2 >= 0 && selected2 < size2) {
                    ImageAdjustment it7 = (ImageAdjustment) studio.slotAdjustments.get(selected2);
                    // Rotation steps by 90 degrees and wraps; for example 270 + 90 = 360, and %
                    // 360 gives 0.
                    it7.rotation = (it7.rotation + 90.0f) % 360.0f;
                    studio.renderPaper();
                    studio.updateToolbar();
                }
                break;
            case 9:
            ActivityMultiPhotoStudio it8 = studio;
            int i8 = ActivityMultiPhotoStudio.MAX_SLOTS;

            it8.saveProject();

                break;
            case 10:
                int size3 = studio.slotGrid.slotCount;
                int selected3 = studio.selectedSlot;
                if (selected3 >= 0 && selected3 < size3) {
                    ((ImageAdjustment) studio.slotAdjustments.get(selected3)).flipHorizontal ^= true;
                    studio.renderPaper();
                    studio.updateToolbar();
                }
                break;
            // Actions 11 and above, or any unlisted code, land here.
            default:
            int size4 = studio.slotGrid.slotCount;
            int selected4 = studio.selectedSlot;
            if (selected4 >= 0 && selected4 < size4) {
                ((ImageAdjustment) studio.slotAdjustments.get(selected4)).flipVertical ^= true;
                studio.renderPaper();
                studio.updateToolbar();
            }
        }
    }
}
