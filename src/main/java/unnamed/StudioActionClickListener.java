/*
 * Runs one studio action per click, chosen by the actionId fixed at construction, so one listener
 * class serves many controls. Ids 0 to 13 each have their own case, and any other id toggles the
 * date. Each case works through the ActivityFrameStudio it holds. Edits to the picture follow one
 * order: change the state, call markUnsaved, then call renderPreview. Cases that read binding or
 * transformController check that the late-initialized property is set and throw if it is not.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StudioActionClickListener implements View.OnClickListener {
    /**
     * Screen whose fields and methods every action reads or changes.
     */
    public final ActivityFrameStudio studio;

    public StudioActionClickListener(ActivityFrameStudio studio, int i) {
        this.actionId = i;
        this.studio = studio;
    }

    /**
     * Never changes after construction; negative ids and ids of 14 or more fall to the default
     * branch.
     */
    public final int actionId;

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                // Ids 0 to 2 differ only in the style name passed to setFontStyle.
                this.studio.setFontStyle("HANDWRITING", true);
                return;
            case 1:
                this.studio.setFontStyle("SERIF", true);
                return;
            case 2:
                this.studio.setFontStyle("MODERN", true);
                return;
            case 3:
                // view can be null when onClick is called directly, so haptic feedback is skipped
                // then; FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the user's global
                // touch-feedback setting is off.
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                FrameStudioBinding binding = this.studio.binding;
                if (binding == null) {
                    // Reading binding before it is set ends here with
                    // UninitializedPropertyAccessException naming the property.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, since the call above always throws; it only ends the branch.
                    throw null;
                }
                // Renders the current studio view and hands the result to showSpotlight under the
                // key frame_studio.
                CalendarPdfRenderer.showSpotlight(this.studio, "frame_studio", StudioRenderer.render(this.studio, binding));
                return;
            case 4:
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                this.studio.exportFrame();
                return;
            case 5:
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                // Saves the work as a FRAME project under customTitle, passing a StudioSaveTask
                // built with id 2 and FrameStudioAction objects with ids 4 and 5 to the
                // dispatcher.
                StudioTypeDispatcher.dispatch(this.studio, this.studio.customTitle, StudioType.FRAME, new StudioSaveTask(this.studio, null, 2), new FrameStudioAction(this.studio, 4), new FrameStudioAction(this.studio, 5));
                return;
            case 6:
                this.studio.promptRename();
                return;
            case 7:
                FrameStudioBinding viewportBinding = this.studio.binding;
                if (viewportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StudioPaperViewportLayout viewport = viewportBinding.flCanvasContainer;
                // Read before the toggle, so the toast reports the new state: a hidden ruler
                // (false) becomes shown and msg_ruler_enabled appears.
                boolean wasShown = viewport.rulerVisible;
                boolean shown = !wasShown;
                viewport.setRulerVisible(shown);
                // binding is read and checked again before the chip is updated; the chip's
                // selection mirrors the new ruler value.
                FrameStudioBinding chipBinding = this.studio.binding;
                if (chipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StudioBaseChipView.selectChip(chipBinding.btnToggleRuler, shown);
                if (!wasShown) {
                    FileTypeUtils.showToastRes(this.studio, R.string.msg_ruler_enabled);
                } else {
                    FileTypeUtils.showToastRes(this.studio, R.string.msg_ruler_hidden);
                }
                return;
            case 8:
                this.studio.openPhotoPicker();
                return;
            case 9:
                // Resets the transform, then flags the work as unsaved and redraws it so both the
                // save state and the preview reflect the change.
                TransformController transformController = this.studio.transformController;
                if (transformController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                transformController.reset();
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
            case 10:
                TransformController horizontalFlipController = this.studio.transformController;
                if (horizontalFlipController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                // A flip is a toggle on the shared transform state, so two clicks restore the
                // first orientation; apply() must follow the flag change, or the preview would
                // redraw the old flip.
                horizontalFlipController.state.flipHorizontal = !horizontalFlipController.state.flipHorizontal;
                horizontalFlipController.apply();
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
            case 11:
                TransformController verticalFlipController = this.studio.transformController;
                if (verticalFlipController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                // Same as id 10, but for the vertical axis.
                verticalFlipController.state.flipVertical = !verticalFlipController.state.flipVertical;
                verticalFlipController.apply();
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
            case 12:
                // This toggles the studio's own rulerVisible field, not the viewport's rulerVisible
                // used by action 7.
                this.studio.rulerVisible = !this.studio.rulerVisible;
                // Refreshes the chip from the flag just toggled, so this call must come after the
                // toggle.
                this.studio.updateRulerChip();
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
            case 13:
                // Leaving the screen is left to handleExit, which gets no view or id.
                this.studio.handleExit();
                return;
            // Catches every id outside 0 to 13: it toggles showDate, refreshes the date chip, then
            // flags the work as unsaved and redraws it.
            default:
                this.studio.showDate = !this.studio.showDate;
                this.studio.updateDateChip();
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
        }
    }
}
