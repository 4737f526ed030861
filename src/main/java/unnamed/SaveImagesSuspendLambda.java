/*
 * Runs as the continuation once the image save finishes, and the caller supplies the progress
 * dialog, the saved file, the format and the image list. invoke ignores its scope and continuation
 * and calls invokeSuspend directly. On success it builds a CustomFile for the saved file and
 * returns whatever the result dialog helper returns, with a page-layout action built from code 8.
 * On failure it shows a toast and returns Unit.
 */
package unnamed;

import android.app.ProgressDialog;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.photos.ActivityPageLayout;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs after images are saved and reports the outcome to the user. Runs on the main dispatcher.
 */
public final class SaveImagesSuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressDialog progressDialog;
    public final ActivityPageLayout activity;
    public final File file;
    public final SaveFormat imageInfo;
    public final boolean multiple;
    public final List images;

    /**
     * The continuation parameter is accepted but not stored.
     */
    public SaveImagesSuspendLambda(ProgressDialog progressDialog, ActivityPageLayout activityPageLayout, File file, SaveFormat imageInfo, boolean multiple, List images, Continuation<?> continuation) {
        this.progressDialog = progressDialog;
        this.activity = activityPageLayout;
        this.file = file;
        this.imageInfo = imageInfo;
        this.multiple = multiple;
        this.images = images;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs synchronously with Unit as the input; nothing suspends here.
        return invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object result;
        String message;
        try {
            // Exceptions from dismissing the dialog are swallowed, so the outcome is still
            // reported to the user.
            this.progressDialog.dismiss();
        } catch (Exception unused) {
        }
        final ActivityPageLayout activityPageLayout = this.activity;
        final File file = this.file;
        // Success is judged only by the file existing. A null or missing file shows the failure
        // toast and returns Unit.
        if (file != null && file.exists()) {
            // Any format other than JPG is recorded with the png extension and image/png MIME
            // type.
            boolean jpeg = this.imageInfo == SaveFormat.JPG;
            CustomFile customFile = new CustomFile(file.getName(), file.getName(), jpeg ? "jpg" : "png", jpeg ? "image/jpeg" : "image/png", file.lastModified(), file.length(), file.getAbsolutePath(), true, false, true, false, "");
            if (this.multiple) {
                // With three images in the list, this reads "3 images saved to Gallery &
                // Pictures"; the count comes from the list, not from the single file checked
                // above.
                message = this.images.size() + " images saved to Gallery & Pictures";
            } else {
                message = activityPageLayout.getString(R.string.msg_image_saved_to_gallery);
            }
            String title = activityPageLayout.getString(R.string.title_image_saved_success);
            PageLayoutAction action = new PageLayoutAction(activityPageLayout, 8);
            result = Analytics.showToolResultDialog(activityPageLayout, title, message, null, this.file, customFile, null, null, action, 14792);
        } else {
            FileTypeUtils.showToast(activityPageLayout, activityPageLayout.getString(R.string.msg_failed_save_images));
            result = Unit.INSTANCE;
        }
        return result;
    }
}
