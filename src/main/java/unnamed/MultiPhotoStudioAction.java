package unnamed;

import com.garrenex.printer.photos.ActivityMultiPhotoStudio;

public final class MultiPhotoStudioAction implements Action {
    public final int kind;
    public final ActivityMultiPhotoStudio obj;

    public MultiPhotoStudioAction(ActivityMultiPhotoStudio activityMultiPhotoStudio, int i) {
        this.kind = i;
        this.obj = activityMultiPhotoStudio;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        ActivityMultiPhotoStudio studio = this.obj;
        switch (this.kind) {
            case 0:
                return new StudioHelper(studio);
            case 1:
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(studio), null, new PhotoStudioTask(studio, null, 3), 3);
                return unit;
            case 2:
                studio.finish();
                return unit;
            case 3:
                studio.refreshLayout();
                return unit;
            case 4:
                studio.startPrint();
                return unit;
            default:
                MultiPhotoStudioBinding binding = studio.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                return StudioPanels.build(studio, binding);
        }
    }
}
