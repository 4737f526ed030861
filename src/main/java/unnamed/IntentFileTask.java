/*
 * Resumable suspend body written as a label-driven state machine. On the first run (label 0) it
 * sets label to 1 and calls withContext on the IO dispatcher. If that call suspends, the marker is
 * returned and the coroutine later re-enters at case 1 with the result; otherwise the result is
 * used at once. Either way, the result decides which callback method is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Turns the Intent a screen was opened with (data, clip data, stream extras or a file path extra)
 * into a local file on the IO dispatcher (PrintContinuation kind 23), then reports it on the main
 * thread: onFileSelected, or onNameSelected with the reason when nothing usable came in.
 */
public final class IntentFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once the IO call has been started; any other value means a resume
     * with no invoke.
     */
    private int label;
    private final FileSelectCallback callback;
    private final Context context;
    private final Intent intent;

    public IntentFileTask(FileSelectCallback callback, Context context, Intent intent, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.context = context;
        this.intent = intent;
    }

    /**
     * A new instance for each start, so every launch has its own label and does not share state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntentFileTask(callback, context, intent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IntentFileTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object file;
        switch (label) {
            case 0:
                // Rethrows a failure passed into the first run instead of going on.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspending enters case 1 rather than
                // starting the IO work again.
                label = 1;
                file = BuildersKt.withContext(Dispatchers.getIO(), new PrintContinuation(intent, context, null, 23), this);
                if (file == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return file;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                file = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any result that is not a File, null included, gets the not-supported message.
        if (file instanceof File) {
            callback.onFileSelected((File) file);
        } else {
            callback.onNameSelected(context.getString(R.string.file_not_supported));
        }
        return Unit.INSTANCE;
    }
}
