/*
 * Three-argument callback whose branch is fixed by caseIndex, with the target and payload bound at
 * construction and the three call arguments supplied later. Cases 0 to 6 take an activity and a
 * source File, then a password String, a Dialog and an error callback, and start a
 * GeneratePdfAction coroutine in that activity. The other branches take a Context or
 * FragmentActivity and a StudioProjectEntity, then a success Boolean, an error String and a result
 * Uri, and either show the export result dialog or report the error. Each branch returns Unit.
 */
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

public final class DialogActionFunction implements Function3 {
    /**
     * Picks the branch in invoke and never changes, so one instance always runs the same branch.
     */
    public final int caseIndex;
    /**
     * Its required type depends on caseIndex; a mismatched object fails with ClassCastException at
     * the cast inside invoke.
     */
    public final Object target;
    /**
     * A File for cases 0 to 6 and a StudioProjectEntity for the export branches.
     */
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
                ActivityPageLayout pageLayout = (ActivityPageLayout) t;
                File sourceFile = (File) p;
                String password = (String) first;
                Dialog dialog = (Dialog) second;
                Function1 onError = (Function1) third;
                // The activity's lifecycle scope ties the job to that activity, so it is cancelled
                // when the activity is destroyed; EmptyCoroutineContext adds nothing, so the
                // scope's own dispatcher is kept.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(pageLayout), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(pageLayout, sourceFile, password, dialog, onError, 1));
                return result;
            case 1:
                ActivityPdfCompress compressActivity = (ActivityPdfCompress) t;
                File compressSource = (File) p;
                String compressPassword = (String) first;
                Dialog compressDialog = (Dialog) second;
                Function1 compressOnError = (Function1) third;
                // Same launch as case 0, except that the target is an ActivityPdfCompress and the
                // selector is 2.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(compressActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(compressActivity, compressSource, compressPassword, compressDialog, compressOnError, 2));
                return result;
            case 2:
                ActivityPdfSplit splitActivity = (ActivityPdfSplit) t;
                File splitSource = (File) p;
                String splitPassword = (String) first;
                Dialog splitDialog = (Dialog) second;
                Function1 splitOnError = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splitActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(splitActivity, splitSource, splitPassword, splitDialog, splitOnError, 3));
                return result;
            case 3:
                ActivityPdfToImage toImageActivity = (ActivityPdfToImage) t;
                File toImageSource = (File) p;
                String toImagePassword = (String) first;
                Dialog toImageDialog = (Dialog) second;
                Function1 toImageOnError = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(toImageActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(toImageActivity, toImageSource, toImagePassword, toImageDialog, toImageOnError, 4));
                return result;
            case 4:
                ActivityPdfWatermark watermarkActivity = (ActivityPdfWatermark) t;
                File watermarkSource = (File) p;
                String watermarkPassword = (String) first;
                Dialog watermarkDialog = (Dialog) second;
                Function1 watermarkOnError = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(watermarkActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(watermarkActivity, watermarkSource, watermarkPassword, watermarkDialog, watermarkOnError, 5));
                return result;
            case 5:
                ActivityScanReview scanReviewActivity = (ActivityScanReview) t;
                File scanReviewSource = (File) p;
                String scanReviewPassword = (String) first;
                Dialog scanReviewDialog = (Dialog) second;
                Function1 scanReviewOnError = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scanReviewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(scanReviewActivity, scanReviewSource, scanReviewPassword, scanReviewDialog, scanReviewOnError, 6));
                return result;
            case 6:
                ActivityViewerPdf viewerActivity = (ActivityViewerPdf) t;
                File viewerSource = (File) p;
                String viewerPassword = (String) first;
                Dialog viewerDialog = (Dialog) second;
                Function1 viewerOnError = (Function1) third;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(viewerActivity, viewerSource, viewerPassword, viewerDialog, viewerOnError, 7));
                return result;
            case 8:
                Context context = (Context) t;
                StudioProjectEntity project = (StudioProjectEntity) p;
                // Unboxing throws NullPointerException when the first argument is null, before the
                // Uri is checked.
                boolean success = ((Boolean) first).booleanValue();
                String error = (String) second;
                Uri uri = (Uri) third;
                // The exported dialog needs both a success flag and a Uri. A success with a null
                // Uri falls through to the error path and shows the error text.
                if (success && uri != null) {
                    // Each dialog string is read through the given context's resources, so it
                    // follows that context's configuration.
                    String title = context.getString(R.string.title_project_exported);
                    String message = context.getString(R.string.desc_project_exported_path);
                    // The details text is the project title plus a fixed format line; a title
                    // "Receipts" gives "Receipts\nFormat: Print From Anywhere Package".
                    String details = project.getTitle() + "\nFormat: Print From Anywhere Package";
                    String shareLabel = context.getString(R.string.action_share_package);
                    String doneLabel = context.getString(R.string.btn_done);
                    // The share action gets the exported Uri and the project through MultiAction
                    // variant 3; the two null arguments and 14896 are passed to the dialog helper
                    // as they are.
                    Analytics.showToolResultDialog(context, title, message, details, null, null, shareLabel, doneLabel,
                            new MultiAction(3, context, uri, project), 14896);
                } else {
                    // The project is not used on this path; only the error text reaches the user.
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                }
                return result;
            default:
                // Every caseIndex above 8 arrives here. The flow matches case 8, but failure is
                // reported through a toast helper and the share action uses MultiAction variant 9.
                Context activity = (FragmentActivity) t;
                StudioProjectEntity exportedProject = (StudioProjectEntity) p;
                boolean exportSucceeded = ((Boolean) first).booleanValue();
                String exportError = (String) second;
                Uri exportedUri = (Uri) third;
                if (exportSucceeded && exportedUri != null) {
                    String exportedTitle = activity.getString(R.string.title_project_exported);
                    String exportedMessage = activity.getString(R.string.desc_project_exported_path);
                    String exportedDetails = exportedProject.getTitle() + "\nFormat: Print From Anywhere Package";
                    String exportShareLabel = activity.getString(R.string.action_share_package);
                    String exportDoneLabel = activity.getString(R.string.btn_done);
                    Analytics.showToolResultDialog(activity, exportedTitle, exportedMessage, exportedDetails, null, null, exportShareLabel, exportDoneLabel,
                            new MultiAction(9, activity, exportedUri, exportedProject), 14896);
                } else {
                    FileTypeUtils.showToast(activity, exportError);
                }
                return result;
        }
    }
}
