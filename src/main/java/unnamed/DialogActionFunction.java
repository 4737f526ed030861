package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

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

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A single Function3 whose meaning depends on caseIndex. The target and payload are cast
 * differently in each case, so a mismatched pair throws ClassCastException when invoked.
 */
public final class DialogActionFunction implements Function3 {
    public final int caseIndex;
    public final Object target;
    public final Object payload;

    public DialogActionFunction(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit result = Unit.INSTANCE;
        int i = this.caseIndex;
        Object p = this.payload;
        Object t = this.target;
        // Cases 0 to 6 launch a GeneratePdfAction unlock body in the activity's lifecycle scope. Its
        // last argument is always caseIndex + 1 (case 0 passes 1, case 6 passes 7), and it selects
        // the body.
        switch (i) {
            case 0:
                ActivityPageLayout activity = (ActivityPageLayout) t;
                File input = (File) p;
                String btn = (String) first;
                Dialog dialog = (Dialog) second;
                Function1 callback = (Function1) third;
                // The lifecycle scope ties the coroutine to this activity rather than to the
                // dialog.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity, input, btn, dialog, callback, 1));
                return result;
            case 1:
                ActivityPdfCompress activity1 = (ActivityPdfCompress) t;
                File input1 = (File) p;
                String btn1 = (String) first;
                Dialog dialog1 = (Dialog) second;
                Function1 callback1 = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity1, input1, btn1, dialog1, callback1, 2));
                return result;
            case 2:
                ActivityPdfSplit activity2 = (ActivityPdfSplit) t;
                File input2 = (File) p;
                String btn2 = (String) first;
                Dialog dialog2 = (Dialog) second;
                Function1 callback2 = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity2, input2, btn2, dialog2, callback2, 3));
                return result;
            case 3:
                ActivityPdfToImage activity3 = (ActivityPdfToImage) t;
                File input3 = (File) p;
                String btn3 = (String) first;
                Dialog dialog3 = (Dialog) second;
                Function1 callback3 = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity3, input3, btn3, dialog3, callback3, 4));
                return result;
            case 4:
                ActivityPdfWatermark activity4 = (ActivityPdfWatermark) t;
                File input4 = (File) p;
                String btn4 = (String) first;
                Dialog dialog4 = (Dialog) second;
                Function1 callback4 = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity4, input4, btn4, dialog4, callback4, 5));
                return result;
            case 5:
                ActivityScanReview activity5 = (ActivityScanReview) t;
                File input5 = (File) p;
                String btn5 = (String) first;
                Dialog dialog5 = (Dialog) second;
                Function1 callback5 = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity5, input5, btn5, dialog5, callback5, 6));
                return result;
            case 6:
                ActivityViewerPdf activity6 = (ActivityViewerPdf) t;
                File input6 = (File) p;
                String btn6 = (String) first;
                Dialog dialog6 = (Dialog) second;
                Function1 callback6 = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activity6, input6, btn6, dialog6, callback6, 7));
                return result;
            case 8:
                Context context8 = (Context) t;
                StudioProjectEntity project8 = (StudioProjectEntity) p;
                boolean success8 = ((Boolean) first).booleanValue();
                String err8 = (String) second;
                Uri uri8 = (Uri) third;
                // The exported dialog needs both a success flag and a Uri. A success with a null
                // Uri falls through to the error path and shows err8.
                if (success8 && uri8 != null) {
                    String title8 = context8.getString(R.string.title_project_exported);
                    String message8 = context8.getString(R.string.desc_project_exported_path);
                    // The details line is the project title followed by a fixed format line.
                    String details8 = project8.getTitle() + "\nFormat: Print From Anywhere Package";
                    String shareLabel8 = context8.getString(R.string.action_share_package);
                    String doneLabel8 = context8.getString(R.string.btn_done);
                    // MultiAction variant 3 receives the Uri and project, so the share action can
                    // use the exported file.
                    Analytics.showToolResultDialog(context8, title8, message8, details8, null, null, shareLabel8, doneLabel8,
                            new MultiAction(3, context8, uri8, project8), 14896);
                } else {
                    Toast.makeText(context8, err8, Toast.LENGTH_SHORT).show();
                }
                return result;
            default:
                // Every caseIndex above 8 arrives here. The flow matches case 8, but failure is
                // reported through a toast helper and the share action uses MultiAction variant 9.
                Context context9 = (FragmentActivity) t;
                StudioProjectEntity project9 = (StudioProjectEntity) p;
                boolean success9 = ((Boolean) first).booleanValue();
                String err9 = (String) second;
                Uri uri9 = (Uri) third;
                if (success9 && uri9 != null) {
                    String title9 = context9.getString(R.string.title_project_exported);
                    String message9 = context9.getString(R.string.desc_project_exported_path);
                    String details9 = project9.getTitle() + "\nFormat: Print From Anywhere Package";
                    String shareLabel9 = context9.getString(R.string.action_share_package);
                    String doneLabel9 = context9.getString(R.string.btn_done);
                    Analytics.showToolResultDialog(context9, title9, message9, details9, null, null, shareLabel9, doneLabel9,
                            new MultiAction(9, context9, uri9, project9), 14896);
                } else {
                    FileTypeUtils.showToast(context9, err9);
                }
                return result;
        }
    }
}
