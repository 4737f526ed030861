/*
 * Applies printer search results to ActivityPrinterSetup from inside a coroutine, with one class
 * serving two jobs chosen by mode. Mode 0 merges incoming printers into the activity's shared
 * discoveredPrinters list under its lock and refreshes the adapter with a copy. Any other mode
 * ends a scan by stopping it, clearing the scanning flag and showing either an empty state or the
 * results view. create copies the activity, list and mode into a fresh instance for the given
 * completion, and invoke builds that instance and runs invokeSuspend. Neither job touches anything
 * once the activity is finishing or destroyed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.setup.ActivityPrinterSetup;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PrinterDiscoveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityPrinterSetup setup;
    public final List printers;
    /**
     * 0 selects the merge branch; any other value selects the scan-result branch, which
     * invokeSuspend reaches through its default case.
     */
    public final int mode;

    public PrinterDiscoveryContinuation(ActivityPrinterSetup activityPrinterSetup, List list, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.setup = activityPrinterSetup;
        this.printers = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0: return new PrinterDiscoveryContinuation(this.setup, this.printers, continuation, 0);
            default: return new PrinterDiscoveryContinuation(this.setup, this.printers, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0: return ((PrinterDiscoveryContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: {PrinterDiscoveryContinuation p = (PrinterDiscoveryContinuation) create((CoroutineScope) scope, (Continuation) completion); Unit unit = Unit.INSTANCE; p.invokeSuspend(unit); return unit;}
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            default: {
                Unit unit = Unit.INSTANCE;
                List<DiscoveredPrinter> list = this.printers;
                ResultKt.throwOnFailure(result);
                ActivityPrinterSetup activityPrinterSetup = this.setup;
                // A finishing or destroyed activity is left alone, so no views of a dying screen
                // are updated.
                if (!activityPrinterSetup.isFinishing() && !activityPrinterSetup.isDestroyed()) {
                    // Scanning is stopped first, and the scanning flag is cleared only after the
                    // progress bar is hidden.
                    activityPrinterSetup.stopScanning();
                    PrinterSetupBinding printerSetupBinding = activityPrinterSetup.binding;
                    // Every later read of binding repeats this check and throws an
                    // uninitialized-property exception if the binding was never set.
                    if (printerSetupBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar and scanning layout
                    // are hidden before the results are shown.
                    printerSetupBinding.progressBar.setVisibility(View.GONE);
                    activityPrinterSetup.scanning = false;
                    PrinterSetupBinding printerSetupBinding2 = activityPrinterSetup.binding;
                    if (printerSetupBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    printerSetupBinding2.scanningLayout.setVisibility(View.GONE);
                    // If the scan ends before adapterDiscovered has been assigned, this throws
                    // instead of updating a list.
                    PrintableAdapter printableAdapter = activityPrinterSetup.adapterDiscovered;
                    if (printableAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterDiscovered");
                        throw null;
                    }
                    // The adapter receives the list before the branch below, so an empty result
                    // also reaches it.
                    printableAdapter.updateItems(list);
                    // An empty list fills the empty-state texts, wires the scan-again button to
                    // PrinterSetupClickListener2 action 5, and shows the empty layout in place of
                    // the results layout.
                    if (list.isEmpty()) {
                        PrinterSetupBinding printerSetupBinding3 = activityPrinterSetup.binding;
                        if (printerSetupBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding3.titleText.setText(activityPrinterSetup.getString(R.string.msg_no_printers_found));
                        PrinterSetupBinding printerSetupBinding4 = activityPrinterSetup.binding;
                        if (printerSetupBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding4.subtitleText.setText(activityPrinterSetup.getString(R.string.msg_no_printers_network));
                        PrinterSetupBinding printerSetupBinding5 = activityPrinterSetup.binding;
                        if (printerSetupBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding5.descriptionText.setText(activityPrinterSetup.getString(R.string.desc_ensure_printer_on_wifi));
                        PrinterSetupBinding printerSetupBinding6 = activityPrinterSetup.binding;
                        if (printerSetupBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding6.scanAgainButton.setText(activityPrinterSetup.getString(R.string.action_scan_again));
                        PrinterSetupBinding printerSetupBinding7 = activityPrinterSetup.binding;
                        if (printerSetupBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding7.scanAgainButton.setOnClickListener(new PrinterSetupClickListener2(activityPrinterSetup, 5));
                        PrinterSetupBinding printerSetupBinding8 = activityPrinterSetup.binding;
                        if (printerSetupBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding8.emptyStateLayout.setVisibility(View.VISIBLE);
                        PrinterSetupBinding printerSetupBinding9 = activityPrinterSetup.binding;
                        if (printerSetupBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding9.resultsLayout.setVisibility(View.GONE);
                    } else {
                        // A saved printer name takes priority for the title, which then reads the
                        // status_all_saved text, ": " and the sanitized name. With no saved name,
                        // the count is formatted into msg_found_nearby_printers, so 3 printers
                        // pass 3.
                        String savedPrinterName = CalendarPdfRenderer.getSavedPrinterName(activityPrinterSetup);
                        if (savedPrinterName != null) {
                            String sanitizedPrinterName = CalendarPdfRenderer.sanitizePrinterName(savedPrinterName);
                            PrinterSetupBinding printerSetupBinding10 = activityPrinterSetup.binding;
                            if (printerSetupBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            printerSetupBinding10.titleText.setText(activityPrinterSetup.getString(R.string.status_all_saved) + ": " + sanitizedPrinterName);
                        } else {
                            PrinterSetupBinding printerSetupBinding11 = activityPrinterSetup.binding;
                            if (printerSetupBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            printerSetupBinding11.titleText.setText(activityPrinterSetup.getString(R.string.msg_found_nearby_printers, new Integer(list.size())));
                        }
                        PrinterSetupBinding printerSetupBinding12 = activityPrinterSetup.binding;
                        if (printerSetupBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding12.emptyStateLayout.setVisibility(View.GONE);
                        PrinterSetupBinding printerSetupBinding13 = activityPrinterSetup.binding;
                        if (printerSetupBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        printerSetupBinding13.resultsLayout.setVisibility(View.VISIBLE);
                        PrinterSetupBinding printerSetupBinding14 = activityPrinterSetup.binding;
                        if (printerSetupBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The results layout itself gets PrinterSetupClickListener2 action 6 as
                        // its click handler.
                        printerSetupBinding14.resultsLayout.setOnClickListener(new PrinterSetupClickListener2(activityPrinterSetup, 6));
                    }
                }
                return unit;
            }
            case 0: {
                Unit unit = Unit.INSTANCE;
                List list = this.printers;
                ResultKt.throwOnFailure(result);
                ActivityPrinterSetup activityPrinterSetup = this.setup;
                // Mode 0 checks the activity state first and returns Unit before touching the list
                // or adapter.
                if (activityPrinterSetup.isFinishing() || activityPrinterSetup.isDestroyed()) {
                    return unit;
                }
                // An empty result only shows the long msg_no_usb_otg_detected toast; the shared
                // list and adapter stay as they were.
                if (list.isEmpty()) {
                    Toast.makeText(activityPrinterSetup, R.string.msg_no_usb_otg_detected, Toast.LENGTH_LONG).show();
                    return unit;
                }
                List discoveredList = activityPrinterSetup.discoveredPrinters;
                // getClass() dereferences the list, so a null discoveredPrinters fails here with a
                // NullPointerException before the lock is taken.
                discoveredList.getClass();
                List<DiscoveredPrinter> incomingPrinters = this.printers;
                // Holds the list's own monitor while reading and inserting, so other code
                // synchronized on the same list cannot change it mid-merge.
                synchronized (discoveredList) {
                    // New printers go to the front; names already listed are skipped
                    outer:
                    for (DiscoveredPrinter discoveredPrinter : incomingPrinters) {
                        List knownPrinters = activityPrinterSetup.discoveredPrinters;
                        knownPrinters.getClass();
                        Iterable iterable = knownPrinters;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                // Names are compared with Intrinsics.areEqual, which accepts
                                // nulls, so two printers with null names count as the same.
                                if (Intrinsics.areEqual(((DiscoveredPrinter) it.next()).getName(), discoveredPrinter.getName())) {
                                    continue outer;
                                }
                            }
                        }
                        // Each new printer is inserted at index 0, so incoming order is reversed
                        // and duplicates within one batch are dropped: [A, B, A] into an empty
                        // list gives [B, A].
                        activityPrinterSetup.discoveredPrinters.add(0, discoveredPrinter);
                    }
                }
                PrintableAdapter discoveredAdapter = this.setup.adapterDiscovered;
                if (discoveredAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDiscovered");
                    throw null;
                }
                List mergedPrinters = this.setup.discoveredPrinters;
                mergedPrinters.getClass();
                // The adapter gets a toList copy taken after the lock is released, so it does not
                // hold the live shared list.
                discoveredAdapter.updateItems(CollectionsKt.toList((Iterable) mergedPrinters));
                // The toast count is the size of the incoming list, so a batch of 2 in which 1
                // name was already known still reports 2.
                Toast.makeText(this.setup, this.setup.getString(R.string.msg_found_usb_printers, new Integer(list.size())), Toast.LENGTH_SHORT).show();
                return unit;
            }
        }
    }
}
