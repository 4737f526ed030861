/*
 * Runs the final step after a PDF has been produced for a page-layout screen, chosen by variant: 0
 * prints it, 1 reports it as saved, 2 shares it. Each variant dismisses the caller's progress
 * dialog, then checks that the file exists and otherwise shows a variant-specific failure toast.
 * Printing either hands the file to a background network print task when a printer IP is saved, or
 * records a history entry and sends it to the system print flow. create and invoke follow the
 * coroutine lambda protocol, copying the captured dialog, activity, file and variant into a fresh
 * instance per run.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.print.PrintAttributes;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.photos.ActivityPageLayout;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PdfOutputAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 print, 1 save, 2 share; any other
     * value behaves like 2.
     */
    public final int variant;
    public final ProgressDialog $dialog;
    public final ActivityPageLayout activity;
    public final File $file;

    public PdfOutputAction(ProgressDialog progressDialog, ActivityPageLayout activityPageLayout, File file, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$dialog = progressDialog;
        this.activity = activityPageLayout;
        this.$file = file;
    }

    /**
     * Builds a new instance bound to the given continuation with the same variant, so each launch
     * runs on its own state; the scope value is not stored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                File file = this.$file;
                return new PdfOutputAction(this.$dialog, this.activity, file, continuation, 0);
            case 1:
                File savedFile = this.$file;
                return new PdfOutputAction(this.$dialog, this.activity, savedFile, continuation, 1);
            default:
                File sharedFile = this.$file;
                return new PdfOutputAction(this.$dialog, this.activity, sharedFile, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            // Every variant creates a fresh instance and runs invokeSuspend on it once with Unit;
            // since that body never suspends, the result is always Unit.
            case 0:
                ((PdfOutputAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PdfOutputAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PdfOutputAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ProgressDialog progressDialog = this.$dialog;
        File file = this.$file;
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any UI work.
                ResultKt.throwOnFailure(result);
                try {
                    // A failure to dismiss is swallowed so the print flow still runs.
                    progressDialog.dismiss();
                } catch (Exception unused) {
                }
                ActivityPageLayout activityPageLayout = this.activity;
                if (file != null && file.exists()) {
                    // The authority is the application's package name, so a FileProvider must be
                    // declared under that authority or getUriForFile throws.
                    Uri uriForFile = FileProvider.getUriForFile(activityPageLayout, activityPageLayout.getApplicationContext().getPackageName(), file);
                    String absolutePath = file.getAbsolutePath();
                    PdfAsset pdfAsset = new PdfAsset();
                    pdfAsset.uri = uriForFile;
                    pdfAsset.path = absolutePath;
                    boolean isLandscape = activityPageLayout.isLandscape;
                    PrintAttributes.MediaSize mediaSize = activityPageLayout.paperSize;
                    // The chosen paper size is turned to match the orientation flag; a landscape
                    // A4 swaps its width and height.
                    if (isLandscape) {
                        mediaSize = mediaSize.asLandscape();
                    } else if (!isLandscape) {
                        mediaSize = mediaSize.asPortrait();
                    }
                    PrintAttributes.MediaSize orientedSize = mediaSize;
                    orientedSize.getClass();
                    PrintAttributes.Margins margins = new PrintAttributes.Margins(0, 0, 0, 0);
                    DocumentPrintSource documentPrintSource = new DocumentPrintSource();
                    documentPrintSource.scaleMode = ScaleMode.FIT;
                    documentPrintSource.mediaSize = orientedSize;
                    documentPrintSource.margins = margins;
                    documentPrintSource.asset = pdfAsset;
                    // The name, page total and color defaults set here are overwritten a few lines
                    // below from the activity.
                    PrintState printState = new PrintState();
                    printState.name = "default";
                    printState.totalPages = -1;
                    printState.isColor = true;
                    printState.source = documentPrintSource;
                    printState.activity = activityPageLayout;
                    File documentFile = activityPageLayout.documentFile;
                    String name;
                    // Prefers the name of the document the user opened over the generated PDF's
                    // name, falling back when either the file or its name is null.
                    if (documentFile == null || (name = documentFile.getName()) == null) {
                        name = file.getName();
                    }
                    printState.name = name;
                    // Total pages counts every copy: 3 copies of a 4-page layout give 12.
                    printState.totalPages = activityPageLayout.copyCount * activityPageLayout.pageCount;
                    boolean isColor = activityPageLayout.isColor;
                    printState.isColor = isColor;
                    // Resolution
                    // is fixed at 300×300 dpi with no minimum margins.
                    PrintAttributes build = new PrintAttributes.Builder().setMediaSize(orientedSize).setColorMode(isColor ? PrintAttributes.COLOR_MODE_COLOR : PrintAttributes.COLOR_MODE_MONOCHROME).setResolution(new PrintAttributes.Resolution("300dpi", "High Resolution", 300, 300)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
                    build.getClass();
                    printState.attributes = build;
                    String savedPrinterIp = CalendarPdfRenderer.getSavedPrinterIp(activityPageLayout);
                    String savedPrinterName = CalendarPdfRenderer.getSavedPrinterName(activityPageLayout);
                    if (savedPrinterName == null) {
                        savedPrinterName = "Wi-Fi Printer";
                    }
                    // The port defaults to 9100 when none is stored in the printer preferences.
                    int printerPort = activityPageLayout.getSharedPreferences("pref_printer_manager", Context.MODE_PRIVATE).getInt("key_printer_port", 9100);
                    String colorLabel = activityPageLayout.isColor ? "Color" : "Grayscale";
                    // The paper label compares against A4 and Letter only; any other size is
                    // reported as Custom.
                    String paperLabel = Intrinsics.areEqual(activityPageLayout.paperSize, PrintAttributes.MediaSize.ISO_A4) ? "A4" : Intrinsics.areEqual(activityPageLayout.paperSize, PrintAttributes.MediaSize.NA_LETTER) ? "Letter" : "Custom";
                    // A non-empty saved IP selects the direct network path; null or empty falls
                    // through to the system printer.
                    if (savedPrinterIp != null && savedPrinterIp.length() != 0) {
                        ProgressDialog sendingDialog = new ProgressDialog(activityPageLayout);
                        // The dialog cannot be cancelled and is handed to NetworkPrintTask
                        // together with the print state and labels.
                        sendingDialog.setMessage(activityPageLayout.getString(R.string.progress_sending_print_job, savedPrinterName, savedPrinterIp, new Integer(printerPort), new Integer(0)));
                        sendingDialog.setCancelable(false);
                        sendingDialog.show();
                        // Launched in the activity's lifecycle scope on the IO dispatcher, so the
                        // send is cancelled with the activity and stays off the main thread.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityPageLayout), Dispatchers.getIO(), CoroutineStart.DEFAULT, new NetworkPrintTask(activityPageLayout, file, savedPrinterIp, printerPort, sendingDialog, savedPrinterName, printState, colorLabel, paperLabel, null));
                    } else {
                        File recordedDocument = activityPageLayout.documentFile;
                        // History is written only when a source document is known, with System
                        // Printer as target and Custom margins whenever margins is non-null.
                        if (recordedDocument != null) {
                            String documentName = recordedDocument.getName();
                            documentName.getClass();
                            String documentPath = recordedDocument.getAbsolutePath();
                            documentPath.getClass();
                            PrintHistoryManager.addPrintJob(activityPageLayout, documentName, documentPath, recordedDocument.length(), FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(recordedDocument)), "System Printer", null, activityPageLayout.pageCount, activityPageLayout.copyCount, colorLabel, paperLabel, activityPageLayout.fitMode.name(), activityPageLayout.margins == null ? "Default" : "Custom");
                        }
                        File sourceDocument = activityPageLayout.documentFile;
                        if (sourceDocument == null || (name = sourceDocument.getName()) == null) {
                            name = file.getName();
                        }
                        Analytics.logPrintJobComplete(activityPageLayout.pageCount, name);
                        activityPageLayout.reviewPromptPending = true;
                        AppUtils.printPdf(activityPageLayout, printState);
                    }
                } else {
                    // Missing or deleted output ends the print path with a toast and nothing else.
                    FileTypeUtils.showToast(activityPageLayout, activityPageLayout.getString(R.string.msg_failed_prepare_pdf));
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    progressDialog.dismiss();
                } catch (Exception unused) {
                }
                ActivityPageLayout savingActivity = this.activity;
                if (file != null && file.exists()) {
                    try {
                        // Registers the PDF with the media scanner so other apps can find it; a
                        // scan failure is only logged and does not stop the result dialog.
                        MediaScannerConnection.scanFile(savingActivity.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"application/pdf"}, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String fileId = file.getName();
                    fileId.getClass();
                    String fileTitle = file.getName();
                    fileTitle.getClass();
                    long lastModified = file.lastModified();
                    long fileSize = file.length();
                    String filePath = file.getAbsolutePath();
                    filePath.getClass();
                    // The file name serves as both id and title, alongside the file's real
                    // timestamp, size and path.
                    CustomFile customFile = new CustomFile(fileId, fileTitle, "pdf", "application/pdf", lastModified, fileSize, filePath, true, false, true, false, "");
                    String title = savingActivity.getString(R.string.title_pdf_saved_success);
                    title.getClass();
                    String message = savingActivity.getString(R.string.msg_saved_to_public_docs);
                    message.getClass();
                    // Opens the result dialog for the saved file and its CustomFile, with
                    // PageLayoutCallback variant 7 attached.
                    Analytics.showToolResultDialog(savingActivity, title, message, null, this.$file, customFile, null, null, new PageLayoutCallback(savingActivity, 7), 14792);
                } else {
                    FileTypeUtils.showToast(savingActivity, savingActivity.getString(R.string.msg_failed_save_pdf));
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    progressDialog.dismiss();
                } catch (Exception unused) {
                }
                ActivityPageLayout sharingActivity = this.activity;
                if (file != null && file.exists()) {
                    try {
                        // Same media-scan registration as the save branch, logged and ignored on
                        // failure.
                        MediaScannerConnection.scanFile(sharingActivity.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"application/pdf"}, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The share URI uses the package name as FileProvider authority, as the print
                    // branch does.
                    Uri shareUri = FileProvider.getUriForFile(sharingActivity, sharingActivity.getPackageName(), file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    // Without FLAG_GRANT_READ_URI_PERMISSION the receiving app
                    // cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Wrapped in a chooser so the user picks the receiving app each time.
                    sharingActivity.startActivity(Intent.createChooser(intent, sharingActivity.getString(R.string.share_file)));
                } else {
                    FileTypeUtils.showToast(sharingActivity, sharingActivity.getString(R.string.msg_failed_share_pdf));
                }
                return unit;
        }
    }
}
