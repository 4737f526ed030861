/*
 * Bundles several screens' callbacks into one object that acts on `target`. The crop callbacks use
 * `kind` to choose which activity `target` is cast to. The name, file-select and rename callbacks
 * each assume one fixed activity type. A crop result either pushes a decoded bitmap into the image
 * editor or returns the output path to the smart-crop caller, and a crop failure restores that
 * screen so the user can retry. File selection validates a PDF, sends encrypted files to a
 * password dialog, and otherwise records the file and refreshes the compress screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.pdftools.ActivityPdfCompress;
import com.garrenex.printer.pdftools.ActivitySmartCrop;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchHolder
        implements RenameCallback, BitmapCropCallback, FileSelectCallback {
    /**
     * The activity every callback acts on; its runtime type must match the cast used by whichever
     * callback fires.
     */
    public Object target;
    /**
     * Value 4 selects the image-editor branch in both crop callbacks; every other value falls to
     * the smart-crop branch.
     */
    public final int kind;
    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores kind 17 and only the EditText as target; the layout and the three text views are not
     * kept.
     */
    public DispatchHolder(LinearLayout layout, TextView view, TextView view1, TextView view2, EditText editText) {
        this.kind = 17;
        this.target = editText;
    }

    @Override
    public final void dismissDialog(InputFragment docCommentDialog) {
        docCommentDialog.dismiss();
    }

    @Override
    public void onNameSelected(String s) {
        // The target is cast to ActivityPdfCompress whatever kind holds.
        final ActivityPdfCompress activityPdfCompress = (ActivityPdfCompress) target;
        String message = s;
        // A null name falls back to the load-error string, so a toast is shown in both cases.
        if (s == null) {
            message = activityPdfCompress.getString(R.string.msg_error_loading_file);
            message.getClass();
        }
        Toast.makeText(activityPdfCompress, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onBitmapCropped(final Uri uri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        switch (kind) {
            case 4 -> {
                final ActivityImageEditor activityImageEditor = (ActivityImageEditor) target;
                // Calling getClass() on the URI throws on null before any decoding starts.
                uri.getClass();
                final Bitmap b2 = BitmapFactory.decodeFile(uri.getPath());
                // If the decode returns null, no edit is pushed, but the tool is still closed.
                if (b2 != null) {
                    activityImageEditor.pushEdit(b2);
                }
                activityImageEditor.closeCurrentTool();
            }
            default -> {
                final ActivitySmartCrop activitySmartCrop = (ActivitySmartCrop) target;
                uri.getClass();
                String path = uri.getPath();
                // When the URI has no path, the activity's destFile is used instead; an unset
                // destFile throws UninitializedPropertyAccessException.
                if (path == null) {
                    File file = activitySmartCrop.destFile;
                    if (file == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("destFile");
                        throw null;
                    }
                    path = file.getAbsolutePath();
                }
                // The path goes back to the launching screen under "extra_crop_output_path" with
                // RESULT_OK, and then this screen finishes.
                Intent intent = new Intent();
                intent.putExtra("extra_crop_output_path", path);
                activitySmartCrop.setResult(Activity.RESULT_OK, intent);
                activitySmartCrop.finish();
            }
        }

    }

    @Override
    public void onCropFailure(final Throwable th) {
        th.getClass();
        switch (kind) {
            case 4 -> {
                ActivityImageEditor activityImageEditor = (ActivityImageEditor) target;
                activityImageEditor.closeCurrentTool();

            }
            default -> {
                th.printStackTrace();
                final ActivitySmartCrop activitySmartCrop = (ActivitySmartCrop) target;
                // Clears the in-progress flag and re-enables the crop button so another crop can
                // be started.
                activitySmartCrop.cropInProgress = false;
                var binding = activitySmartCrop.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cropButton.setEnabled(true);
                Toast.makeText(activitySmartCrop, R.string.crop_failed_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFileSelected(File file) {
        final ActivityPdfCompress activityPdfCompress = (ActivityPdfCompress) target;
        // Missing files and zero-length files are rejected before the encryption check reads them.
        if (!file.exists() || file.length() <= 0) {
            Toast.makeText(activityPdfCompress, R.string.msg_failed_open_pdf_2, Toast.LENGTH_SHORT).show();
            return;
        }
        // Encrypted PDFs are not selected here; the dialog's unlock action goes to
        // DialogActionFunction with kind 1, and the cancel action does nothing.
        if (CompatHelper.isEncryptedPdf(file)) {
            String fileName = file.getName();
            fileName.getClass();
            Analytics.showPasswordDialog(activityPdfCompress, fileName, new DialogActionFunction(1, activityPdfCompress, file), (Function0<Unit>) () -> Unit.INSTANCE, activityPdfCompress.getString(R.string.msg_password_protected_open, file.getName()), activityPdfCompress.getString(R.string.action_unlock_pdf));
            return;
        }
        activityPdfCompress.selectedFile = file;
        var fileBinding = activityPdfCompress.binding;
        if (fileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fileBinding.fileNameView.setText(file.getName());
        var fileBinding2 = activityPdfCompress.binding;
        if (fileBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Size is shown in whole kilobytes by integer division, so 5000 bytes displays as 4.
        fileBinding2.fileSizeView.setText(activityPdfCompress.getString(R.string.lbl_original_size_kb, Long.valueOf(file.length() / 1024)));
        activityPdfCompress.updateUi();
    }

    @Override
    public void onRenameConfirmed(String newName, InputFragment inputFragment) {
        ActivityCalendarStudio activityCalendarStudio = (ActivityCalendarStudio) target;
        final CharSequence charSequence = newName;
        // Blank or whitespace-only input leaves the title unchanged; the dialog is dismissed
        // either way.
        if (!StringsKt.isBlank(charSequence)) {
            // The title is stored trimmed, so "  March  " becomes "March".
            activityCalendarStudio.calendarTitle = StringsKt.trim(charSequence).toString();
            activityCalendarStudio.updateTitle();
            activityCalendarStudio.refreshPreview();
            // The coroutine is launched only when projectId is above 0, on the activity's
            // lifecycle scope, so it is cancelled when the activity is destroyed.
            if (activityCalendarStudio.projectId > 0) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activityCalendarStudio), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CalendarStudioCoroutine(activityCalendarStudio, null, 2));
            }
        }
        inputFragment.dismiss();
    }
}
