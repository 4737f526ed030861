/*
 * Holds one untyped value and implements rename, single-file detail and task-success callbacks,
 * where each callback casts that value to the type it needs. Rename confirmation expects an
 * ActivityFrameStudio, opening a location expects an AppBaseActivity, and a success result is
 * passed to the value as a Function1. The dismiss and close callbacks only dismiss the dialog they
 * are given.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.FilePath;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.storage.ActivityPermissionStorage;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ValueHolder2 implements RenameCallback, DetailSingleCallback, OnSuccessListener {
    public final int kind;
    public Object value;

    public ValueHolder2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dismissDialog(InputFragment inputFragment) {
        inputFragment.dismiss();
    }

    @Override
    public void onOpenLocation(DetailSingleDialog detailSingleDialog, CustomFile customFile) {
        AppBaseActivity activity = (AppBaseActivity) value;
        File file = customFile.getFile().getParentFile();
        // A file with no parent directory is ignored, and no screen opens.
        if (file == null) return;
        // With storage permission, an intent from IntentFactory code 8 is started with the parent
        // folder's name and path. Without permission, the storage-permission screen is opened
        // instead, and the folder is not opened afterwards.
        if (activity.checkPermissionStorage()) {
            Intent intent = IntentFactory.create(activity, 8, new FilePath(Objects.requireNonNull(file.getName()), Objects.requireNonNull(file.getPath())));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ActivityPermissionStorage.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onDetailClosed(DetailSingleDialog detailSingleDialog) {
        detailSingleDialog.dismiss();
    }

    @Override
    public void onSuccess(Object response) {
        switch (kind) {
            // For every kind, the task result is handed unchanged to the stored function.
            default:
                ((Function1) value).invoke(response);
                break;
        }
    }

    @Override
    public void onRenameConfirmed(String folderName, InputFragment inputFragment) {
        ActivityFrameStudio activity = (ActivityFrameStudio) value;
        // A blank or whitespace-only name changes nothing, but the dialog is still dismissed
        // below. Otherwise the trimmed name becomes the title, then the title and preview are
        // redrawn.
        if (!StringsKt.isBlank(folderName)) {
            activity.customTitle = StringsKt.trim(folderName).toString();
            activity.updateTitle();
            activity.renderPreview();
            // The coroutine runs only for a positive project id. It is launched on the activity's
            // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
            if (activity.projectId > 0L) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new FrameStudioCoroutine(2, activity).run(continuation));
            }
        }
        inputFragment.dismiss();
    }
}
