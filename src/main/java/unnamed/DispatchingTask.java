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
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                try {
                    ((File) obj2).delete();
                } catch (Exception e) {
                   
                }
                ((ActivityFaxSend) obj).refreshFileList();
                return unit;
            case 1:
                try {
                    ((File) obj2).delete();
                } catch (Exception e2) {
                   
                }
                ((ActivityPdfMerge) obj).refreshFileList();
                return unit;
            case 2:
                ActivityPdfResult activityPdfResult = (ActivityPdfResult) obj;
                File file = (File) obj2;
                try {
                    Uri uri = FileProvider.getUriForFile(activityPdfResult, activityPdfResult.getPackageName(), file);
                    uri.getClass();
                    Intent intent = new Intent("android.intent.action.SEND");
                    String mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file));
                    if (mimeType.length() == 0) {
                        mimeType = "application/pdf";
                    }
                    intent.setType(mimeType);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    activityPdfResult.startActivity(Intent.createChooser(intent, activityPdfResult.getString(R.string.btn_share_pdf)));
                    return unit;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Toast.makeText(activityPdfResult, activityPdfResult.getString(R.string.error_could_not_share_file), Toast.LENGTH_SHORT).show();
                    return unit;
                }
            case 3:
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) obj2;
                String str = (String) obj;
                CalendarPdfRenderer.saveSelectedPrinterWithDefaults(48, activityPrinterSetup, "Printer (" + str + ")", "Wi-Fi Network", str);
                Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_printer_saved_success), Toast.LENGTH_SHORT).show();
                activityPrinterSetup.finish();
                return unit;
            case 4:
                ((ActivityViewerImage) obj).openImage((File) obj2);
                return unit;
            case 5:
                PrintJobsFragment printJobsFragment = (PrintJobsFragment) obj2;
                PrintJobRecord printJobRecord = (PrintJobRecord) obj;
                Context context = printJobsFragment.requireContext();
                context.getClass();
                PrintHistoryManager.deleteJob(context, printJobRecord.getId());
                printJobsFragment.collectJobs();
                return unit;
            case 6:
                CustomFile customFile = (CustomFile) obj2;
                CloudStorageFragment cloudStorageFragment = (CloudStorageFragment) obj;
                try {
                    File file2 = customFile.getFile();
                    Uri shareUri = FileProvider.getUriForFile(cloudStorageFragment.requireContext(), cloudStorageFragment.requireContext().getPackageName(), file2);
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    String mimeType2 = customFile.getMimeType();
                    if (mimeType2.length() == 0) {
                        mimeType2 = "*/*";
                    }
                    intent2.setType(mimeType2);
                    intent2.putExtra("android.intent.extra.STREAM", shareUri);
                    intent2.addFlags(1);
                    cloudStorageFragment.startActivity(Intent.createChooser(intent2, cloudStorageFragment.getString(R.string.share)));
                    return unit;
                } catch (Exception e4) {
                    FragmentActivity activity = cloudStorageFragment.requireActivity();
                    activity.getClass();
                    FileTypeUtils.showToast(activity, cloudStorageFragment.getString(R.string.file_not_supported));
                    return unit;
                }
            case 7:
                SavedProjectsFragment savedProjectsFragment = (SavedProjectsFragment) obj2;
                StudioProjectEntity studioProjectEntity = (StudioProjectEntity) obj;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(savedProjectsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StudioProjectActionCoroutine(savedProjectsFragment, studioProjectEntity, null, 1));
                return unit;
            default:
                return CalendarSpotlightFactory.createSpotlightSteps((ActivityCalendarStudio) obj2, (CalendarBinding) obj);
        }
    }

    public DispatchingTask(AppBaseActivity appBaseActivity, File file, int i) {
        this.kind = i;
        this.second = appBaseActivity;
        this.first = file;
    }
}
