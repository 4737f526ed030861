/*
 * Coroutine body that sends the captured bytes through BluetoothPrinterHelper.sendBlocking, wraps
 * the result, then switches to the main dispatcher. The label field carries it across that one
 * suspension point.
 */
package unnamed;

import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;

import kotlin.Result;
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
 * Kind 2: sends the receipt maker's ESC/POS bytes to its Bluetooth printer (run on IO), then hands
 * the outcome (the byte count, or a Result failure) to PrintContinuation kind 2 on the main thread.
 */
public final class ReceiptPrintTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the send, 1 after withContext has suspended and resumed.
     */
    private int label;
    private final ActivityBluetoothReceiptMaker activity;
    private final byte[] data;
    private final int kind;

    public ReceiptPrintTask(ActivityBluetoothReceiptMaker activity, byte[] data, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a fresh instance, so label starts at 0 again.
        return new ReceiptPrintTask(activity, data, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReceiptPrintTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                // A failure passed in at start is rethrown before anything is sent.
                ResultKt.throwOnFailure(result);
                Throwable error = BluetoothPrinterHelper.sendBlocking(activity, activity.printerMac, data);
                // For example, 12 bytes sent with no error give Integer 12; any returned throwable
                // becomes a Result.Failure instead.
                Object outcome = error == null ? (Object) Integer.valueOf(data.length) : new Result.Failure(error);
                // Set before withContext so a resumed call enters case 1 and does not send again.
                label = 1;
                Object done = BuildersKt.withContext(Dispatchers.getMain(), new PrintContinuation(activity, outcome, null, 2), this);
                // When suspended, the marker goes back to the caller, and resumption calls
                // invokeSuspend again.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The result here comes from withContext; a failure in it is rethrown.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
