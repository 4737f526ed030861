/*
 * Runs as a Kotlin coroutine body once a print attempt has finished. It dismisses the progress
 * dialog and, when the activity has a document file, saves a print-history record. It then
 * branches on whether printResult is a Result.Failure. On success it logs analytics, shows a toast
 * and may schedule an in-app review prompt. On failure it logs a fallback event and hands the job
 * to AppUtils.printPdf with the callback. create copies every captured field into a new instance
 * bound to the given continuation, and invoke runs create and then invokeSuspend.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityPageLayout;

import java.io.File;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrintJobCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    
    /**
     * Despite its name, this is the progress dialog that invokeSuspend dismisses first.
     */
    public final ProgressDialog scope;
    /**
     * A boxed Kotlin Result: a Result.Failure instance marks a failed direct print, and any other
     * value counts as success.
     */
    public final Object printResult;
    public final ActivityPageLayout activity;
    public final String printerIp;
    public final String jobName;
    /**
     * Only its name is used, as the analytics file name when the activity has no document file.
     */
    public final File fallbackFile;
    public final PrintState callback;
    public final String paperSizeName;
    public final String layoutName;

    public PrintJobCompletion(
            ProgressDialog scope,
            Object printResult,
            ActivityPageLayout activity,
            String printerIp,
            String jobName,
            File fallbackFile,
            PrintState callback,
            String paperSizeName,
            String layoutName,
            Continuation completion) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, completion);
        this.scope = scope;
        this.printResult = printResult;
        this.activity = activity;
        this.printerIp = printerIp;
        this.jobName = jobName;
        this.fallbackFile = fallbackFile;
        this.callback = callback;
        this.paperSizeName = paperSizeName;
        this.layoutName = layoutName;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrintJobCompletion(scope, printResult, activity, printerIp, jobName, fallbackFile, callback, paperSizeName, layoutName, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((PrintJobCompletion) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Records the finished print job, logs analytics and falls back to the system spooler on failure.
    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension points, so the incoming value is only checked and rethrown if
        // it is a failure.
        ResultKt.throwOnFailure(result);
        try {
            // Any exception from dismiss is swallowed so that history, analytics and the fallback
            // still run.
            this.scope.dismiss();
        } catch (Exception unused) {

        }

        Object outcome = this.printResult;
        boolean failed = outcome instanceof Result.Failure;
        ActivityPageLayout activity = this.activity;
        File saveFile = activity.documentFile;
        String jobName = this.jobName;
        // The history entry is written whenever a document file exists, on success and on failure
        // alike.
        if (saveFile != null) {
            String fileName = saveFile.getName();
            // The getClass() calls act as null checks: they throw NullPointerException on a null
            // value.
            fileName.getClass();
            String absolutePath = saveFile.getAbsolutePath();
            absolutePath.getClass();
            long fileSize = saveFile.length();
            String fileType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(saveFile));
            int totalPages = activity.pageCount;
            int copies = activity.copyCount;
            String pageMode = activity.fitMode.name();
            // The margin mode is "Custom" whenever a margins object is set, whatever its values.
            String marginMode = activity.margins != null ? "Custom" : "Default";

            PrintHistoryManager.addPrintJob(
                    activity, fileName, absolutePath, fileSize, fileType, jobName, this.printerIp, totalPages, copies, this.paperSizeName, this.layoutName, pageMode, marginMode);
        }
        String printerIp = this.printerIp;
        // failed is true only for a FailedResult, so this branch is the direct network print that
        // succeeded.
        if (!failed) {
            int pageCount = activity.pageCount;
            File documentFile = activity.documentFile;
            // Without a document file the reported type defaults to "pdf", which is then
            // lowercased.
            String fileType = documentFile != null ? FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(documentFile)) : "pdf";
            printerIp.getClass();
            Analytics.logEvent(
                    "print_job_complete",
                    MapsKt.mapOf(
                            new Pair("printer_ip", printerIp),
                            new Pair("page_count", Integer.valueOf(pageCount)),
                            new Pair("file_type", fileType.toLowerCase(Locale.ROOT)),
                            new Pair("print_method", "direct_network_ip"),
                            new Pair("status", "success")
                    )
            );
            Toast.makeText(activity, activity.getString(R.string.msg_print_job_sent, jobName, printerIp), Toast.LENGTH_LONG).show();
            // Review scheduling is skipped when the activity is finishing or destroyed.
            if (activity.isFinishing() || activity.isDestroyed()) {
            } else {
                SharedPreferences prefs = activity.getSharedPreferences("pfa_in_app_review_prefs", Context.MODE_PRIVATE);
                // A missing key reads as 0, so the first successful print always qualifies for a
                // prompt.
                long lastShown = prefs.getLong("last_review_prompt_ms", 0L);
                long currentMs = System.currentTimeMillis();
                // Ask for a review at most once every 14 days.
                if (lastShown <= 0 || currentMs - lastShown >= 1209600000L) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    ActionRunnable runnable = new ActionRunnable(29, activity, prefs);
                    // Posts ActionRunnable with code 29, the activity and the prefs to the main
                    // thread, to run 1000 ms later.
                    handler.postDelayed(runnable, 1000L);
                }
            }
        } else {
            Throwable th = ((Result.Failure) outcome).exception;
            // A null exception or a null message falls back to the text "System Print Spooler" for
            // error_msg.
            String message = th != null ? th.getMessage() : null;
            if (message == null) {
                message = "System Print Spooler";
            }
            printerIp.getClass();
            Analytics.logEvent(
                    "print_job_complete",
                    MapsKt.mapOf(
                            new Pair("printer_ip", printerIp),
                            new Pair("error_msg", message),
                            new Pair("print_method", "system_fallback"),
                            new Pair("status", "fallback")
                    )
            );
            File file = activity.documentFile;
            // Prefers the activity's document file name and uses fallbackFile's name when there is
            // none.
            String fileName2 = (file == null || file.getName() == null) ? this.fallbackFile.getName() : file.getName();
            fileName2.getClass();
            Analytics.logPrintJobComplete(activity.pageCount, fileName2);
            // The pending-review flag is set before control passes to the system print path.
            activity.reviewPromptPending = true;
            AppUtils.printPdf(activity, this.callback);
        }
        return Unit.INSTANCE;
    }
}
