/*
 * Runs once on the main thread at the end of an export. It always closes the progress dialog
 * first, then stops early if the activity is going away, so no toast or chooser is shown on a
 * dying screen.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.photos.ActivityPageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Main-thread end of a Print Studio export (PageExportJob): step 1 shares the rendered page images;
 * steps 0, 2 and 3 report that there is no document to export. The progress dialog is closed first.
 */
public final class PageExportStep implements Runnable {
    private final int step;
    private final ProgressDialog dialog;
    private final ActivityPageLayout activity;
    private final List<Uri> images;

    /**
     * Used for the failure steps, which carry no images.
     */
    public PageExportStep(int step, ProgressDialog dialog, ActivityPageLayout activity) {
        this(step, dialog, activity, null);
    }

    public PageExportStep(int step, ProgressDialog dialog, ActivityPageLayout activity, List<Uri> images) {
        this.step = step;
        this.dialog = dialog;
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void run() {
        // Dismissal can throw if the dialog's window is gone; the exception is swallowed so the
        // rest still runs.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Every step other than 1 shows the prepare-failed message.
        if (step != 1) {
            Toast.makeText(activity, activity.getString(R.string.msg_failed_prepare_pdf), Toast.LENGTH_SHORT).show();
            return;
        }
        // Step 1 with a null or empty list is also treated as a failure.
        if (images == null || images.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.msg_failed_share_pdf), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/jpeg");
        // Copied into an ArrayList because putParcelableArrayListExtra requires that type.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(images));
        // Receiving apps need read permission to open content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_file)));
    }
}
