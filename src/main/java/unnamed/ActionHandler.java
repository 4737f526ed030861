/*
 * Packs many unrelated click and result callbacks into one Kotlin Function1, so each call site
 * builds an instance with a branch number and the object that branch acts on, and invoke receives
 * whatever the caller passes, such as a list item, an IntentSender or a flag. Most branches open
 * another screen with the item attached as an extra, launch a scanner through an activity result
 * launcher, or show a dialog, then return Unit. Branch 18 alone returns a Boolean, so a caller
 * using that instance as a predicate gets a match result rather than Unit.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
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

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * type selects the branch in invoke and target is cast per branch to that branch's owner; an
 * unknown type does nothing.
 */
public final class ActionHandler implements Function1 {
    /**
     * Cases 8, 14 and 17, and any number outside 1 to 18, reach the final return and have no
     * effect.
     */
    public final int type;
    /**
     * Usually the activity or fragment that built the handler; its class must fit the chosen
     * branch or the cast throws ClassCastException.
     */
    public final Object target;

    public ActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.type) {
            case 1:
                FaxItem item = (FaxItem) value;
                ActivityFaxHistory activityFaxHistory = (ActivityFaxHistory) owner;
                // Calling getClass only forces a NullPointerException on a null item before any
                // intent is built; the same check recurs in the later branches.
                item.getClass();
                Intent intent = new Intent(activityFaxHistory, ActivityFaxReceipt.class);
                // The fax item travels as a Gson JSON string rather than an object extra, so
                // reading it back needs the same Gson mapping of FaxItem.
                intent.putExtra("extra_fax_item", new Gson().toJson(item));
                activityFaxHistory.startActivity(intent);
                return unit;
            case 2:
                IntentSender intentSender = (IntentSender) value;
                ActivityIdCardPrint activityIdCardPrint = (ActivityIdCardPrint) owner;
                ActivityResultLauncher activityResultLauncher = activityIdCardPrint.scanResultLauncher;
                intentSender.getClass();
                // Wrapping the IntentSender in a request sends the scanner's result back through
                // the activity's own launcher callback.
                activityResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                return unit;
            case 3:
                String permission = (String) value;
                ActivityLanguage activityLanguage = (ActivityLanguage) owner;
                permission.getClass();
                // The skip link appears only when the language screen is not opened from settings;
                // from settings nothing changes.
                if (!activityLanguage.openedFromSettings) {
                    var binding = activityLanguage.binding;
                    // A binding that was never set throws here, as a Kotlin lateinit property read
                    // too early would.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvSkip.setVisibility(View.VISIBLE);
                }
                return unit;
            case 4:
                EmailProvider provider = (EmailProvider) value;
                ActivityMailProvider activityMailProvider = (ActivityMailProvider) owner;
                provider.getClass();
                String url = provider.getUrl();
                Intent intent2 = new Intent(activityMailProvider, ActivityPrintWeb.class);
                // The URL extra is added only when non-empty, so a provider with a null or empty
                // URL still opens the web screen, just without extra_url.
                if (url != null && url.length() != 0) {
                    intent2.putExtra("extra_url", url);
                }
                activityMailProvider.startActivity(intent2);
                return unit;
            case 5:
                IntentSender intentSender2 = (IntentSender) value;
                ActivityOcrExtract activityOcrExtract = (ActivityOcrExtract) owner;
                ActivityResultLauncher activityResultLauncher2 = activityOcrExtract.scannerLauncher;
                intentSender2.getClass();
                activityResultLauncher2.launch(new IntentSenderRequest.Builder(intentSender2).build());
                return unit;
            case 6:
                OnBackPressedCallback action = (OnBackPressedCallback) value;
                ActivityOnboarding activityOnboarding = (ActivityOnboarding) owner;
                action.getClass();
                // The event is logged with no parameters, and back during onboarding moves it
                // forward instead of leaving.
                Analytics.logEvent("onboarding_back_continue", MapsKt.emptyMap());
                activityOnboarding.continueOnboarding();
                return unit;
            case 7:
                SaveFormat selectedFormat = (SaveFormat) value;
                ActivityPageLayout activityPageLayout = (ActivityPageLayout) owner;
                selectedFormat.getClass();
                File file = activityPageLayout.documentFile;
                // Example: report.pdf or REPORT.PDF gives report, since the suffix test ignores
                // case; scan.png gives Document_scan; with no file the name is Document_ plus the
                // current epoch milliseconds.
                String defaultName = file != null ? StringsKt.endsWith(file.getName(), ".pdf", true) ? FilesKt.getNameWithoutExtension(file) : "Document_".concat(FilesKt.getNameWithoutExtension(file)) : "Document_" + System.currentTimeMillis();
                int pageCount = activityPageLayout.pageCount;
                int pageIndex = activityPageLayout.pageIndex;
                // Bound to this activity and handed to the dialog below as its callback for the
                // chosen result.
                LayoutCallback callback = new LayoutCallback(1, activityPageLayout);
                SaveFormatDialog saveFormatDialog = new SaveFormatDialog();
                Bundle bundle = new Bundle();
                bundle.putString("arg_default_name", defaultName);
                bundle.putInt("arg_total_pages", pageCount);
                bundle.putInt("arg_current_page", pageIndex);
                // The dialog receives the preselected format as its enum constant name, not as the
                // enum value.
                bundle.putString("arg_initial_format", selectedFormat.name());
                saveFormatDialog.setArguments(bundle);
                saveFormatDialog.dialogCallback = callback;
                saveFormatDialog.show(activityPageLayout.getSupportFragmentManager(), "BottomSheetSaveFormat");
                return unit;
            case 9:
                PrintableCategory printableCategory = (PrintableCategory) value;
                ActivityPrintableCategory activityPrintableCategory = (ActivityPrintableCategory) owner;
                printableCategory.getClass();
                Intent intent3 = new Intent(activityPrintableCategory, ActivityPrintableList.class);
                intent3.putExtra("extra_cat", printableCategory);
                activityPrintableCategory.startActivity(intent3);
                return unit;
            case 10:
                PrintableTemplate printableTemplate = (PrintableTemplate) value;
                ActivityPrintableList activityPrintableList = (ActivityPrintableList) owner;
                printableTemplate.getClass();
                Intent intent4 = new Intent(activityPrintableList, ActivityPrintablePreview.class);
                intent4.putExtra("extra_template", printableTemplate);
                activityPrintableList.startActivity(intent4);
                return unit;
            case 11:
                Boolean autoOn = (Boolean) value;
                ActivitySetting activitySetting = (ActivitySetting) owner;
                autoOn.getClass();
                // Whatever the toggle's new value, the settings screen redraws from its own
                // current state.
                activitySetting.refreshState();
                return unit;
            case 12:
                String deviceId = (String) value;
                ActivitySetupGuideStep activitySetupGuideStep = (ActivitySetupGuideStep) owner;
                deviceId.getClass();
                String string = activitySetupGuideStep.getString(R.string.lbl_wifi_network);
                string.getClass();
                // Stores the chosen device id as the selected printer, labelled with the localized
                // Wi-Fi network string, then confirms with a short toast.
                CalendarPdfRenderer.saveSelectedPrinterWithDefaults(56, activitySetupGuideStep, deviceId, string, null);
                Toast.makeText(activitySetupGuideStep, activitySetupGuideStep.getString(R.string.msg_printer_saved_success), Toast.LENGTH_SHORT).show();
                return unit;
            case 13:
                Integer action2 = (Integer) value;
                ActivityViewerPdf activityViewerPdf = (ActivityViewerPdf) owner;
                // Unboxing throws NullPointerException on a null action code; the viewer decides
                // what each code does.
                activityViewerPdf.handleAction(action2.intValue());
                return unit;
            case 15:
                CustomFile selectedCustomFile = (CustomFile) value;
                Fragment fragment = (Fragment) owner;
                selectedCustomFile.getClass();
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // the host must be an AppBaseActivity for the cast below.
                FragmentActivity activity = fragment.requireActivity();
                activity.getClass();
                ((AppBaseActivity) activity).showDetailSingleDialog(selectedCustomFile, new ValueHolder2(19, activity));
                return unit;
            case 16:
                StudioProjectEntity studioProjectEntity = (StudioProjectEntity) value;
                CategoryTemplatesFragment categoryTemplatesFragment = (CategoryTemplatesFragment) owner;
                studioProjectEntity.getClass();
                // The project work runs as a coroutine in the fragment's lifecycle scope, so it is
                // cancelled once that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(categoryTemplatesFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStepTask(categoryTemplatesFragment, studioProjectEntity, null, 1));
                return unit;
            case 18:
                // Same printer when the names match, or when the known IP matches.
                boolean matches = true;
                DiscoveredPrinter discoveredPrinter = (DiscoveredPrinter) value;
                DiscoveredPrinter discoveredPrinter2 = (DiscoveredPrinter) owner;
                discoveredPrinter.getClass();
                // areEqual is null-safe, so two printers whose names are both null count as the
                // same printer.
                if (!Intrinsics.areEqual(discoveredPrinter.getName(), discoveredPrinter2.getName())) {
                    String ip = discoveredPrinter2.getIp();
                    // An owner IP that is null or empty never matches, even if the other IP is
                    // also empty. Example: names differ, both IPs are the same non-empty string,
                    // result true; owner IP empty, result false.
                    if (ip == null || ip.length() == 0 || !Intrinsics.areEqual(discoveredPrinter.getIp(), discoveredPrinter2.getIp())) {
                        matches = false;
                    }
                }
                return Boolean.valueOf(matches);
        }
        return unit;
    }
}
