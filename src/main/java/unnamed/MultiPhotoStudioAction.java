/*
 * Wraps one ActivityMultiPhotoStudio action as a no-argument Kotlin function, chosen by kind. The
 * actions are building a project repository, launching a studio job, finishing the activity,
 * marking the project saved, exporting the collage and rendering through StudioRenderer. Kind 0
 * and the default kind return a value; the others return Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.photos.ActivityMultiPhotoStudio;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiPhotoStudioAction implements Function0 {
    public final int kind;
    public final ActivityMultiPhotoStudio studio;

    public MultiPhotoStudioAction(ActivityMultiPhotoStudio activityMultiPhotoStudio, int kind) {
        this.kind = kind;
        this.studio = activityMultiPhotoStudio;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivityMultiPhotoStudio studio = this.studio;
        switch (this.kind) {
            case 0:
                // Each invocation builds a new repository for the studio.
                return new StudioProjectRepository(studio);
            case 1:
                // Launches in the activity's lifecycle scope, so the job is cancelled when the
                // activity is destroyed. The returned Job is discarded.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(studio), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiPhotoStudioJob(studio, null, 3));
                return unit;
            case 2:
                studio.finish();
                return unit;
            case 3:
                // The project was exported, so it is saved under its number now.
                studio.isDirty = false;
                studio.updateTitle();
                return unit;
            case 4:
                studio.exportCollage();
                return unit;
            default:
                // binding must be initialized before this kind runs, or
                // UninitializedPropertyAccessException is thrown.
                MultiPhotoBinding binding = studio.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return StudioRenderer.render(studio, binding);
        }
    }
}
