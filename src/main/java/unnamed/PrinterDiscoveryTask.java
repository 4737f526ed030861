package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.List;

/**
 * One task class covers five discovery steps, chosen by kind. 0 starts discovery, 1 merges bonded
 * Bluetooth printers, 2 restarts Bluetooth scanning, 3 finishes discovery, and any other kind
 * shows the discovering status.
 */
public final class PrinterDiscoveryTask extends SuspendLambdaBase implements TwoArgFunction {
    public final int kind;
    public final ActivityPrinterSetup activity;

    public PrinterDiscoveryTask(ActivityPrinterSetup activityPrinterSetup, TaskContinuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = activityPrinterSetup;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Each call builds a fresh task for the same step. Any kind outside 0 to 3 becomes 4.
        int i = this.kind;
        ActivityPrinterSetup activityPrinterSetup = this.activity;
        switch (i) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope coroutineScope = (TaskScope) obj;
        TaskContinuation continuation = (TaskContinuation) obj2;
        switch (i) {
            // Only kind 2 returns invokeSuspend's result. The other kinds run the step and return
            // unit whatever it produced.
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
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        BluetoothDiscoveryReceiver broadcastReceiver = null;
        switch (i) {
            case 0: {
                // Every step first rethrows a failure carried in by the resumed result.
                ResultChecks.throwOnFailure(obj);
                this.activity.startDiscovery();
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultChecks.throwOnFailure(obj);
                Context applicationContext = this.activity.getApplicationContext();
                // Needs both scan and connect permission. Without either, bonded printers are
                // skipped silently.
                if (BluetoothPermissions.hasBluetoothPermissions(applicationContext)) {
                    List printers = BluetoothPermissions.getBondedPrinters(applicationContext);
                    if (!printers.isEmpty()) {
                        ActivityPrinterSetup activityPrinterSetup = this.activity;
                        // The list is locked for the whole merge, because steps 2 and 4 also read
                        // it.
                        synchronized (activityPrinterSetup.discoveredPrinters) {
                            nextPrinter:
                            for (DiscoveredPrinter next : (List<DiscoveredPrinter>) printers) {
                                // skip printers whose address is already listed
                                for (DiscoveredPrinter known : (List<DiscoveredPrinter>) activityPrinterSetup.discoveredPrinters) {
                                    // Printers are matched by getIp. An entry added earlier in
                                    // this loop is checked too, so duplicates inside printers are
                                    // also dropped.
                                    if (Checks.areEqual(known.getIp(), next.getIp())) {
                                        continue nextPrinter;
                                    }
                                }
                                activityPrinterSetup.discoveredPrinters.add(next);
                            }
                        }
                        // Runs whenever bonded printers exist, even if every one of them was
                        // already listed.
                        ActivityPrinterSetup.showDiscoveredPrinters(this.activity, true);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResultChecks.throwOnFailure(obj);
                // All UI and receiver work is skipped once the activity is finishing or destroyed.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    ActivityPrinterSetup activityPrinterSetup = this.activity;
                    PrinterAdapter adapter = activityPrinterSetup.adapterDiscovered;
                    if (adapter == null) {
                        // adapterDiscovered must be set before this step runs.
                        Checks.throwUninitialized("adapterDiscovered");
                        throw null;
                    }
                    List snapshot;
                    synchronized (activityPrinterSetup.discoveredPrinters) {
                        // The copy is made under the lock, so the adapter gets a snapshot that
                        // later additions cannot change.
                        snapshot = CollectionUtils.toList((Iterable) activityPrinterSetup.discoveredPrinters);
                    }
                    adapter.submitPrinters(snapshot);
                    // Any running scan and the old receiver are torn down before a new scan
                    // starts. Errors in either are swallowed so the restart still goes ahead.
                    BluetoothDiscoveryReceiver previousReceiver = activityPrinterSetup.bluetoothReceiver;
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
                    // A new receiver is registered only with scan permission and Bluetooth
                    // enabled. Otherwise bluetoothReceiver ends up null.
                    if (BluetoothPermissions.hasBluetoothPermissions(activityPrinterSetup)) {
                        BluetoothAdapter bluetoothAdapter = BluetoothPermissions.getBluetoothAdapter(activityPrinterSetup);
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            try {
                                if (bluetoothAdapter.isDiscovering()) {
                                    bluetoothAdapter.cancelDiscovery();
                                }
                            } catch (Exception unused) {
                            }
                            // The receiver is registered for device-found and discovery-finished
                            // broadcasts before startDiscovery is called, so early results reach
                            // it.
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
                    // Always overwritten, so the field never keeps the receiver that was just
                    // unregistered.
                    activityPrinterSetup.bluetoothReceiver = broadcastReceiver;
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ResultChecks.throwOnFailure(obj);
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                if (!activityPrinterSetup.isFinishing() && !activityPrinterSetup.isDestroyed()) {
                    activityPrinterSetup.finishDiscovery();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                ActivityPrinterSetup activityPrinterSetup = this.activity;
                // The discovering message is shown only while no printer is listed and the
                // activity is live. binding must be set by then.
                if (!activityPrinterSetup.isFinishing() && !activityPrinterSetup.isDestroyed()
                        && activityPrinterSetup.discoveredPrinters.isEmpty()) {
                    PrinterSetupBinding printerSetupBinding = activityPrinterSetup.binding;
                    if (printerSetupBinding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    printerSetupBinding.statusText.setText(activityPrinterSetup.getString(R.string.msg_discovering_printers));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
