/*
 * Bundles many small UI steps from different screens into one Function0, so a screen can hand over
 * deferred work as a single object. Each instance pairs an action code with a target, and invoke()
 * switches on the code, casts the target and runs that step. Steps include opening system
 * settings, pickers, share sheets and bottom sheets, showing a non-cancelable progress dialog and
 * then starting a coroutine on the target's lifecycle scope, or computing and returning a value
 * such as views, a typeface, a screen rectangle or a repository. An instance holds only the code
 * and target, so every call to invoke() repeats its side effects.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.bluetooth.ActivityReceiptPreview;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.fax.model.FaxCoverPage;
import com.garrenex.printer.fax.model.FaxItem;
import com.garrenex.printer.fax.model.FaxStatus;
import com.garrenex.printer.fax.ui.ActivityFaxCoverPage;
import com.garrenex.printer.fax.ui.ActivityFaxPreview;
import com.garrenex.printer.fax.ui.ActivityFaxReceipt;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.pdftools.ActivityPdfCompress;
import com.garrenex.printer.pdftools.ActivityPdfSplit;
import com.garrenex.printer.pdftools.ActivityPdfToImage;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;
import com.garrenex.printer.projects.ui.ActivityStudioHub;
import com.garrenex.printer.settings.ActivitySetting;
import com.garrenex.printer.setup.ActivityAdvancedPrinterSetup;
import com.garrenex.printer.setup.ActivityPrinterSetup;
import com.garrenex.printer.storage.ActivityViewerImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs one deferred UI action picked by action. The target must be the type the chosen case casts
 * to, or the cast throws ClassCastException. Most cases return Unit.INSTANCE. Cases 16, 18, 19 and 24 to
 * 26 return a value instead. Any other action runs the quality-picker branch under default.
 */
public final class UiActionTask implements Function0 {
    // selects which deferred UI action invoke() runs
    public final int action;
    /**
     * Held as Object so one class can carry activities, fragments, preferences or plain callbacks.
     * invoke() decides the real type only when it runs.
     */
    public final Object target;

