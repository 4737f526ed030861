package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrenex.printer.photos.ActivityPageLayout;

import java.io.File;

/**
 * Kind 5: receives the document that Print Studio was opened with (FileTypeUtils.launchIntent), loads
 * it and shows its preview; without a usable file the screen says why and closes.
 */
public final class ActionDispatcher implements FileSelectCallback {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFileSelected(File file) {
        ActivityPageLayout activity = (ActivityPageLayout) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.documentFile = file;
        activity.loadDocument(file);
        activity.updatePageIndicator();
        activity.refreshPreview();
    }

    @Override
    public final void onNameSelected(String error) {
        ActivityPageLayout activity = (ActivityPageLayout) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.binding.pbPreviewLoading.setVisibility(View.GONE);
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
