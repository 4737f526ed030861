package unnamed;

import com.garrenex.printer.photos.ActivityPosterStudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The poster studio's no-argument callbacks; kind picks the action: 0 builds the spotlight tour
 * steps, 1 creates the project repository (lazy), 4 saves and exits, 5 exits without saving, 6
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
                PosterStudioContinuation.launch(studio, 3);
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
