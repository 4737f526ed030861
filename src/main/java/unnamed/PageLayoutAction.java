package unnamed;

import com.garrenex.printer.photos.ActivityPageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Print Studio callbacks: 0 the "page_setup_studio" tour ended (redraw the preview), 6 the password
 * of an encrypted PDF was not given (close the screen), 8 "print" on the images-saved dialog.
 */
public final class PageLayoutAction implements Function0<Unit> {
    private final ActivityPageLayout activity;
    private final int kind;

    public PageLayoutAction(ActivityPageLayout activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                activity.refreshPreview();
                break;
            case 6:
                activity.finish();
                break;
            default:
                activity.startPrintJob(false);
        }
        return Unit.INSTANCE;
    }
}
