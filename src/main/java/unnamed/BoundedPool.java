/*
 * Receives crop and file-selection callbacks and routes each one to the activity held in target.
 * Crop results go to an ActivityImageEditor, and file and name selections go to an
 * ActivityPageLayout. The main path is onFileSelected: it rejects missing files and unsupported
 * formats, logs a print_preview event and rejects Word and PowerPoint types. It then stores the
 * file on the activity and updates the toolbar and file info, and finally either asks for a
 * password for an encrypted PDF or loads the document and starts a spotlight tour. Each callback
 * casts target to the type it needs, so a target of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback holder; {@link #kind} selects what {@link #target} holds and how it is used.
 */
public class BoundedPool implements BitmapCropCallback, FileSelectCallback {

    public final int kind;
    /**
     * Holds the activity that the callbacks cast and act on.
     */
    public Object target;

    public BoundedPool(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    public BoundedPool(LinearLayout layoutChildProvider, SwitchMaterial toggleWidget) {

        this.kind = 24;
        this.target = toggleWidget;
    }

    @Override
    public void onNameSelected(String selectedName) {

        ActivityPageLayout activity = (ActivityPageLayout) target;
        FileTypeUtils.showToast(activity, selectedName);
        // The activity is closed right after the chosen name is shown as a toast.
        activity.finish();
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int width, int height, int offsetX, int offsetY) {

        ActivityImageEditor activity = (ActivityImageEditor) target;
        // Throws NullPointerException for a null result URI before any decoding.
        resultUri.getClass();

        // When the file cannot be decoded the result is null, and no edit is pushed.
        Bitmap bitmap = BitmapFactory.decodeFile(resultUri.getPath());
        if (bitmap != null) {

            activity.pushEdit(bitmap);
        }
        // The tool is closed whether or not decoding succeeded.
        activity.closeCurrentTool();
    }

    @Override
    public void onCropFailure(Throwable e) {

        // A null throwable fails here with NullPointerException.
        e.getClass();
        e.printStackTrace();

        ActivityImageEditor activity = (ActivityImageEditor) target;
        activity.closeCurrentTool();
    }

    @Override
    public void onFileSelected(File file) {

        ActivityPageLayout activity = (ActivityPageLayout) target;
        // A missing file ends the flow with a toast and closes the activity; nothing is logged.
        if (!file.exists()) {
            FileTypeUtils.showToast(activity, activity.getString(R.string.file_not_found_try_again));
            activity.finish();
            return;
        }

        String mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file));
        String fileExt = FilesKt.getExtension(file);
        Locale locale = Locale.ROOT;
        fileExt.toLowerCase(locale).getClass();
        // The extension whitelist applies only when the MIME lookup gives the wildcard type; the
        // extension is lower-cased with Locale.ROOT first, so for example "PNG" matches "png".
        if (mimeType.equals("*/*")) {
            if (!(CollectionsKt.listOf(new String[]{"pdf", "txt", "jpg", "jpeg", "png", "", "bmp", "gif"})).contains(fileExt.toLowerCase(locale)))
            {
                FileTypeUtils.showToast(activity, activity.getString(R.string.file_format_not_valid));
                activity.finish();
                return;
            }
        }
        // The page count is read from the activity before this file's document is loaded.
        Analytics.logEvent("print_preview", MapsKt.mapOf(new Pair[]{new Pair("file_type", mimeType.toLowerCase(locale)), new Pair("page_count", activity.pageCount), new Pair("source_file", file.getName())}));
        // Files are rejected when their MIME type is in the Word/PowerPoint list or their
        // lower-cased extension is in the second list.
        if (CollectionsKt.listOf(new String[]{"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.wordprocessingml.template", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"}).contains(mimeType) || (CollectionsKt.listOf(new String[]{"", "", "", ""})).contains(fileExt.toLowerCase(locale))) {
            FileTypeUtils.showToastRes(activity, R.string.msg_word_ppt_not_supported);
            activity.finish();
        } else {
            // The file is stored on the activity before the binding checks, so it stays set even
            // if binding is uninitialised.
            activity.documentFile = file;
            var binding = activity.binding;
            // A binding that has not been set up yet throws the Kotlin uninitialised-property
            // exception.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.toolbarTitle.setText(activity.getString(R.string.str_print_setup));
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            StringBuilder label = new StringBuilder();
            // The label is the file name followed by its formatted size in parentheses.
            binding.fileInfo.setText(label.append(file.getName()).append(" (").append(FileTypeUtils.formatFileSize(file.length())).append(')').toString());
            // The MIME type and extension are worked out again for the PDF check.
            mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file));
            fileExt = FilesKt.getExtension(file).toLowerCase(locale);
            // The encryption check runs only for files identified as PDF by MIME type or by
            // extension.
            if ((mimeType.equals("application/pdf") || fileExt.equals("pdf")) && CompatHelper.isEncryptedPdf(file)) {
                String fileName = file.getName();
                fileName.getClass();
                // For an encrypted PDF the flow stops after the password dialog, so the document
                // is not loaded, the loading indicator is not hidden and the tour is not started.
                Analytics.showPasswordDialog(activity, fileName, new DialogActionFunction(0, activity, file), new PageLayoutAction(activity, 6), null, null);
                return;
            }

            // Only unencrypted documents get here: they are loaded, the indicator is hidden and
            // the page-setup tour starts.
            activity.loadDocument(file);
            activity.hideLoadingIndicator();
            CalendarPdfRenderer.showSpotlightTour(activity, "page_setup_studio", new PageLayoutAction(activity, 0), 16);
        }
    }
}
