package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.FaxItem;
import com.garrenex.printer.fax.ui.ActivityFaxHistory;
import com.garrenex.printer.fax.ui.ActivityFaxReceipt;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.DiscoveredPrinter;
import com.garrenex.printer.model.EmailProvider;
import com.garrenex.printer.model.PrintableCategory;
import com.garrenex.printer.model.PrintableTemplate;
import com.garrenex.printer.onboarding.ActivityOnboarding;
import com.garrenex.printer.pdftools.ActivityIdCardPrint;
import com.garrenex.printer.pdftools.ActivityOcrExtract;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.premium.ActivityPremium;
import com.garrenex.printer.printables.ActivityPrintableCategory;
import com.garrenex.printer.printables.ActivityPrintableList;
import com.garrenex.printer.printables.ActivityPrintablePreview;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.settings.ActivityLanguage;
import com.garrenex.printer.settings.ActivitySetting;
import com.garrenex.printer.setup.ActivitySetupGuideStep;
import com.garrenex.printer.storage.ActivityViewerPdf;
import com.garrenex.printer.webmail.ActivityMailProvider;
import com.garrenex.printer.webmail.ActivityPrintWeb;

import java.io.File;
import java.util.List;

/**
 * type selects the branch in invoke and target is cast per branch to that branch's owner; an
 * unknown type falls to the ElementDescriptor branch.
 */
public final class ActionHandler implements Callback2 {
    public final int type;
    public final Object target;

    public ActionHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Only the key is kept; the writer argument is not stored.
     */
    public ActionHandler(AttributeWriter writer, String key) {
        this.type = 17;
        this.target = key;
    }

    /**
     * The parent is not stored; only the job is used later.
     */
    public ActionHandler(CoroutineJob2 job, JobParent parent) {
        this.type = 20;
        this.target = job;
    }

