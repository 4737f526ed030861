/*
 * Routes clicks on the label studio screen to its activity, one listener class giving fifteen
 * behaviours chosen by the action code set at construction. Grid size, image transforms and the
 * activity's ruler flag all follow one order: change state, refresh, mark the project unsaved,
 * then re-render the preview. Rows range from 1 to 10 and columns from 1 to 15. Other codes open
 * dialogs, the photo picker, export or a spotlight, and three of them give haptic feedback first.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.StudioBaseChipView;
import com.garrenex.printer.view.StudioPaperViewportLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StudioClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 13 have their own branch, and any other value decreases the row count.
     */
    public final int action;
    public final ActivityLabelStudio studio;

    public StudioClickListener(ActivityLabelStudio activity, int action) {
        this.action = action;
        this.studio = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityLabelStudio activity = this.studio;
        switch (this.action) {
            case 0: {
                int rows = activity.rowCount;
                // At 10 rows the click does nothing, not even a redraw. For example, 9 becomes 10
                // and the next click is ignored.
                if (rows < 10) {
                    activity.rowCount = rows + 1;
                    activity.updateCounts();
                    activity.markUnsaved();
                    activity.renderLabelPreview();
                }
                return;
            }
            case 1: {
                activity.promptRenameProject();
                return;
            }
            case 2: {
                if (view != null) {
                    // FLAG_IGNORE_GLOBAL_SETTING makes the feedback play even when touch feedback
                    // is off in system settings.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                LabelStudioBinding bind = activity.binding;
                // binding is assigned after construction. Reading it earlier throws via the Kotlin
                // uninitialized-property helper, so the throw null is never reached.
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Renders the studio from the binding and shows a spotlight keyed by label_studio.
                CalendarPdfRenderer.showSpotlight(activity, "label_studio", StudioRenderer.render(activity, bind));
                return;
            }
            case 3: {
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                activity.exportLabelSheet();
                return;
            }
            case 4: {
                if (view != null) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                }
                ActivityLabelStudio current = this.studio;
                // Opens the export choice (PDF or project file) for the current project; the two
                // StudioAction instances use actions 4 and 5.
                StudioTypeDispatcher.dispatch(current, current.projectTitle, StudioType.LABEL, new StudioSaveTask(current, null, 3), new StudioAction(current, 4), new StudioAction(current, 5));
                return;
            }
            case 5: {
                LabelStudioBinding bind = activity.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StudioPaperViewportLayout layout = bind.canvasContainer;
                // The old value picks the toast. Hidden turns to shown with the enabled message,
                // and shown turns to hidden with the hidden message.
                boolean wasVisible = layout.rulerVisible;
                boolean show = !wasVisible;
                layout.setRulerVisible(show);
                LabelStudioBinding bind2 = activity.binding;
                if (bind2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Selects the chip with the same value as the new ruler state, so the button
                // matches the canvas after each click.
                StudioBaseChipView.selectChip(bind2.btnToggleRuler, show);
                if (!wasVisible) {
                    FileTypeUtils.showToastRes(activity, R.string.msg_ruler_enabled);
                } else {
                    FileTypeUtils.showToastRes(activity, R.string.msg_ruler_hidden);
                }
                return;
            }
            case 6: {
                activity.openPhotoPicker();
                return;
            }
            case 7: {
                TransformController transformController = activity.transformController;
                if (transformController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                // Resets the image transform, then marks the project unsaved and redraws like the
                // other edit actions.
                transformController.reset();
                activity.markUnsaved();
                activity.renderLabelPreview();
                return;
            }
            case 8: {
                TransformController transformController2 = activity.transformController;
                if (transformController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                // XOR with true flips the flag, and apply runs after the change and before the
                // preview is re-rendered.
                transformController2.state.flipHorizontal ^= true;
                transformController2.apply();
                activity.markUnsaved();
                activity.renderLabelPreview();
                return;
            }
            case 9: {
                TransformController transformController3 = activity.transformController;
                if (transformController3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transformController");
                    throw null;
                }
                transformController3.state.flipVertical ^= true;
                transformController3.apply();
                activity.markUnsaved();
                activity.renderLabelPreview();
                return;
            }
            case 10: {
                activity.confirmExit();
                return;
            }
            case 11: {
                // Flips the activity's own ruler flag, which is separate from the canvas ruler
                // toggled by code 5.
                activity.showRuler ^= true;
                activity.updateRulerToggle();
                activity.markUnsaved();
                activity.renderLabelPreview();
                return;
            }
            case 12: {
                int columns = activity.columnCount;
                // At one column the click is ignored. For example, 3 goes to 2, then 1, then stays
                // at 1.
                if (columns > 1) {
                    columns--;
                    activity.columnCount = columns;
                    activity.updateCounts();
                    activity.markUnsaved();
                    activity.renderLabelPreview();
                }
                return;
            }
            case 13: {
                int columns = activity.columnCount;
                // Caps columns at 15, so with the row cap the grid is at most 15 by 10.
                if (columns < 15) {
                    activity.columnCount = columns + 1;
                    activity.updateCounts();
                    activity.markUnsaved();
                    activity.renderLabelPreview();
                }
                return;
            }
            // Any code outside 0 to 13 lowers the row count, stopping at 1.
            default: {
                int rows = activity.rowCount;
                if (rows > 1) {
                    rows--;
                    activity.rowCount = rows;
                    activity.updateCounts();
                    activity.markUnsaved();
                    activity.renderLabelPreview();
                }
                return;
            }
        }
    }
}
