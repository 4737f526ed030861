/*
 * A coroutine body written as a SuspendLambda state machine. Label 0 builds the job name and a
 * progress callback, then runs the network send to completion on the current thread. It then
 * switches to the main dispatcher to run PrintJobCompletion. Label 1 is the resume point after
 * that switch. All inputs are captured in final fields, so each launch copies them through create.
 */
package unnamed;

import android.app.ProgressDialog;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityPageLayout;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends Print Studio's rendered PDF straight to the saved network printer (IPP on 631, then raw
 * 9100) on the IO dispatcher, shows the progress in the dialog, and hands the outcome to
 * PrintJobCompletion on the main thread.
 */
public final class NetworkPrintTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 after suspending in withContext; any other value means resume
     * was called without invoke.
     */
    private int label;
    public final ActivityPageLayout activity;
    public final File file;
    public final String printerIp;
    public final int port;
    public final ProgressDialog dialog;
    public final String printerName;
    public final PrintState printState;
    public final String colorLabel;
    public final String paperLabel;

    public NetworkPrintTask(ActivityPageLayout activity, File file, String printerIp, int port, ProgressDialog dialog,
            String printerName, PrintState printState, String colorLabel, String paperLabel, Continuation completion) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, completion);
        this.activity = activity;
        this.file = file;
        this.printerIp = printerIp;
        this.port = port;
        this.dialog = dialog;
        this.printerName = printerName;
        this.printState = printState;
        this.colorLabel = colorLabel;
        this.paperLabel = paperLabel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per launch gives each run its own label starting at 0.
        return new NetworkPrintTask(activity, file, printerIp, port, dialog, printerName, printState, colorLabel, paperLabel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Entry point for the coroutine builder: it creates a new instance and starts it with Unit
        // as the initial result.
        return ((NetworkPrintTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // When the print state has no name, the file name is used as the job title.
                String jobName = printState.name != null ? printState.name : file.getName();
                // Progress updates arrive off the main thread, so each one posts its dialog update
                // through runOnUiThread.
                Function1<Integer, Unit> progress = percent -> {
                    activity.runOnUiThread(() -> dialog.setMessage(activity.getString(R.string.progress_sending_print_job,
                            printerName, printerIp, Integer.valueOf(port), percent)));
                    return Unit.INSTANCE;
                };
                // A plain blocking call; its result is passed to the completion step unchanged,
                // whether success or failure.
                Object printResult = new PrintJobCoroutine(file, printerIp, jobName, progress, port).printViaNetwork();
                PrintJobCompletion completion = new PrintJobCompletion(dialog, printResult, activity, printerIp, jobName,
                        file, printState, colorLabel, paperLabel, null);
                // The label is set before withContext, so a later resume lands in case 1.
                label = 1;
                Object outcome = BuildersKt.withContext(Dispatchers.getMain(), completion, this);
                // If the main-thread switch suspends, the marker is returned and the framework
                // resumes this object later.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows any failure from the main-thread completion step.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
