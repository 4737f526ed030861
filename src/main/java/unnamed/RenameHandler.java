/*
 * Trims the confirmed text and checks it against the concrete type of the activity it was built
 * with, writing the title into that studio's own field and refreshing its header. It then either
 * launches a coroutine on the activity's lifecycle scope or calls the studio's changed-flag
 * method, depending on its project id. Blank input shows an error and leaves the dialog open.
 * Every other path ends by closing the dialog, including an activity that matches none of the six
 * studio types, whose title stays untouched.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPosterStudio;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Result of a studio's rename dialog: a blank name is refused, any other becomes the project's
 * title. A saved project stores the new title at once; an unsaved one is marked changed.
 */
public final class RenameHandler implements RenameCallback {
    public final int kind;
    /**
     * Only one of the six studio activities takes effect. It must also be a LifecycleOwner for the
     * cast in launch to succeed.
     */
    public final Activity studio;

    public RenameHandler(int kind, Activity studio) {
        this.kind = kind;
        this.studio = studio;
    }

    @Override
    public void onRenameConfirmed(String newName, InputFragment dialog) {
        // Null is treated as empty, so "   " and null both trim to "" and take the error path.
        String title = newName == null ? "" : newName.trim();
        if (title.isEmpty()) {
            // Returning before dismiss keeps the dialog up so the user can type again.
            dialog.showError(studio.getString(com.weldevex.nilesh.printfromanywhere.R.string.rename_project_hint));
            return;
        }
        if (studio instanceof ActivityPosterStudio) {
            ActivityPosterStudio poster = (ActivityPosterStudio) studio;
            poster.customTitle = title;
            poster.updateSubtitle();
            // A positive id marks a project that is already stored; zero or a negative id takes
            // the dirty-flag branch instead. The same test repeats for every studio below.
            if (poster.projectId > 0) {
                // The coroutine gets the studio, a null second argument and code 2. It runs on the
                // activity's lifecycle scope, so it is cancelled if the activity is destroyed.
                launch(new PosterStudioContinuation(poster, null, 2));
            } else {
                poster.markDirty();
            }
        } else if (studio instanceof ActivityLabelStudio) {
            ActivityLabelStudio label = (ActivityLabelStudio) studio;
            label.projectTitle = title;
            label.updateHeaderTitle();
            if (label.projectId > 0) {
                launch(new LabelStudioCoroutine(label, null, 2));
            } else {
                label.markUnsaved();
            }
        } else if (studio instanceof ActivityFrameStudio) {
            ActivityFrameStudio frame = (ActivityFrameStudio) studio;
            frame.customTitle = title;
            frame.updateTitle();
            if (frame.projectId > 0) {
                launch(new FrameStudioCoroutine(frame, null, 2));
            } else {
                frame.markUnsaved();
            }
        } else if (studio instanceof ActivityMultiPhotoStudio) {
            ActivityMultiPhotoStudio collage = (ActivityMultiPhotoStudio) studio;
            collage.projectTitle = title;
            collage.updateTitle();
            if (collage.projectId > 0) {
                launch(new MultiPhotoStudioJob(collage, null, 2));
            } else {
                collage.markDirty();
            }
        } else if (studio instanceof ActivityCalendarStudio) {
            ActivityCalendarStudio calendar = (ActivityCalendarStudio) studio;
            calendar.calendarTitle = title;
            calendar.updateTitle();
            if (calendar.projectId > 0) {
                launch(new CalendarStudioCoroutine(calendar, null, 2));
            } else {
                calendar.markDirty();
            }
        } else if (studio instanceof ActivityCustomPrintStudio) {
            ActivityCustomPrintStudio sheet = (ActivityCustomPrintStudio) studio;
            sheet.projectName = title;
            sheet.updateProjectTitle();
            if (sheet.projectId > 0) {
                launch(new StudioCoroutine(sheet, null, 2));
            } else {
                sheet.markUnsaved();
            }
        }
        // Reached after every studio branch and also when no branch matched.
        dialog.dismiss();
    }

    /**
     * Starts the block with an empty context and default start on the studio's lifecycle scope.
     * The cast throws ClassCastException if the activity is not a LifecycleOwner.
     */
    private void launch(kotlin.jvm.functions.Function2 block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((androidx.lifecycle.LifecycleOwner) studio),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void dismissDialog(InputFragment dialog) {
        // The cancel path closes the dialog without touching the studio.
        dialog.dismiss();
    }
}
