package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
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
import com.garrenex.studioads.StudioAds;
import com.garrenex.studioads.StudioAds$preloadCallEndAd$1$1;
import com.garrenex.studioads.StudioAds$preloadCallEndInlineBanner$1$1;
import com.garrenex.studioads.StudioAppAdProfile;
import com.garrenex.studioads.StudioRemoteConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Deferred action whose behaviour is selected by {@code kind}. */
public final class DispatchingTask implements Action {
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
                    Toast.makeText(activityPdfResult, activityPdfResult.getString(R.string.error_could_not_share_file), 0).show();
                    return unit;
                }
            case 3:
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) obj2;
                String str = (String) obj;
                PlannerPageRenderer.savePrinter(48, activityPrinterSetup, StringConcat.concat("Printer (", str, ")"), "Wi-Fi Network", str);
                Toast.makeText(activityPrinterSetup, activityPrinterSetup.getString(R.string.msg_printer_saved_success), 0).show();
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
                PrintHistory.deleteJob(context, printJobRecord.getId());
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
                CoroutineLauncher.launch(LifecycleScope.of(savedProjectsFragment), null, new StudioProjectActionCoroutine(savedProjectsFragment, studioProjectEntity, null, 1), 3);
                return unit;
            case 8:
                EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
                TypeDescriptor descriptor = (TypeDescriptor) obj2;
                JsonFormat json = (JsonFormat) obj;
                Map linkedHashMap = new LinkedHashMap();
                json.configuration.getClass();
                NamingRules.check(json, descriptor);
                int count = descriptor.elementsCount();
                int index = 0;
                while (index < count) {
                    Iterable annotations = (Iterable) descriptor.elementAnnotations(index);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = annotations.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof AlternateNames) {
                            arrayList.add(next);
                        }
                    }
                    AlternateNames alternateNames = (AlternateNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (alternateNames != null) {
                        String[] names = alternateNames.names();
                        if (names != null) {
                            for (String str2 : names) {
                                boolean isEnum = Intrinsics.areEqual(descriptor.kind(), DescriptorKinds.ENUM);
                                String str3 = isEnum ? "enum value" : "property";
                                if (linkedHashMap.containsKey(str2)) {
                                    throw new JsonFormatException("The suggested name '" + str2 + "' for " + str3 + ' ' + descriptor.elementName(index) + " is already one of the names for " + str3 + ' ' + descriptor.elementName(((Number) MapLookup.getValue(linkedHashMap, str2)).intValue()) + "" + descriptor);
                                }
                                linkedHashMap.put(str2, Integer.valueOf(index));
                            }
                        }
                    }
                    index++;
                }
                return linkedHashMap.isEmpty() ? emptyMap : linkedHashMap;
            case 9:
                return StudioAds.chainCallbacks((Action) obj2, (Action) obj);
            case 10:
                return StudioAds.applyProfile((Context) obj2, (StudioAppAdProfile) obj);
            case 11:
                NativeAd nativeAd = (NativeAd) obj2;
                Callback2 callback2 = (Callback2) obj;
                return StudioAds$preloadCallEndAd$1$1.deliverNativeAd(nativeAd, callback2);
            case 12:
                BannerAd bannerAd = (BannerAd) obj2;
                Callback2 callback22 = (Callback2) obj;
                return StudioAds$preloadCallEndInlineBanner$1$1.deliverBannerAd(bannerAd, callback22);
            case 13:
                return StudioRemoteConfig.runOnce((AtomicBoolean) obj2, (Action) obj);
            default:
                return CalendarSpotlightFactory.create((ActivityCalendarStudio) obj2, (Binding) obj);
        }
    }

    public DispatchingTask(AppBaseActivity appBaseActivity, File file, int i) {
        this.kind = i;
        this.second = appBaseActivity;
        this.first = file;
    }
}
