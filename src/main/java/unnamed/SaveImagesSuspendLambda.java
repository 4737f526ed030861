package unnamed;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.photos.ActivityPageLayout;

import java.io.File;
import java.util.List;

/**
 * Coroutine body that runs after images are saved and reports the outcome to the user.
 */
public final class SaveImagesSuspendLambda extends SuspendBlock implements TwoArgCallable {
    public final ProgressDialog2 progressDialog;
    public final ActivityPageLayout activity;
    public final File file;
    public final ImageInfo imageInfo;
    public final boolean multiple;
    public final List images;

    public SaveImagesSuspendLambda(ProgressDialog2 progressDialog2, ActivityPageLayout activityPageLayout, File file, ImageInfo imageInfo, boolean z, List list, TaskContinuation continuation) {
        super(2, continuation);
        this.progressDialog = progressDialog2;
        this.activity = activityPageLayout;
        this.file = file;
        this.imageInfo = imageInfo;
        this.multiple = z;
        this.images = list;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Builds a new instance with the same captured values and the given continuation, so each
        // invoke runs on fresh state.
        return new SaveImagesSuspendLambda(this.progressDialog, this.activity, this.file, this.imageInfo, this.multiple, this.images, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImagesSuspendLambda) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        String str;
        ResultChecks.throwOnFailure(obj);
        try {
            // Failures while dismissing are ignored so that the result or failure message below
            // still appears.
            this.progressDialog.dismiss();
        } catch (Exception unused) {
        }
        final ActivityPageLayout activityPageLayout = this.activity;
        final File file = this.file;
        // Success is judged only by the file existing. A null or missing file shows the failure
        // toast and returns UnitValue.
        if (file != null && file.exists()) {
            ImageInfo imageInfo = this.imageInfo;
            // The file name fills both name fields. Timestamp, size and path are read from disk at
            // this point.
            CustomFile customFile = new CustomFile(file.getName(), file.getName(), imageInfo.label, imageInfo.type, file.lastModified(), file.length(), file.getAbsolutePath(), true, false, true, false, "");
            if (this.multiple) {
                // With several images the count comes from images.size(). For example 3 gives "3
                // images saved to Gallery & Pictures", a literal that is not taken from resources.
                str = this.images.size() + " images saved to Gallery & Pictures";
            } else {
                str = activityPageLayout.getString(R.string.msg_image_saved_to_gallery);
            }
            String string = activityPageLayout.getString(R.string.title_image_saved_success);
            PageLayoutAction action = new PageLayoutAction(activityPageLayout, 8);
            result = ToolResultHelper.showToolResultDialog(activityPageLayout, string, str, null, this.file, customFile, null, null, action, 14792);
        } else {
            FileTypeUtils.showToastRes(activityPageLayout, R.string.msg_failed_save_images);
            result = UnitValue.INSTANCE;
        }
        return result;
    }
}