    @Override
    public final Object invoke(Object value) {
        UnitResult unit = UnitResult.INSTANCE;
        Object owner = this.target;
        switch (this.type) {
            case 0:
                // The collection itself prints as "(this Collection)" so a self-containing
                // collection does not recurse.
                return value == ((BaseCollection) owner) ? "(this Collection)" : String.valueOf(value);
            case 1:
                FaxItem item = (FaxItem) value;
                ActivityFaxHistory activityFaxHistory = (ActivityFaxHistory) owner;
                // These getClass calls act as null checks: a null value throws
                // NullPointerException before anything is started.
                item.getClass();
                Intent intent = new Intent(activityFaxHistory, (Class<?>) ActivityFaxReceipt.class);
                intent.putExtra("extra_fax_item", new HistoryStore().serialize(item));
                activityFaxHistory.startActivity(intent);
                return unit;
            case 2:
                IntentSender intentSender = (IntentSender) value;
                ActivityIdCardPrint activityIdCardPrint = (ActivityIdCardPrint) owner;
                ResultLauncher activityResultLauncher = activityIdCardPrint.scanResultLauncher;
                intentSender.getClass();
                activityResultLauncher.launch(new SenderRequest(intentSender, null, 0, 0), null);
                return unit;
            case 3:
                String permission = (String) value;
                ActivityLanguage activityLanguage = (ActivityLanguage) owner;
                permission.getClass();
                // The permission string is only null-checked; the skip button is shown only when
                // the screen was not opened from settings.
                if (!activityLanguage.openedFromSettings) {
                    LanguageBinding binding = activityLanguage.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) binding.tvSkip).setVisibility(0);
                }
                return unit;
            case 4:
                EmailProvider provider = (EmailProvider) value;
                ActivityMailProvider activityMailProvider = (ActivityMailProvider) owner;
                provider.getClass();
                String url = provider.getUrl();
                Intent intent2 = new Intent(activityMailProvider, (Class<?>) ActivityPrintWeb.class);
                // extra_url is added only for a non-empty URL; otherwise ActivityPrintWeb starts
                // without it.
                if (url != null && url.length() != 0) {
                    intent2.putExtra("extra_url", url);
                }
                activityMailProvider.startActivity(intent2);
                return unit;
            case 5:
                IntentSender intentSender2 = (IntentSender) value;
                ActivityOcrExtract activityOcrExtract = (ActivityOcrExtract) owner;
                ResultLauncher activityResultLauncher2 = activityOcrExtract.openDocumentLauncher;
                intentSender2.getClass();
                activityResultLauncher2.launch(new SenderRequest(intentSender2, null, 0, 0), null);
                return unit;
            case 6:
                BackAction action = (BackAction) value;
                ActivityOnboarding activityOnboarding = (ActivityOnboarding) owner;
                action.getClass();
                EventLogger.logEvent("onboarding_back_continue", EventParams.NONE);
                activityOnboarding.continueOnboarding();
                return unit;
            case 7:
                SaveFormat selectedFormat = (SaveFormat) value;
                ActivityPageLayout activityPageLayout = (ActivityPageLayout) owner;
                selectedFormat.getClass();
                File file = activityPageLayout.documentFile;
                // An existing .pdf file keeps its base name; any other file gets "Document_"
                // before its base name; with no file the name is built from "Document_" and the
                // current time in milliseconds.
                String defaultName = file != null ? StringUtils.endsWith(file.getName(), ".pdf", true) ? FileNames.baseName(file) : "Document_".concat(FileNames.baseName(file)) : StringConcat.prefix(System.currentTimeMillis(), "Document_");
                int pageCount = activityPageLayout.pageCount;
                int pageIndex = activityPageLayout.pageIndex;
                LayoutCallback callback = new LayoutCallback(1, activityPageLayout);
                SaveFormatDialog saveFormatDialog = new SaveFormatDialog();
                Bundle bundle = new Bundle();
                bundle.putString("arg_default_name", defaultName);
                bundle.putInt("arg_total_pages", pageCount);
                bundle.putInt("arg_current_page", pageIndex);
                // The format travels by enum name, so the dialog must read it back with the same
                // names.
                bundle.putString("arg_initial_format", selectedFormat.name());
                saveFormatDialog.setArguments(bundle);
                saveFormatDialog.dialogCallback = callback;
                saveFormatDialog.show(activityPageLayout.getSupportFragmentManager(), "BottomSheetSaveFormat");
                return unit;
            case 8:
                ProductDetails productDetails = (ProductDetails) value;
                // Returns isSameProduct's result rather than the unit value.
                return ActivityPremium.isSameProduct((List) owner, productDetails);
            case 9:
                PrintableCategory printableCategory = (PrintableCategory) value;
                ActivityPrintableCategory activityPrintableCategory = (ActivityPrintableCategory) owner;
                printableCategory.getClass();
                Intent intent3 = new Intent(activityPrintableCategory, (Class<?>) ActivityPrintableList.class);
                intent3.putExtra("extra_cat", printableCategory);
                activityPrintableCategory.startActivity(intent3);
                return unit;
            case 10:
                PrintableTemplate printableTemplate = (PrintableTemplate) value;
                ActivityPrintableList activityPrintableList = (ActivityPrintableList) owner;
                printableTemplate.getClass();
                Intent intent4 = new Intent(activityPrintableList, (Class<?>) ActivityPrintablePreview.class);
                intent4.putExtra("extra_template", printableTemplate);
                activityPrintableList.startActivity(intent4);
                return unit;
            case 11:
                Boolean autoOn = (Boolean) value;
                ActivitySetting activitySetting = (ActivitySetting) owner;
                autoOn.getClass();
                activitySetting.refreshState();
                return unit;
            case 12:
                String deviceId = (String) value;
                ActivitySetupGuideStep activitySetupGuideStep = (ActivitySetupGuideStep) owner;
                deviceId.getClass();
                String string = activitySetupGuideStep.getString(R.string.lbl_wifi_network);
                string.getClass();
                PrinterStore.savePrinter(56, activitySetupGuideStep, deviceId, string, null);
                Toast.makeText(activitySetupGuideStep, activitySetupGuideStep.getString(R.string.msg_printer_saved_success), 0).show();
                return unit;
            case 13:
                Integer action2 = (Integer) value;
                ActivityViewerPdf activityViewerPdf = (ActivityViewerPdf) owner;
                // Unboxing throws NullPointerException on a null action.
                activityViewerPdf.handleAction(action2.intValue());
                return unit;
            case 14:
                StoreCorruptionException it = (StoreCorruptionException) value;
                SessionDataSerializer serializer = (SessionDataSerializer) owner;
                it.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", it);
                // Corrupt session data is logged and replaced by a new record from
                // factory.create(null) instead of failing the read.
                return new SessionDataRecord(serializer.factory.create(null), null, null);
            case 15:
                CustomFile selectedCustomFile = (CustomFile) value;
                Fragment fragment = (FilesFragment) owner;
                selectedCustomFile.getClass();
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                ((AppBaseActivity) activity).showDetailSingleDialog(selectedCustomFile, new FilterTypes(19));
                return unit;
            case 16:
                StudioProjectEntity studioProjectEntity = (StudioProjectEntity) value;
                CategoryTemplatesFragment categoryTemplatesFragment = (CategoryTemplatesFragment) owner;
                studioProjectEntity.getClass();
                CoroutineLauncher.launch(LifecycleScope.of(categoryTemplatesFragment), null, new CoroutineStepTask(categoryTemplatesFragment, studioProjectEntity, null, 1), 3);
                return unit;
            case 17:
                AttributeMap attributes = (AttributeMap) value;
                String k = (String) owner;
                // The key is added to KEYS before its attributes are written.
                attributes.add(AttributeWriter.KEYS, k);
                AttributeWriter.write(attributes, k);
                // Returns null, not the unit value.
                return null;
            case 18:
                // Same printer when the names match, or when the known IP matches.
                boolean matches = true;
                DiscoveredPrinter discoveredPrinter = (DiscoveredPrinter) value;
                DiscoveredPrinter discoveredPrinter2 = (DiscoveredPrinter) owner;
                discoveredPrinter.getClass();
                if (!KotlinChecks.areEqual(discoveredPrinter.getName(), discoveredPrinter2.getName())) {
                    String ip = discoveredPrinter2.getIp();
                    // The IP fallback applies only when the owner has a non-empty IP; two printers
                    // with different names and no IP never match.
                    if (ip == null || ip.length() == 0 || !KotlinChecks.areEqual(discoveredPrinter.getIp(), discoveredPrinter2.getIp())) {
                        matches = false;
                    }
                }
                return Boolean.valueOf(matches);
            case 19:
                return ((ItemMatcher) owner).matches((Integer) value);
            case 20:
                CoroutineJob2 job = (CoroutineJob2) owner;
                Throwable cause = (Throwable) value;
                // The cause is ignored; the job is finished with null whether or not it failed.
                job.finish(null);
                return unit;
            default:
                ElementDescriptor descriptor = (ElementDescriptor) owner;
                int index = (Integer) value;
                // An index outside elementNames throws; the result reads "name: serialName".
                return descriptor.elementNames[index] + ": " + descriptor.elementAt(index).serialName();
        }
    }
}
