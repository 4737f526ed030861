package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.fax.model.CountryCode;
import com.garrenex.printer.fax.ui.ActivityFaxSend;
import com.garrenex.printer.photos.picker.BottomSheetMediaPicker;

public final class FaxSendActionHandler implements Callback2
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
                switch (source.ordinal()) {
                    case 3: {
                        activity.fileLauncher.launch(new String[] { "application/pdf", "image/*" }, null);
                        break;
                    }
                    case 2: {
                        final ActivityResultLauncher documentLauncher = activity.documentLauncher;
                        final String title = activity.getString(R.string.title_select_document);
                        final Intent intent = new Intent(activity, BottomSheetMediaPicker.class);
                        if (title != null && title.length() != 0) {
                            intent.putExtra("extra_picker_title", title);
                        }
                        intent.putExtra("extra_picker_type", "type_documents");
                        intent.putExtra("extra_allow_multiple", true);
                        documentLauncher.launch(intent, null);
                        break;
                    }
                    case 1: {
                        final ActivityResultLauncher photoLauncher = activity.photoLauncher;
                        final String photosTitle = activity.getString(R.string.title_select_photos);
                        final Intent intent2 = new Intent(activity, BottomSheetMediaPicker.class);
                        if (photosTitle != null && photosTitle.length() != 0) {
                            intent2.putExtra("extra_picker_title", photosTitle);
                        }
                        intent2.putExtra("extra_picker_type", "type_photos");
                        intent2.putExtra("extra_allow_multiple", true);
                        photoLauncher.launch(intent2, null);
                        break;
                    }
                    case 0: {
                        activity.getClass();
                        try {
                            final ScannerOptionsBuilder optionsBuilder = new ScannerOptionsBuilder();
                            optionsBuilder.setPageLimit(10);
                            optionsBuilder.setResultFormats(101);
                            optionsBuilder.configure();
                            final ScannerOptions options = new ScannerOptions(optionsBuilder);
                            final Task task = new DocumentScannerClient(options).getStartScanIntent(activity);
                            final FaxSendActionHandler faxSendActionHandler = new FaxSendActionHandler(activity, 2);
                            task.addOnSuccessListener(activity, new SuccessListenerAdapter(5, faxSendActionHandler));
                            task.addOnFailureListener(activity, new FaxSendFailureListener(activity, 6));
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
                            Toast.makeText(activity, activity.getString(R.string.msg_scanner_error, new Object[] { errorText }), 0).show();
                        }
                        break;
                    }
                    default: {
                        ProtoSerializationDispatcher.throwFailure();
                        return null;
                    }
                }
                return unit;
            }
            case 1: {
                final CountryCode countryCode = (CountryCode)o;
                countryCode.getClass();
                activity.selectedCountry = countryCode;
                final FaxSendBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                binding.textFlag.setText(countryCode.getFlagEmoji());
                final FaxSendBinding refreshedBinding = activity.binding;
                if (refreshedBinding == null) {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
                refreshedBinding.textDialCode.setText(countryCode.getDialCode());
                activity.onCountryCodeChanged();
                return unit;
            }
            default: {
                final IntentSender intentSender = (IntentSender)o;
                if (!activity.isFinishing() && !activity.isDestroyed()
                        && ((LifecycleStateRegistry)activity.getLifecycle()).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    try {
                        final ActivityResultLauncher scanLauncher = activity.scanLauncher;
                        intentSender.getClass();
                        scanLauncher.launch(new SenderLaunchRequest(intentSender, null, 0, 0), null);
                    }
                    catch (IllegalStateException ex2) {
                        ex2.printStackTrace();
                    }
                }
                return unit;
            }
        }
    }
}
