package unnamed;

import android.app.ProgressDialog;

import androidx.lifecycle.LifecycleOwnerKt;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityPageLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 1: Print Studio's answer to the save-format dialog. Saves the laid-out document under the
 * chosen name and format (PrintExportCoroutine kind 0) off the main thread behind a progress dialog.
 */
public final class LayoutCallback implements SaveCallback {
    public final int kind;
    public final ActivityPageLayout activity;

    public LayoutCallback(int kind, ActivityPageLayout activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSave(String fileName, SaveFormat format, boolean allPages) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.msg_saving_document));
        dialog.setCancelable(false);
        dialog.show();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new PrintExportCoroutine(activity, format, fileName, allPages, dialog, null));
    }
}
