/*
 * Coroutine body that runs one of five printer-setup steps on the owning activity, picked by kind.
 * Kind 0 starts discovery, 1 merges bonded Bluetooth printers, 2 refreshes the list and restarts
 * Bluetooth scanning, 3 finishes discovery, and any other value shows a searching message. The
 * activity's discoveredPrinters list is shared with other code, so reads and writes of it are
 * synchronized on the list itself.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PrinterDiscoveryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ActivityPrinterSetup activity;

    /**
     * The arity of 2 matches invoke taking a scope and a continuation.
     */
    public PrinterDiscoveryTask(ActivityPrinterSetup activityPrinterSetup, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activityPrinterSetup;
    }

    /**
     * Builds a fresh instance with the same activity and kind for a new continuation. Any kind
     * above 3 maps to 4, which invokeSuspend handles in its default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActivityPrinterSetup activityPrinterSetup = this.activity;
        switch (this.kind) {
            case 0:
                return new PrinterDiscoveryTask(activityPrinterSetup, continuation, 0);
            case 1:
                return new PrinterDiscoveryTask(activityPrinterSetup, continuation, 1);
            case 2:
                return new PrinterDiscoveryTask(activityPrinterSetup, continuation, 2);
            case 3:
                return new PrinterDiscoveryTask(activityPrinterSetup, continuation, 3);
            default:
                return new PrinterDiscoveryTask(activityPrinterSetup, continuation, 4);
        }
    }

    /**
     * Each call runs a newly created instance. Only kind 2 returns what invokeSuspend returned,
     * while the other kinds return Unit whatever the body produced.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                ((PrinterDiscoveryTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PrinterDiscoveryTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((PrinterDiscoveryTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                ((PrinterDiscoveryTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PrinterDiscoveryTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BluetoothDiscoveryReceiver broadcastReceiver = null;
        switch (this.kind) {
            case 0: {
                // Rethrows if the value passed in is a failure result rather than a normal value.
                ResultKt.throwOnFailure(result);
                this.activity.startDiscovery();
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Context applicationContext = this.activity.getApplicationContext();
                // Without Bluetooth permission, nothing is merged and the list is not redisplayed.
                if (BluetoothPermissions.hasBluetoothPermissions(applicationContext)) {
                    List printers = BluetoothPermissions.getBondedPrinters(applicationContext);
                    if (!printers.isEmpty()) {
                        ActivityPrinterSetup activityPrinterSetup = this.activity;
                        // The lock stops other writers from changing the list while it is checked
                        // and extended.
                        synchronized (activityPrinterSetup.discoveredPrinters) {
                            nextPrinter:
                            for (DiscoveredPrinter next : (List<DiscoveredPrinter>) printers) {
                                // skip printers whose address is already listed
                                for (DiscoveredPrinter known : (List<DiscoveredPrinter>) activityPrinterSetup.discoveredPrinters) {
                                    // Printers are matched by getIp. Example: with known [a] and
                                    // bonded [a, b, b], a is skipped, the first b is added, and
                                    // the second b is then skipped because the inner loop now sees
                                    // the added b.
                                    if (Intrinsics.areEqual(known.getIp(), next.getIp())) {
                                        continue nextPrinter;
                                    }
                                }
                                activityPrinterSetup.discoveredPrinters.add(next);
                            }
                        }
                        // Runs whenever the bonded list is non-empty, even if every entry was
                        // already known.
                        ActivityPrinterSetup.showDiscoveredPrinters(this.activity, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                // Skips all work once the activity is finishing or destroyed, so no UI or receiver
                // is touched on a dead activity.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityPrinterSetup activityPrinterSetup = this.activity;
                    PrintableAdapter adapter = activityPrinterSetup.adapterDiscovered;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterDiscovered");
                        throw null;
                    }
                    List snapshot;
                    // The copy is taken under the lock, so the adapter gets a list that later
                    // additions to discoveredPrinters do not change.
                    synchronized (activityPrinterSetup.discoveredPrinters) {
                        snapshot = CollectionsKt.toList((Iterable) activityPrinterSetup.discoveredPrinters);
                    }
                    adapter.updateItems(snapshot);
                    BluetoothDiscoveryReceiver previousReceiver = activityPrinterSetup.bluetoothReceiver;
                    // Any running scan and the earlier receiver are stopped first, so at most one
                    // receiver from this step stays registered. Errors from these calls are
                    // ignored so the refresh continues.
                    try {
                        BluetoothAdapter bluetoothAdapter = BluetoothPermissions.getBluetoothAdapter(activityPrinterSetup);
                        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
                            bluetoothAdapter.cancelDiscovery();
                        }
                    } catch (Exception unused) {
                    }
                    if (previousReceiver != null) {
                        try {
                            activityPrinterSetup.unregisterReceiver(previousReceiver);
                        } catch (Exception unused) {
                        }
                    }
                    PrinterSetupCallback printerSetupCallback = new PrinterSetupCallback(activityPrinterSetup, 3);
                    UiActionTask uiActionTask = new UiActionTask(13, activityPrinterSetup);
                    // A new receiver is registered for found-device and discovery-finished
                    // broadcasts only when permission is granted and the adapter exists and is
                    // enabled.
                    if (BluetoothPermissions.hasBluetoothPermissions(activityPrinterSetup)) {
                        BluetoothAdapter bluetoothAdapter = BluetoothPermissions.getBluetoothAdapter(activityPrinterSetup);
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            try {
                                if (bluetoothAdapter.isDiscovering()) {
                                    bluetoothAdapter.cancelDiscovery();
                                }
                            } catch (Exception unused) {
                            }
                            broadcastReceiver = new BluetoothDiscoveryReceiver(printerSetupCallback, uiActionTask);
                            IntentFilter intentFilter = new IntentFilter();
                            intentFilter.addAction("android.bluetooth.device.action.FOUND");
                            intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                            activityPrinterSetup.registerReceiver(broadcastReceiver, intentFilter);
                            try {
                                bluetoothAdapter.startDiscovery();
                            } catch (Exception unused) {
                            }
                        }
                    }
                    // Set even when no receiver was created, leaving null so the next run has
                    // nothing to unregister.
                    activityPrinterSetup.bluetoothReceiver = broadcastReceiver;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                if (!activityPrinterSetup.isFinishing() && !activityPrinterSetup.isDestroyed()) {
                    activityPrinterSetup.finishDiscovery();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                // The status text is set only while no printer has been found, so existing results
                // are not covered by the searching message.
                if (!activityPrinterSetup.isFinishing() && !activityPrinterSetup.isDestroyed()
                        && activityPrinterSetup.discoveredPrinters.isEmpty()) {
                    PrinterSetupBinding printerSetupBinding = activityPrinterSetup.binding;
                    if (printerSetupBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    printerSetupBinding.statusText.setText(activityPrinterSetup.getString(R.string.msg_discovering_printers));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
