/*
 * Bundles one deferred UI action as a Function0. The constructor stores a kind code and two
 * objects, and invoke casts those objects according to kind and carries out the action. Kinds 0
 * and 1 delete a file and refresh a list, 2 and 6 share a file through FileProvider, and 3 saves a
 * printer by IP and closes setup. Kind 4 opens an image, 5 deletes a print-job record and reloads
 * the list, and 7 starts a coroutine. Every other kind builds spotlight steps, the only branch
 * that returns something other than Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.ui.ActivityFaxSend;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.PrintJobRecord;
import com.garrenex.printer.pdftools.ActivityPdfMerge;
import com.garrenex.printer.pdftools.ActivityPdfResult;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.setup.ActivityPrinterSetup;
import com.garrenex.printer.storage.ActivityViewerImage;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Deferred action whose behaviour is selected by {@code kind}. */
public final class DispatchingTask implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 7 have their own branch and any other value falls
     * to the default.
     */
    public final int kind;
    /**
     * first and second change type with kind: first is a File in kinds 0, 1, 2 and 4 but a
     * fragment in kinds 5 and 7, so each kind must be paired with the types its branch casts to.
     */
    public final Object first;
    public final Object second;

    public DispatchingTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // A failed delete is swallowed so the list still refreshes.
                try {
                    ((File) first).delete();
                } catch (Exception e) {
                   
                }
                ((ActivityFaxSend) second).refreshFileList();
                return unit;
            case 1:
                try {
                    ((File) first).delete();
                } catch (Exception e2) {
                   
                }
                ((ActivityPdfMerge) second).refreshFileList();
                return unit;
            case 2:
                ActivityPdfResult activityPdfResult = (ActivityPdfResult) second;
                File file = (File) first;
                try {
                    // The authority passed is the app's package name; if no FileProvider is
                    // declared under it, getUriForFile throws and the catch shows the error toast.
                    Uri uri = FileProvider.getUriForFile(activityPdfResult, activityPdfResult.getPackageName(), file);
                    // getClass on a null URI throws, which also lands in the catch below.
                    uri.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    String mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file));
                    // When the extension yields no MIME type, the share still goes out typed as a
                    // PDF.
                    if (mimeType.length() == 0) {
                        mimeType = "application/pdf";
                    }
                    intent.setType(mimeType);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Grants the receiving app temporary read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activityPdfResult.startActivity(Intent.createChooser(intent, activityPdfResult.getString(R.string.btn_share_pdf)));
                    return unit;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Toast.makeText(activityPdfResult, activityPdfResult.getString(R.string.error_could_not_share_file), Toast.LENGTH_SHORT).show();
                    return unit;
                }
            case 3:
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) first;
                String ip = (String) second;
                // The display name embeds the address, so ip "x" gives "Printer (x)"; finish runs
                // only after the save and the toast.
                CalendarPdfRenderer.saveSelectedPrinterWithDefaults(48, activityPrinterSetup, "Printer (" + ip + ")", "Wi-Fi Network", ip);
                Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_printer_saved_success), Toast.LENGTH_SHORT).show();
                activityPrinterSetup.finish();
                return unit;
            case 4:
                ((ActivityViewerImage) second).openImage((File) first);
                return unit;
            case 5:
                PrintJobsFragment printJobsFragment = (PrintJobsFragment) first;
                PrintJobRecord printJobRecord = (PrintJobRecord) second;
                Context context = printJobsFragment.requireContext();
                context.getClass();
                // deleteJob runs before collectJobs so the reload happens after the removal.
                PrintHistoryManager.deleteJob(context, printJobRecord.getId());
                printJobsFragment.collectJobs();
                return unit;
            case 6:
                CustomFile customFile = (CustomFile) first;
                CloudStorageFragment cloudStorageFragment = (CloudStorageFragment) second;
                try {
                    File file2 = customFile.getFile();
                    Uri shareUri = FileProvider.getUriForFile(cloudStorageFragment.requireContext(), cloudStorageFragment.requireContext().getPackageName(), file2);
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    String mimeType2 = customFile.getMimeType();
                    // Unlike kind 2, an empty MIME type here falls back to the wildcard type.
                    if (mimeType2.length() == 0) {
                        mimeType2 = "*/*";
                    }
                    intent2.setType(mimeType2);
                    intent2.putExtra("android.intent.extra.STREAM", shareUri);
                    intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cloudStorageFragment.startActivity(Intent.createChooser(intent2, cloudStorageFragment.getString(R.string.share)));
                    return unit;
                } catch (Exception e4) {
                    // Any exception while building or launching the share ends in a
                    // file-not-supported toast, with no stack trace printed.
                    FragmentActivity activity = cloudStorageFragment.requireActivity();
                    activity.getClass();
                    FileTypeUtils.showToast(activity, cloudStorageFragment.getString(R.string.file_not_supported));
                    return unit;
                }
            case 7:
                SavedProjectsFragment savedProjectsFragment = (SavedProjectsFragment) first;
                StudioProjectEntity studioProjectEntity = (StudioProjectEntity) second;
                // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(savedProjectsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StudioProjectActionCoroutine(savedProjectsFragment, studioProjectEntity, null, 1));
                return unit;
            default:
                return CalendarSpotlightFactory.createSpotlightSteps((ActivityCalendarStudio) first, (CalendarBinding) second);
        }
    }

    /**
     * Stores the activity as second and the file as first, the order that kinds 0, 1 and 4 cast
     * them in.
     */
    public DispatchingTask(AppBaseActivity appBaseActivity, File file, int kind) {
        this.kind = kind;
        this.second = appBaseActivity;
        this.first = file;
    }
}
