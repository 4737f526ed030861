/*
 * Kotlin function object bound to an ActivityFaxSend; actionId selects one of three jobs in
 * invoke. Action 0 takes an AttachmentSource and, by its ordinal, opens a PDF-or-image chooser,
 * the media picker for documents or photos, or the ML Kit document scanner. Action 1 applies a
 * chosen CountryCode to the activity and to its flag and dial-code views, then calls
 * onCountryCodeChanged. Any other id launches the scanner's IntentSender through scanLauncher. The
 * scanner path registers a handler with id 2 as its success listener, so starting a scan and
 * launching it both pass through this class.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.fax.ui.ActivityFaxSend;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FaxSendActionHandler implements Function1<Object, Object>
{

    public final int actionId;
    public final ActivityFaxSend activity;

    public FaxSendActionHandler(ActivityFaxSend activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int actionId = this.actionId;
        final Unit unit = Unit.INSTANCE;
        final ActivityFaxSend activity = this.activity;
        switch (actionId) {
            case 0: {
                final AttachmentSource source = (AttachmentSource)o;
                source.getClass();
                // Ordinal 3 opens the file chooser, 2 documents, 1 photos and 0 the scanner; any
                // other ordinal throws NoWhenBranchMatchedException, so a new AttachmentSource
                // constant needs a case here.
                switch (source.ordinal()) {
                    case 3: {
                        // The MIME array limits the system chooser to PDFs and images.
                        activity.fileLauncher.launch(new String[] { "application/pdf", "image/*" });
                        break;
                    }
                    case 2: {
                        final ActivityResultLauncher<Intent> documentLauncher = activity.documentLauncher;
                        final String title = activity.getString(R.string.title_select_document);
                        final Intent intent = new Intent(activity, BottomSheetMediaPicker.class);
                        // The title extra is added only when the string resource is non-empty; the
                        // picker type and allow-multiple extras are always set.
                        if (title != null && title.length() != 0) {
                            intent.putExtra("extra_picker_title", title);
                        }
                        intent.putExtra("extra_picker_type", "type_documents");
                        intent.putExtra("extra_allow_multiple", true);
                        documentLauncher.launch(intent);
                        break;
                    }
                    case 1: {
                        final ActivityResultLauncher<Intent> photoLauncher = activity.photoLauncher;
                        final String photosTitle = activity.getString(R.string.title_select_photos);
                        final Intent intent2 = new Intent(activity, BottomSheetMediaPicker.class);
                        if (photosTitle != null && photosTitle.length() != 0) {
                            intent2.putExtra("extra_picker_title", photosTitle);
                        }
                        intent2.putExtra("extra_picker_type", "type_photos");
                        intent2.putExtra("extra_allow_multiple", true);
                        photoLauncher.launch(intent2);
                        break;
                    }
                    case 0: {
                        activity.getClass();
                        try {
                            final GmsDocumentScannerOptions.Builder optionsBuilder = new GmsDocumentScannerOptions.Builder();
                            // A scan is capped at 10 pages and returns JPEG results only.
                            optionsBuilder.setPageLimit(10);
                            optionsBuilder.setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG);
                            final GmsDocumentScannerOptions options = optionsBuilder.build();
                            final Task<IntentSender> task = GmsDocumentScanning.getClient(options).getStartScanIntent(activity);
                            // The success listener is a new handler with id 2, whose default
                            // branch launches the returned IntentSender. Both listeners are
                            // registered with the activity, so Play services drops them when the
                            // activity stops.
                            final FaxSendActionHandler faxSendActionHandler = new FaxSendActionHandler(activity, 2);
                            task.addOnSuccessListener(activity, faxSendActionHandler::invoke);
                            // Asynchronous failures show msg_scanner_error with the exception
                            // message, or an empty string when there is none; exceptions thrown
                            // while building the client reach the catch below, which shows the
                            // same toast.
                            task.addOnFailureListener(activity, e -> Toast.makeText(activity, activity.getString(R.string.msg_scanner_error, e.getMessage() == null ? "" : e.getMessage()), Toast.LENGTH_SHORT).show());
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                            final String message = ex.getMessage();
                            String errorText;
                            if (message == null) {
                                errorText = "";
                            }
                            else {
                                errorText = message;
                            }
                            Toast.makeText(activity, activity.getString(R.string.msg_scanner_error, new Object[] { errorText }), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
            case 1: {
                final CountryCode countryCode = (CountryCode)o;
                // A null CountryCode fails here with NullPointerException before any state
                // changes.
                countryCode.getClass();
                activity.countryCode = countryCode;
                final FaxSendBinding binding = activity.binding;
                // binding is late-initialized; reading it before it is set throws
                // UninitializedPropertyAccessException, and it is checked again before the second
                // view update.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.textFlag.setText(countryCode.getFlagEmoji());
                final FaxSendBinding refreshedBinding = activity.binding;
                if (refreshedBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                refreshedBinding.textDialCode.setText(countryCode.getDialCode());
                // This runs after both views show the new code and activity.countryCode is
                // updated.
                activity.onCountryCodeChanged();
                return unit;
            }
            default: {
                final IntentSender intentSender = (IntentSender)o;
                // As in the dashboard, the launch is skipped once the activity is finishing or
                // destroyed; this path adds no fill-in intent.
                if (!activity.isFinishing() && !activity.isDestroyed()
                        && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                    try {
                        final ActivityResultLauncher<IntentSenderRequest> scanLauncher = activity.scanLauncher;
                        intentSender.getClass();
                        scanLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
                    }
                    catch (IllegalStateException ex2) {
                        // An IllegalStateException from launch is printed and swallowed, so invoke
                        // still returns Unit.
                        ex2.printStackTrace();
                    }
                }
                return unit;
            }
        }
    }
}
