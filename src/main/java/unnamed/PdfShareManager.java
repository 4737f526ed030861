/*
 * Wraps a file in a FileProvider content Uri, using the package name as authority, and sends it
 * with ACTION_SEND through a chooser. Any failure is printed and reported with a short toast
 * instead of crashing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;

/** Shares a PDF the app wrote through the system share sheet. */
public final class PdfShareManager {
    private PdfShareManager() {
    }

    public static void shareProjectPdf(Activity activity, File file) {
        try {
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and that lands in the catch below.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The receiver can only open the content Uri because of this read grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.btn_share_pdf)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.error_could_not_share_file, Toast.LENGTH_SHORT).show();
        }
    }
}
