package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of the studio's toolbar actions, selected by the actionId given at construction, so one
 * listener class can serve many buttons.
 */
public final class StudioActionClickListener implements View.OnClickListener {
    public final ActivityFrameStudio studio;

    public StudioActionClickListener(ActivityFrameStudio studio, int i) {
        this.actionId = i;
        this.studio = studio;
    }

    public final int actionId;

    /**
     * Every case reads the studio at click time. The cases that use binding or transformController
     * require those to be set first, otherwise the click throws.
     */
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                ActivityFrameStudio studio = this.studio;
                studio.setFontStyle("HANDWRITING", true);
                return;
            case 1:
                ActivityFrameStudio studio2 = this.studio;
                studio2.setFontStyle("SERIF", true);
                return;
            case 2:
                ActivityFrameStudio studio3 = this.studio;
                studio3.setFontStyle("MODERN", true);
                return;
            case 3:
                // A null view can be passed in, so haptic feedback is skipped then but the action
                // still runs.
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                ActivityFrameStudio studio4 = this.studio;
                FrameStudioBinding binding = studio4.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Renders the current binding contents and passes the result to StudioOutput under
                // the "frame_studio" tag.
                CalendarPdfRenderer.showSpotlight(studio4, "frame_studio", StudioRenderer.render(studio4, binding));
                return;
            case 4:
                ActivityFrameStudio studio5 = this.studio;
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                studio5.exportFrame();
                return;
            case 5:
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                ActivityFrameStudio studio6 = this.studio;
                // The save dialog is prefilled with customTitle. Its two callbacks differ only in
                // the id passed to FrameStudioCallback.
                StudioTypeDispatcher.dispatch(studio6, studio6.customTitle, StudioType.FRAME, new StudioSaveTask(studio6, null, 2), new FrameStudioAction(studio6, 4), new FrameStudioAction(studio6, 5));
                return;
            case 6:
                ActivityFrameStudio studio7 = this.studio;
                studio7.promptRename();
                return;
            case 7:
                FrameStudioBinding viewportBinding = this.studio.binding;
                if (viewportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StudioPaperViewportLayout viewport = viewportBinding.flCanvasContainer;
                // The old state is captured before toggling, so the toast reports the new state: a
                // hidden ruler gives "enabled".
                boolean wasShown = viewport.rulerVisible;
                boolean shown = !wasShown;
                viewport.setRulerVisible(shown);
                FrameStudioBinding chipBinding = this.studio.binding;
                if (chipBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The chip is kept in step with the viewport so both always show the same ruler
                // state.
                StudioBaseChipView.selectChip(chipBinding.btnToggleRuler, shown);
                if (!wasShown) {
                    FileTypeUtils.showToastRes(this.studio, R.string.msg_ruler_enabled);
                } else {
                    FileTypeUtils.showToastRes(this.studio, R.string.msg_ruler_hidden);
                }
                return;
            case 8:
                ActivityFrameStudio studio8 = this.studio;
                studio8.openPhotoPicker();
                return;
            case 9:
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
                TransformController transformController2 = this.studio.transformController;
                if (transformController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                // The flag is flipped before apply() so the controller applies the new
                // orientation. Flipping twice restores the original.
                transformController2.state.flipHorizontal = !transformController2.state.flipHorizontal;
                transformController2.apply();
                // Each edit marks the frame unsaved before re-rendering, so an exit or save prompt
                // sees the change.
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
            case 11:
                TransformController transformController3 = this.studio.transformController;
                if (transformController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                transformController3.state.flipVertical = !transformController3.state.flipVertical;
                transformController3.apply();
                this.studio.markUnsaved();
                this.studio.renderPreview();
                return;
            case 12:
                ActivityFrameStudio studio9 = this.studio;
                // This toggles the studio's own rulerVisible field, not the viewport's rulerVisible
                // used by action 7.
                studio9.rulerVisible = !studio9.rulerVisible;
                studio9.updateRulerChip();
                studio9.markUnsaved();
                studio9.renderPreview();
                return;
            case 13:
                ActivityFrameStudio studio10 = this.studio;
                studio10.handleExit();
                return;
            // Any id outside 0..13 lands here and toggles the date display.
            default:
                ActivityFrameStudio studio11 = this.studio;
                studio11.showDate = !studio11.showDate;
                studio11.updateDateChip();
                studio11.markUnsaved();
                studio11.renderPreview();
                return;
        }
    }
}
