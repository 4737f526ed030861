package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.photos.ActivityFrameStudio;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The frame studio's no-argument callbacks; kind picks the action: 0 builds the spotlight tour
 * steps, 1 creates the project repository (lazy), 2 saves and exits, 3 exits without saving, 4
 * refreshes the title after an export, 5 prints (builds the PDF), 6 redraws after a transform
 * change, 7 marks the project changed once a gesture ends.
 */
public final class FrameStudioAction implements Function0 {
    public final ActivityFrameStudio studio;
    public final int kind;

    public FrameStudioAction(ActivityFrameStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivityFrameStudio studio = this.studio;
        switch (kind) {
            case 0:
                return StudioRenderer.render(studio, studio.binding);
            case 1:
                return new StudioProjectRepository(studio);
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(studio), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new FrameStudioCoroutine(studio, null, 3));
                break;
            case 3:
                studio.finish();
                break;
            case 4:
                studio.hasUnsavedChanges = false;
                studio.updateTitle();
                break;
            case 5:
                studio.exportFrame();
                break;
            case 6:
                studio.renderPreview();
                break;
            default:
                studio.markUnsaved();
                studio.renderPreview();
                break;
        }
        return Unit.INSTANCE;
    }
}
