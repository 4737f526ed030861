/*
 * Turns a tap on a saved-project card into one of two actions for the SavedProjectsFragment it
 * holds. Kind 7 starts a coroutine in the fragment's lifecycle scope. Every other kind builds the
 * project actions sheet, gives it six callbacks that lead back into the same fragment, and shows
 * it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.projects.db.StudioProjectEntity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Taps on a saved project card: 7 opens the project in its studio, 8 (the card's "more" button)
 * shows the project's actions sheet.
 */
public final class FragmentActionCallback implements Function1 {
    public final SavedProjectsFragment fragment;
    public final int kind;

    public FragmentActionCallback(SavedProjectsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException if the caller passes anything other than a
        // StudioProjectEntity.
        StudioProjectEntity project = (StudioProjectEntity) value;
        if (this.kind == 7) {
            // The fragment's lifecycle scope ties this work to the fragment, so it is cancelled
            // when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CoroutineStepTask(fragment, project, null, 3));
            return Unit.INSTANCE;
        }
        StudioProjectActionsSheet sheet = new StudioProjectActionsSheet();
        sheet.project = project;
        // Indexes 0 to 5 pick the action inside ProjectActionCallback, and all six hold this same
        // fragment.
        sheet.onEdit = new ProjectActionCallback(fragment, 0);
        sheet.onPrint = new ProjectActionCallback(fragment, 1);
        sheet.onDuplicate = new ProjectActionCallback(fragment, 2);
        sheet.onRename = new ProjectActionCallback(fragment, 3);
        sheet.onExport = new ProjectActionCallback(fragment, 4);
        sheet.onDelete = new ProjectActionCallback(fragment, 5);
        // The child fragment manager makes the sheet belong to this fragment rather than to the
        // activity.
        sheet.show(fragment.getChildFragmentManager(), "StudioProjectActions");
        return Unit.INSTANCE;
    }
}
