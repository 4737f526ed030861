/*
 * Routes clicks from the poster studio screen to ActivityPosterStudio. One listener class serves
 * many buttons through an action number fixed at construction. Several branches change a flag or a
 * transform on the activity and then call markDirty and renderPreview in that order. Branches that
 * read binding or transformController throw an uninitialized-property exception when those have
 * not been set, so these listeners must fire only after the activity has assigned them.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityPosterStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PosterStudioClickListener implements View.OnClickListener {

    /**
     * Values 0 to 11 have their own cases; any other value, such as 12, falls to the default
     * vertical flip.
     */
    public final int action;
    public final ActivityPosterStudio studio;

    public PosterStudioClickListener(ActivityPosterStudio studio, int action) {
        this.action = action;
        this.studio = studio;
    }

    @Override
    public final void onClick(View v) {
        ActivityPosterStudio activityPosterStudio = this.studio;
        switch (this.action) {
            case 0:
                activityPosterStudio.guidesVisible = !activityPosterStudio.guidesVisible;
                activityPosterStudio.syncGuidesChip();
                activityPosterStudio.markDirty();
                activityPosterStudio.renderPreview();
                break;
            case 1:
                // Actions 1, 3 and 4 skip the haptic pulse when the click arrives without a view,
                // but still run their action.
                if (v != null) {
                    // FLAG_IGNORE_GLOBAL_SETTING makes the feedback play even when the user has
                    // turned haptics off system-wide.
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                // The spotlight bundle is built from the binding, so an unset binding throws
                // before anything is shown.
                final PosterStudioBinding posterStudioBinding = activityPosterStudio.binding;
                if (posterStudioBinding != null) {
                    CalendarPdfRenderer.showSpotlight(activityPosterStudio, "poster_studio", PosterBundleFactory.createBundle(activityPosterStudio, posterStudioBinding));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                activityPosterStudio.renameProject();
                break;
            case 3:
                if (v != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                activityPosterStudio.exportPoster();
                break;
            case 4:
                if (v != null) {
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                // Starts a POSTER-type studio flow with the activity's custom title, passing a
                // StudioSaveTask built with 5 and two PosterStudioActions built with 2 and 3 as
                // further arguments.
                StudioTypeDispatcher.dispatch(activityPosterStudio, activityPosterStudio.customTitle, StudioType.POSTER, new StudioSaveTask(activityPosterStudio, null, 5), new PosterStudioAction(activityPosterStudio, 2), new PosterStudioAction(activityPosterStudio, 3));
                break;
            case 5:
                PosterStudioBinding posterStudioBinding2 = activityPosterStudio.binding;
                if (posterStudioBinding2 != null) {
                    StudioPaperViewportLayout paperViewport = posterStudioBinding2.flCanvasContainer;
                    // The old state is read before toggling so the toast matches the new state: a
                    // hidden ruler (false) becomes visible, the chip is selected and
                    // msg_ruler_enabled is shown.
                    boolean wasVisible = paperViewport.rulerVisible;
                    boolean nowVisible = !wasVisible;
                    paperViewport.setRulerVisible(nowVisible);
                    // The binding is read and checked again after setRulerVisible instead of
                    // reusing the earlier reference.
                    PosterStudioBinding posterStudioBinding3 = activityPosterStudio.binding;
                    if (posterStudioBinding3 != null) {
                        StudioBaseChipView.selectChip(posterStudioBinding3.btnToggleRuler, nowVisible);
                        if (!wasVisible) {
                            FileTypeUtils.showToastRes(activityPosterStudio, R.string.msg_ruler_enabled);
                            break;
                        } else {
                            FileTypeUtils.showToastRes(activityPosterStudio, R.string.msg_ruler_hidden);
                            break;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                // Passes the negated fillMode; the field is not flipped here, so whether it
                // changes is left to applyFillMode.
                activityPosterStudio.applyFillMode(true ^ activityPosterStudio.fillMode);
                break;
            case 7:
                // Toggles the activity's showRuler flag, which is separate from the viewport ruler
                // that action 5 toggles.
                activityPosterStudio.showRuler = !activityPosterStudio.showRuler;
                activityPosterStudio.syncRulerChip();
                activityPosterStudio.markDirty();
                activityPosterStudio.renderPreview();
                break;
            case 8:
                activityPosterStudio.pickPhoto();
                break;
            case 9:
                TransformController transformController = activityPosterStudio.transformController;
                if (transformController != null) {
                    // After the transform reset, the current fill mode is reapplied unchanged
                    // rather than toggled.
                    transformController.reset();
                    activityPosterStudio.applyFillMode(activityPosterStudio.fillMode);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
            case 10:
                TransformController horizontalFlipController = activityPosterStudio.transformController;
                if (horizontalFlipController != null) {
                    TransformState horizontalFlipState = horizontalFlipController.state;
                    // XOR with true turns true into false and back, and apply() runs on the
                    // updated state before markDirty and renderPreview.
                    horizontalFlipState.flipHorizontal = true ^ horizontalFlipState.flipHorizontal;
                    horizontalFlipController.apply();
                    activityPosterStudio.markDirty();
                    activityPosterStudio.renderPreview();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
            case 11:
                activityPosterStudio.requestExit();
                break;
            default:
                // Any action other than 0 to 11 lands here and flips vertically, the same way
                // action 10 flips horizontally.
                TransformController verticalFlipController = activityPosterStudio.transformController;
                if (verticalFlipController != null) {
                    TransformState verticalFlipState = verticalFlipController.state;
                    verticalFlipState.flipVertical = true ^ verticalFlipState.flipVertical;
                    verticalFlipController.apply();
                    activityPosterStudio.markDirty();
                    activityPosterStudio.renderPreview();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
        }
    }
}
