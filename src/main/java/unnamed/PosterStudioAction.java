package unnamed;

import com.garrenex.printer.photos.ActivityPosterStudio;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The poster studio's no-argument callbacks; kind picks the action: 0 builds the spotlight tour
 * steps, 1 creates the project repository (lazy), 2 refreshes the title after an export, 3
 * prints (builds the PDF), 4 saves and exits, 5 exits without saving, 6
 * redraws after a transform change, 7 marks the project changed once a gesture ends.
 */
public final class PosterStudioAction implements Function0 {
    public final ActivityPosterStudio studio;
    public final int kind;

    public PosterStudioAction(ActivityPosterStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivityPosterStudio studio = this.studio;
        switch (kind) {
            case 0:
                return PosterBundleFactory.createBundle(studio, studio.binding);
            case 1:
                return new StudioProjectRepository(studio);
            case 4:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(studio), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PosterStudioContinuation(studio, null, 3));
                return Unit.INSTANCE;
            case 2:
                // The project was exported, so it is saved under its number now.
                studio.dirty = false;
                studio.updateSubtitle();
                return Unit.INSTANCE;
            case 3:
                studio.exportPoster();
                return Unit.INSTANCE;
            case 5:
                studio.finish();
                return Unit.INSTANCE;
            case 6:
                studio.renderPreview();
                return Unit.INSTANCE;
            default:
                studio.markDirty();
                studio.renderPreview();
                return Unit.INSTANCE;
        }
    }
}
