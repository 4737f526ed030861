package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.pdftools.ActivityPdfCompress;
import com.garrenex.printer.pdftools.ActivityPdfSplit;
import com.garrenex.printer.pdftools.ActivityPdfToImage;
import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.scan.ActivityScanReview;
import com.garrenex.printer.storage.ActivityViewerPdf;

import java.io.File;

/**
 * A single Function3 whose meaning depends on caseIndex. The target and payload are cast
 * differently in each case, so a mismatched pair throws ClassCastException when invoked.
 */
public final class DialogActionFunction implements Function3 {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public DialogActionFunction(int i, Object p1, Object p2) {
        this.caseIndex = i;
        this.target = p1;
        this.payload = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result = Unit.INSTANCE;
        int i = this.caseIndex;
        Object p = this.payload;
        Object t = this.target;
        // Cases 0 to 6 launch an ExportTask in the activity's lifecycle scope. The last ExportTask
        // argument is always caseIndex + 1 (case 0 passes 1, case 6 passes 7), and it selects the
        // task variant.
        switch (i) {
            case 0:
                ActivityPageLayout activity = (ActivityPageLayout) t;
                File input = (File) p;
                String btn = (String) p1;
                Dialog dialog = (Dialog) p2;
                Callback2 callback = (Callback2) p3;
                int marker = ActivityPageLayout.stableMarker;
                // The lifecycle scope ties the coroutine to this activity rather than to the
                // dialog.
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity), null, new ExportTask(activity, input, btn, dialog, callback, null, 1), 3);
                return result;
            case 1:
                ActivityPdfCompress activity1 = (ActivityPdfCompress) t;
                File input1 = (File) p;
                String btn1 = (String) p1;
                Dialog dialog1 = (Dialog) p2;
                Callback2 callback1 = (Callback2) p3;
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity1), null, new ExportTask(activity1, input1, btn1, dialog1, callback1, null, 2), 3);
                return result;
            case 2:
                ActivityPdfSplit activity2 = (ActivityPdfSplit) t;
                File input2 = (File) p;
                String btn2 = (String) p1;
                Dialog dialog2 = (Dialog) p2;
                Callback2 callback2 = (Callback2) p3;
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity2), null, new ExportTask(activity2, input2, btn2, dialog2, callback2, null, 3), 3);
                return result;
            case 3:
                ActivityPdfToImage activity3 = (ActivityPdfToImage) t;
                File input3 = (File) p;
                String btn3 = (String) p1;
                Dialog dialog3 = (Dialog) p2;
                Callback2 callback3 = (Callback2) p3;
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity3), null, new ExportTask(activity3, input3, btn3, dialog3, callback3, null, 4), 3);
                return result;
            case 4:
                ActivityPdfWatermark activity4 = (ActivityPdfWatermark) t;
                File input4 = (File) p;
                String btn4 = (String) p1;
                Dialog dialog4 = (Dialog) p2;
                Callback2 callback4 = (Callback2) p3;
                int marker4 = ActivityPdfWatermark.stableMarker;
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity4), null, new ExportTask(activity4, input4, btn4, dialog4, callback4, null, 5), 3);
                return result;
            case 5:
                ActivityScanReview activity5 = (ActivityScanReview) t;
                File input5 = (File) p;
                String btn5 = (String) p1;
                Dialog dialog5 = (Dialog) p2;
                Callback2 callback5 = (Callback2) p3;
                int marker5 = ActivityScanReview.stableMarker;
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity5), null, new ExportTask(activity5, input5, btn5, dialog5, callback5, null, 6), 3);
                return result;
            case 6:
                ActivityViewerPdf activity6 = (ActivityViewerPdf) t;
                File input6 = (File) p;
                String btn6 = (String) p1;
                Dialog dialog6 = (Dialog) p2;
                Callback2 callback6 = (Callback2) p3;
                int marker6 = ActivityViewerPdf.stableMarker;
                CoroutineLaunch.launchDefault(LifecycleScopes.scopeOf(activity6), null, new ExportTask(activity6, input6, btn6, dialog6, callback6, null, 7), 3);
                return result;
            case 7:
                // In this case the target is a callback rather than an activity, and p2 is not
                // read.
                Callback2 callback7 = (Callback2) t;
                Throwable ex = (Throwable) p1;
                // The payload and the execution context from p3 are passed on together.
                UndeliveredHandler.handle(callback7, p, (ExecutionContext) p3);
                return result;
            case 8:
                Context context8 = (Context) t;
                StudioProjectEntity project8 = (StudioProjectEntity) p;
                boolean success8 = ((Boolean) p1).booleanValue();
                String err8 = (String) p2;
                Uri uri8 = (Uri) p3;
                // The exported dialog needs both a success flag and a Uri. A success with a null
                // Uri falls through to the error path and shows err8.
                if (success8 && uri8 != null) {
                    String title8 = context8.getString(R.string.title_project_exported);
                    String message8 = context8.getString(R.string.desc_project_exported_path);
                    // The details line is the project title followed by a fixed format line.
                    String details8 = ValueMappers.concatTwo(project8.getTitle(), "\nFormat: Print From Anywhere Package");
                    String shareLabel8 = context8.getString(R.string.action_share_package);
                    String doneLabel8 = context8.getString(R.string.btn_done);
                    // MultiAction variant 3 receives the Uri and project, so the share action can
                    // use the exported file.
                    DialogHelper.showInfoDialog(context8, title8, message8, details8, null, null, shareLabel8, doneLabel8,
                            new MultiAction(3, context8, uri8, project8), 14896);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context8, err8, 0).show();
                }
                return result;
            default:
                // Every caseIndex above 8 arrives here. The flow matches case 8, but failure is
                // reported through UiMessages and the share action uses MultiAction variant 9.
                Context context9 = (androidx.fragment.app.t) t;
                StudioProjectEntity project9 = (StudioProjectEntity) p;
                boolean success9 = ((Boolean) p1).booleanValue();
                String err9 = (String) p2;
                Uri uri9 = (Uri) p3;
                if (success9 && uri9 != null) {
                    String title9 = context9.getString(R.string.title_project_exported);
                    String message9 = context9.getString(R.string.desc_project_exported_path);
                    String details9 = ValueMappers.concatTwo(project9.getTitle(), "\nFormat: Print From Anywhere Package");
                    String shareLabel9 = context9.getString(R.string.action_share_package);
                    String doneLabel9 = context9.getString(R.string.btn_done);
                    DialogHelper.showInfoDialog(context9, title9, message9, details9, null, null, shareLabel9, doneLabel9,
                            new MultiAction(9, context9, uri9, project9), 14896);
                } else {
                    UiMessages.showMessage(context9, err9);
                }
                return result;
        }
    }
}
