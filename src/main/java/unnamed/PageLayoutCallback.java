package unnamed;

import com.garrenex.printer.photos.ActivityPageLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 7: the "print" button of the PDF-saved dialog prints the document Print Studio shows. */
public final class PageLayoutCallback implements Function0<Unit> {
    public final ActivityPageLayout activity;
    public final int kind;

    public PageLayoutCallback(ActivityPageLayout activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startPrintJob(false);
        }
        return Unit.INSTANCE;
    }
}
