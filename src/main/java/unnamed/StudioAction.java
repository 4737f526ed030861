package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.garrenex.printer.photos.ActivityLabelStudio;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The label studio's no-argument callbacks; kind picks the action: 0 creates the project
 * repository (lazy), 1 builds the spotlight tour steps, 2 a gesture starts on the photo, 3 a
 * gesture ends, 4 refreshes the title after an export, 5 prints (builds the PDF), 6 saves and
 * exits, 7 exits without saving.
 */
public final class StudioAction implements Function0 {
    public final ActivityLabelStudio studio;
    public final int kind;

    public StudioAction(ActivityLabelStudio studio, int kind) {
        this.studio = studio;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ActivityLabelStudio studio = this.studio;
        switch (kind) {
            case 0:
                return new StudioProjectRepository(studio);
            case 1:
                return StudioRenderer.render(studio, studio.binding);
            case 2:
                studio.renderLabelPreview();
                break;
            case 3:
                studio.markUnsaved();
                studio.renderLabelPreview();
                break;
            case 4:
                studio.hasUnsavedChanges = false;
                studio.updateHeaderTitle();
                break;
            case 5:
                studio.exportLabelSheet();
                break;
            case 6:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(studio), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LabelStudioCoroutine(studio, null, 3));
                break;
            default:
                studio.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