    /**
     * Both values are fixed at construction, so the action a task runs cannot change later.
     */
    public UiActionTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Every case reads the shared target afresh on each call. The cases that compute something
     * return it directly rather than through Unit, so callers of those codes must cast the
     * returned Object themselves.
     */
    @Override
    public final Object invoke() {
        switch (this.action) {
            // Opens the system Bluetooth settings screen. If no activity can handle that intent,
            // the exception is swallowed and the task still returns Unit.
            case 0:
                ActivityAdvancedPrinterSetup advancedSetup = (ActivityAdvancedPrinterSetup) this.target;
                try {
                    advancedSetup.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                } catch (Exception e) {
                    // settings screen unavailable; nothing to do
                }
                return Unit.INSTANCE;

            // Pure delegation: the wrapped callback runs on whatever thread invokes this task.
            case 1:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 2:
                ActivityDashboard dashboard = (ActivityDashboard) this.target;
                try {
                    Intent intent;
                    // On API 26 and up, the per-app notification settings screen is opened, keyed
                    // by the package extra. Older releases have no such screen, so the app details
                    // page is opened through a package URI instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", dashboard.getPackageName());
                    } else {
                        intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", dashboard.getPackageName(), null));
                    }
                    dashboard.startActivity(intent);
                } catch (Exception e) {
                    // If the first screen cannot be started, the app details page is tried once
                    // more. A second failure is only printed and nothing is shown.
                    try {
                        Intent fallbackIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        fallbackIntent.setData(Uri.fromParts("package", dashboard.getPackageName(), null));
                        dashboard.startActivity(fallbackIntent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return Unit.INSTANCE;

            case 3:
                SharedPreferences preferences = (SharedPreferences) this.target;
                // The counter starts at 0 when absent, so the first dismissal stores 1 and a
                // stored 2 becomes 3. apply() writes asynchronously, so a read straight after this
                // sees the new value in memory but it may not be on disk yet.
                int dismissCount = preferences.getInt("custom_notif_dialog_dismiss_count", 0) + 1;
                preferences.edit().putInt("custom_notif_dialog_dismiss_count", dismissCount).apply();
                Log.d("ActivityDashboard", "Custom notif dialog dismissed (count: " + dismissCount + ")");
                return Unit.INSTANCE;

            case 4:
                ActivityFaxCoverPage activityFaxCoverPage = (ActivityFaxCoverPage) this.target;
                // The picked image comes back through the cover page activity's own launcher
                // callback; this case only starts the picker and returns nothing about the result.
                ActivityResultLauncher activityResultLauncher = activityFaxCoverPage.logoPickerLauncher;
                String pickerTitle = activityFaxCoverPage.getString(R.string.title_select_company_logo);
                Intent pickerIntent = new Intent(activityFaxCoverPage, BottomSheetMediaPicker.class);
                // The title extra is only set when the title is non-empty. The picker is limited
                // to a single photo.
                if (pickerTitle != null && pickerTitle.length() != 0) {
                    pickerIntent.putExtra("extra_picker_title", pickerTitle);
                }
                pickerIntent.putExtra("extra_picker_type", "type_photos");
                pickerIntent.putExtra("extra_allow_multiple", false);
                activityResultLauncher.launch(pickerIntent);
                return Unit.INSTANCE;

            case 5:
                final ActivityFaxPreview activityFaxPreview = (ActivityFaxPreview) this.target;
                // Two different flows share this action. An immediate send shows the
                // sending-progress dialog and starts PDF generation. Schedule mode skips the
                // dialog and instead stores a scheduled fax, then moves to the receipt screen.
                if (!activityFaxPreview.scheduleMode) {
                    final Dialog dialog = new Dialog(activityFaxPreview);
                    View dialogView = activityFaxPreview.getLayoutInflater().inflate(R.layout.dialog_fax_sending_progress, null, false);
                    // missingId always holds the id of the view being looked up. When a lookup
                    // returns null, the error below names exactly that view.
                    int missingId = R.id.flSendingIconContainer;
                    // The lookups are nested in layout order, so the first view that is missing
                    // ends the chain and control falls through to the throw below. The icon
                    // container, icon and ring bar are only checked for presence and are not
                    // passed on.
                    if (((FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.flSendingIconContainer)) != null) {
                        missingId = R.id.ivSendingIcon;
                        if (((ImageView) ViewBindings.findChildViewById(dialogView, R.id.ivSendingIcon)) != null) {
                            missingId = R.id.pbSendingPercent;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.pbSendingPercent);
                            if (progressBar != null) {
                                missingId = R.id.pbSendingRing;
                                if (((ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.pbSendingRing)) != null) {
                                    missingId = R.id.tvSendingDestination;
                                    TextView destinationText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvSendingDestination);
                                    if (destinationText != null) {
                                        missingId = R.id.tvSendingPercent;
                                        TextView percentText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvSendingPercent);
                                        if (percentText != null) {
                                            missingId = R.id.tvSendingStageBadge;
                                            TextView stageBadgeText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvSendingStageBadge);
                                            if (stageBadgeText != null) {
                                                missingId = R.id.tvSendingStatusSub;
                                                TextView statusSubText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvSendingStatusSub);
                                                if (statusSubText != null) {
                                                    missingId = R.id.tvSendingStatusTitle;
                                                    TextView statusTitleText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvSendingStatusTitle);
                                                    if (statusTitleText != null) {
                                                        // The inflated root must be a LinearLayout. The
                                                        // binding keeps the root plus the six views the
                                                        // sending coroutine will update: the percent bar and
                                                        // the destination, percent, stage, sub-status and
                                                        // title texts.
                                                        LinearLayout layout = (LinearLayout) dialogView;
                                                        FaxProgressBinding progressBinding = new FaxProgressBinding(layout, progressBar, destinationText, percentText, stageBadgeText, statusSubText, statusTitleText);
                                                        dialog.setContentView(layout);
                                                        // Not cancelable, so back presses and outside taps
                                                        // cannot close the dialog while the send is running.
                                                        dialog.setCancelable(false);
                                                        Window window = dialog.getWindow();
                                                        if (window != null) {
                                                            // A transparent window background lets the layout's
                                                            // own shape show instead of the default dialog
                                                            // frame.
                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                            // Width is the smaller of 88% of the screen and
                                                            // 360dp. For 1080 px at density 3: 950 vs 1080, so
                                                            // 950. For 2560 px at density 2: 2252 vs 720, so
                                                            // 720. The height wraps its content.
                                                            int dialogWidth = (int) (activityFaxPreview.getResources().getDisplayMetrics().widthPixels * 0.88d);
                                                            int maxDialogWidth = (int) (360.0f * activityFaxPreview.getResources().getDisplayMetrics().density);
                                                            if (dialogWidth > maxDialogWidth) {
                                                                dialogWidth = maxDialogWidth;
                                                            }
                                                            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                        }
                                                        dialog.show();
                                                        FaxCoverPage coverPage = activityFaxPreview.coverPage;
                                                        String recipientName = coverPage != null ? coverPage.getRecipientName() : null;
                                                        String recipientLabel;
                                                        // A null or blank recipient name falls back to the
                                                        // number alone. With dial code "+44" and number
                                                        // "2071234567" the label is "+44 2071234567", and
                                                        // with a recipient name N it becomes "N (+44
                                                        // 2071234567)".
                                                        if (recipientName == null || StringsKt.isBlank(recipientName)) {
                                                            recipientLabel = activityFaxPreview.countryCode.getDialCode() + " " + activityFaxPreview.faxNumber;
                                                        } else {
                                                            FaxCoverPage coverPage2 = activityFaxPreview.coverPage;
                                                            recipientLabel = (coverPage2 != null ? coverPage2.getRecipientName() : null) + " (" + activityFaxPreview.countryCode.getDialCode() + " " + activityFaxPreview.faxNumber + ")";
                                                        }
                                                        destinationText.setText(activityFaxPreview.getString(R.string.format_to_recipient, recipientLabel));
                                                        // The coroutine runs in the activity's lifecycle
                                                        // scope, so it is cancelled if the activity is
                                                        // destroyed. It receives the dialog and binding so
                                                        // it can drive the progress views; the 0 selects its
                                                        // variant.
                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityFaxPreview), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new GeneratePdfAction(activityFaxPreview, dialog, progressBinding, 0));
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some required view lookup failed. getResourceName turns
                    // missingId into the full resource name so the error names the missing view.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                }
                // Kotlin's nextInt treats the upper bound as exclusive, so the suffix runs from
                // 1000000 to 9999998 and the id is "FX-" followed by seven digits.
                String faxId = "FX-" + Random.Default.nextInt(1000000, 9999999);
                String number = activityFaxPreview.faxNumber;
                final CountryCode countryCode = activityFaxPreview.countryCode;
                FaxCoverPage coverPage3 = activityFaxPreview.coverPage;
                String recipientName2 = coverPage3 != null ? coverPage3.getRecipientName() : null;
                FaxCoverPage coverPage4 = activityFaxPreview.coverPage;
                // Copies the attachments into a new list, so later edits to the activity's list do
                // not change the stored fax item.
                ArrayList photoUris = new ArrayList((Collection) activityFaxPreview.attachments);
                Long scheduledTime = activityFaxPreview.scheduledTime;
                FaxStatus status = FaxStatus.SCHEDULED;
                int pageCount = activityFaxPreview.pages.size();
                // Unset fields take the FaxItem defaults: not received, no sender, created now, a
                // "FAX-" transmission id and 14.4 kbps.
                long now = System.currentTimeMillis();
                // The transmission suffix keeps the last six digits of the clock with leading
                // zeros dropped: a time ending in 654321 gives "FAX-654321", and one ending in
                // 000042 gives "FAX-42".
                final FaxItem faxItem = new FaxItem(faxId, false, "", null, number, countryCode, recipientName2, coverPage4, photoUris, true, scheduledTime, now, 0L, 0L, status, pageCount, 0L, "FAX-" + (now % 1000000L), 0, 14400, null, null);
                final VariantHolder variantHolder = activityFaxPreview.repository;
                // This is Kotlin's lateinit check. An unset repository throws
                // UninitializedPropertyAccessException before anything is saved or shown, and the
                // throw null after it is never reached.
                if (variantHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                    throw null;
                }
                // The save comes first so the receipt screen opens on a stored item. The item is
                // handed to that screen as Gson JSON in an extra, and finish() removes the preview
                // from the back stack.
                variantHolder.saveFaxItem(faxItem);
                Toast.makeText(activityFaxPreview, R.string.msg_fax_scheduled_success, Toast.LENGTH_SHORT).show();
                Intent receiptIntent = new Intent(activityFaxPreview, ActivityFaxReceipt.class);
                receiptIntent.putExtra("extra_fax_item", new Gson().toJson(faxItem));
                activityFaxPreview.startActivity(receiptIntent);
                activityFaxPreview.finish();
                return Unit.INSTANCE;

            case 6:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 7:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 8:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 9:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 10:
                // Nothing happens until a file has been selected. Otherwise a non-cancelable
                // progress dialog is shown first, and the compression coroutine is given that
                // dialog together with the file.
                ActivityPdfCompress compress = (ActivityPdfCompress) this.target;
                final File pdfFile = compress.selectedFile;
                if (pdfFile != null) {
                    final ProgressDialog compressProgress = new ProgressDialog(compress);
                    compressProgress.setMessage(compress.getString(R.string.progress_compressing_pdf));
                    compressProgress.setCancelable(false);
                    compressProgress.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(compress), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PdfToolsCoroutine(compress, pdfFile, compressProgress));
                }
                return Unit.INSTANCE;

            case 11:
                ActivityPdfSplit activityPdfSplit = (ActivityPdfSplit) this.target;
                final File splitFile = activityPdfSplit.selectedFile;
                if (splitFile != null) {
                    // toList takes a snapshot of the selected pages, so changing the selection
                    // while extraction runs does not change which pages are exported.
                    List pages = CollectionsKt.toList(activityPdfSplit.selectedPages);
                    ProgressDialog splitProgress = new ProgressDialog(activityPdfSplit);
                    splitProgress.setMessage(activityPdfSplit.getString(R.string.progress_extracting_pdf_pages));
                    splitProgress.setCancelable(false);
                    splitProgress.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityPdfSplit), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PrintExportCoroutine(activityPdfSplit, splitFile, pages, splitProgress, null));
                }
                return Unit.INSTANCE;

            case 12:
                ActivityPdfToImage activityPdfToImage = (ActivityPdfToImage) this.target;
                final File convertFile = activityPdfToImage.selectedFile;
                if (convertFile != null) {
                    // This is a lateinit binding check: calling before the view is bound throws
                    // instead of reading a null binding.
                    var pdfToImageBinding = activityPdfToImage.binding;
                    if (pdfToImageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The radio button's checked state is read once here and passed into the
                    // conversion as a flag. Toggling it later does not affect a running job.
                    boolean checked = pdfToImageBinding.radioOption.isChecked();
                    final ProgressDialog convertProgress = new ProgressDialog(activityPdfToImage);
                    convertProgress.setMessage(activityPdfToImage.getString(R.string.progress_converting_pdf_to_images));
                    convertProgress.setCancelable(false);
                    convertProgress.show();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityPdfToImage), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new PdfToolsCoroutine(activityPdfToImage, convertFile, checked, convertProgress));
                }
                return Unit.INSTANCE;

            case 13:
                ActivityPrinterSetup activityPrinterSetup = (ActivityPrinterSetup) this.target;
                // The setup step is posted to the UI thread, so this task can be invoked from a
                // background thread; 1 picks the PrinterSetupTask variant.
                activityPrinterSetup.runOnUiThread(new PrinterSetupTask(activityPrinterSetup, 1));
                return Unit.INSTANCE;

            case 14:
                final ActivityReceiptPreview activityReceiptPreview = (ActivityReceiptPreview) this.target;
                // The receipt bytes are built on the calling thread before any dialog appears. A
                // failure here therefore happens before the progress dialog is shown.
                final byte[] bytes = ReceiptEscPosBuilder.buildReceipt(activityReceiptPreview.receiptData, activityReceiptPreview.paperWidthDots);
                // The progress dialog is created lazily, once, and stored on the activity. Later
                // prints reuse it and only reset its message.
                if (activityReceiptPreview.progressDialog == null) {
                    ProgressDialog newProgressDialog = new ProgressDialog(activityReceiptPreview);
                    newProgressDialog.setIndeterminate(true);
                    newProgressDialog.setCancelable(false);
                    activityReceiptPreview.progressDialog = newProgressDialog;
                }
                ProgressDialog progressDialog = activityReceiptPreview.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setMessage("Printing POS sales receipt…");
                }
                Dialog dialogToShow = activityReceiptPreview.progressDialog;
                if (dialogToShow != null) {
                    dialogToShow.show();
                }
                // Printing runs on the IO dispatcher within the activity's lifecycle scope, so the
                // Bluetooth write stays off the main thread and is cancelled if the activity is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityReceiptPreview), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new PrintTaskCoroutine2(activityReceiptPreview, bytes, null, 17));
                return Unit.INSTANCE;

            case 15:
                ActivitySetting activitySetting = (ActivitySetting) this.target;
                try {
                    // The protected paths are passed into both clears, so those files are kept
                    // while the rest of each cache directory is cleared.
                    Set paths = activitySetting.getProtectedFiles();
                    File cacheDir = activitySetting.getCacheDir();
                    ActivitySetting.clearDirectory(cacheDir, paths);
                    File externalCacheDir = activitySetting.getExternalCacheDir();
                    // getExternalCacheDir returns null when shared storage is unavailable, so only
                    // the internal cache is cleared in that case.
                    if (externalCacheDir != null) {
                        ActivitySetting.clearDirectory(externalCacheDir, paths);
                    }
                    Toast.makeText(activitySetting, activitySetting.getString(R.string.msg_cache_cleared), Toast.LENGTH_SHORT).show();
                    activitySetting.refreshCacheSize();
                } catch (Exception e) {
                    // Any exception from either clear or the size refresh is printed, and a short
                    // toast is still shown. refreshCacheSize is skipped on this path.
                    e.printStackTrace();
                    Toast.makeText(activitySetting, activitySetting.getString(R.string.success), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;

            case 16:
                // Returns the seven filter chip views as a list rather than Unit. The lateinit
                // check throws if the hub's view binding is not set yet.
                var studioHubBinding = ((ActivityStudioHub) this.target).binding;
                if (studioHubBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout chipAll = studioHubBinding.chipFilterAll;
                LinearLayout chipPoster = studioHubBinding.chipFilterPoster;
                // The list order, not the chip names, gives the sequence callers receive: it follows
                // ActivityStudioHub.filterTypes (all, poster, frame, calendar, label, multi-photo,
                // custom print).
                return CollectionsKt.listOf(new LinearLayout[]{chipAll, chipPoster, studioHubBinding.chipFilterFrame, studioHubBinding.chipFilterCalendar, studioHubBinding.chipFilterLabel, studioHubBinding.chipFilterMultiPhoto, studioHubBinding.chipFilterCustomPrint});

            case 17:
                ((ActivityViewerImage) this.target).performAction();
                return Unit.INSTANCE;

            case 18:
                FileAdapter fileAdapter = (FileAdapter) this.target;
                Typeface typeface;
                try {
                    // Returns a Typeface, not Unit. If loading the bundled semi-bold font throws,
                    // the platform bold typeface is used so callers get a usable font.
                    typeface = ResourcesCompat.getFont(fileAdapter.context, R.font.font_semi_bold);
                } catch (Exception unused) {
                    typeface = Typeface.DEFAULT_BOLD;
                }
                return typeface;

            case 19:
                Activity activity = (Activity) this.target;
                // Any Activity is accepted, but only a calendar studio yields a rectangle. Other
                // activities, an unmeasured or detached preview, or an empty layout all return
                // null.
                final ActivityCalendarStudio activityCalendarStudio = activity instanceof ActivityCalendarStudio ? (ActivityCalendarStudio) activity : null;
                if (activityCalendarStudio != null) {
                    var calendarBinding = activityCalendarStudio.binding;
                    if (calendarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = calendarBinding.previewImage;
                    // Before layout the width or height is 0, so the slot rectangle cannot be
                    // computed yet. A detached view has no meaningful screen position.
                    if (imageView.getWidth() > 0 && imageView.getHeight() > 0 && imageView.isAttachedToWindow()) {
                        float density = activityCalendarStudio.getResources().getDisplayMetrics().density;
                        // The page is the preview inset by the margin on every side. With a 12 dp
                        // margin at density 2 the padding is 24 px, so a 600 by 900 view gives
                        // RectF(24, 24, 576, 876): 552 wide and 852 tall.
                        float padding = activityCalendarStudio.pageMarginDp * density;
                        float width = imageView.getWidth() - padding;
                        float height = imageView.getHeight() - padding;
                        final RectF pageRect = new RectF(padding, padding, width, height);
                        // A margin as large as half the view leaves no page area, so there is
                        // nothing to place a slot in.
                        if (pageRect.width() <= 0.0f || pageRect.height() <= 0.0f) {
                            return null;
                        }
                        // The last argument is true only when the page is wider than tall. In the
                        // 552 by 852 example it is false, so the portrait slot layout is used.
                        List layoutRegions = CalendarPdfRenderer.getPhotoSlotRects(activityCalendarStudio.layoutPreset, pageRect, density, pageRect.width() > pageRect.height());
                        int regionCount = layoutRegions.size();
                        int slotIndex = activityCalendarStudio.selectedSlot;
                        // An out-of-range selection, such as slot 3 when the preset has 2 regions
                        // or the value -1, falls back to the first slot instead of failing.
                        if (slotIndex < 0 || slotIndex >= regionCount) {
                            slotIndex = 0;
                        }
                        RectF slotRect = (RectF) CollectionsKt.getOrNull(layoutRegions, slotIndex);
                        // A null slot here means the preset produced no regions, so there is
                        // nothing to highlight.
                        if (slotRect == null && (slotRect = (RectF) CollectionsKt.firstOrNull(layoutRegions)) == null) {
                            return null;
                        }
                        int[] location = new int[2];
                        // The slot is in preview-local pixels, so it is shifted by the view's
                        // position on screen. A view at (0, 200) with slot (24, 24, 576, 450)
                        // gives screen rect (24, 224, 576, 650).
                        imageView.getLocationOnScreen(location);
                        int screenX = location[0];
                        float left = screenX + slotRect.left;
                        int screenY = location[1];
                        return new RectF(left, screenY + slotRect.top, screenX + slotRect.right, screenY + slotRect.bottom);
                    }
                }
                return null;

            case 21:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 22:
                FileListFragment fragment = (FileListFragment) this.target;
                // SEND_MULTIPLE with a wildcard type lets the chooser offer apps for any mix of
                // selected file types.
                Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                shareIntent.setType("*/*");
                FileAdapter adapter = fragment.adapter;
                // With no adapter the list stays null, so the share intent carries no stream
                // extra.
                ArrayList arrayCollection = null;
                if (adapter != null) {
                    ArrayList selectedFiles = adapter.getSelectedFiles();
                    List list = selectedFiles;
                    // The list is presized to the selection size, or 10 when the size is unknown,
                    // to avoid regrowth while the URIs are mapped.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CustomFile customFile = (CustomFile) it.next();
                        Context adapterContext = adapter.context;
                        // The FileProvider authority is the app's package name, so a provider
                        // declared with that authority must be able to serve each selected file's
                        // path, otherwise getUriForFile throws.
                        arrayList.add(FileProvider.getUriForFile(adapterContext, adapterContext.getPackageName(), customFile.getFile()));
                    }
                    arrayCollection = new ArrayList(arrayList);
                }
                shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayCollection);
                // Without the read and write grants the receiving app cannot open the content
                // URIs.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                fragment.startActivity(shareIntent);
                return Unit.INSTANCE;

            case 23:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            case 24:
                CategoryTemplatesFragment categoryFragment = (CategoryTemplatesFragment) this.target;
                // Cases 24 to 26 each return a new StudioProjectRepository bound to their
                // fragment's context. requireContext throws IllegalStateException if the fragment
                // is not attached.
                return new StudioProjectRepository(categoryFragment.requireContext());

            case 25:
                StudioHubFragment studioHubFragment = (StudioHubFragment) this.target;
                return new StudioProjectRepository(studioHubFragment.requireContext());

            case 26:
                StudioTemplatesFragment templatesFragment = (StudioTemplatesFragment) this.target;
                return new StudioProjectRepository(templatesFragment.requireContext());

            default:
                // Codes without their own case end up here, including 20, so the target must be a
                // FragmentActivity for them too.
                FragmentActivity hostActivity = (FragmentActivity) this.target;
                SharedPreferences prefs = hostActivity.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE);
                String globalQualityStr = prefs.getString("key_global_studio_quality", "high");
                ImageQuality selectedQuality = null;
                ImageQuality[] values = ImageQuality.values();
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    ImageQuality imageQuality = values[i];
                    // Matching ignores case and stops at the first enum entry whose value matches.
                    // A missing preference reads as "high", and a stored string that matches no
                    // entry falls back to HIGH.
                    if (imageQuality.value.equalsIgnoreCase(globalQualityStr)) {
                        selectedQuality = imageQuality;
                        break;
                    }
                }
                if (selectedQuality == null) {
                    selectedQuality = ImageQuality.HIGH;
                }
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                // When the user picks a quality, this callback receives it and the host activity;
                // 7 selects its branch.
                DispatchFunction onQualityChanged = new DispatchFunction(7, hostActivity);
                QualityPickerSheet qualityPickerSheet = new QualityPickerSheet(selectedQuality, true, onQualityChanged);
                // The tag names the sheet in the fragment manager, so it can be found or replaced
                // by that name later.
                qualityPickerSheet.show(supportFragmentManager, "BottomSheetStudioQuality");
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the callback as the target, for the action codes that simply invoke their target as a
     * Function0.
     */
    public UiActionTask(ActivityPageLayout layout, Function0 callback, int action) {
        this.action = action;
        this.target = callback;
    }
}
