/*
 * Handles clicks for the scan review screen, with one listener class reused for several buttons.
 * The mode passed at construction picks the branch. Mode 0 shows the activity's discard dialog.
 * Mode 1 logs an analytics event and opens the OCR extraction screen with the absolute paths of
 * the scanned files. Any other mode logs a save event, shows a non-cancelable progress dialog, and
 * launches PrintTaskCoroutine2 on the IO dispatcher in the activity's lifecycle scope. Both file
 * branches show the same toast instead when no scanned files remain.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.pdftools.ActivityOcrExtract;
import com.garrenex.printer.scan.ActivityScanReview;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScanReviewClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; 0, 1 and every other value each select a different branch of onClick.
    */
   public final int mode;
   public final ActivityScanReview activity;

   public ScanReviewClickListener(ActivityScanReview activity, int field) {
      this.mode = field;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int index = 0;
      ActivityScanReview activity = this.activity;
      ArrayList files;
      switch (this.mode) {
         case 0: {
            int unused = ActivityScanReview.DEFAULT_MODE;
            activity.showDiscardDialog();
            break;
         }
         case 1:
            files = activity.scannedFiles;
            if (!files.isEmpty()) {
               // The page count is the file count, so three scanned pages log total_pages = 3.
               Map pageCount = Collections.singletonMap("total_pages", files.size());
               Analytics.logEvent("scan_review_ocr_click", pageCount);
               ArrayList paths = new ArrayList(files.size());
               int size = files.size();

               // Converts each File to its absolute path, keeping the page order.
               while (index < size) {
                  File file = (File)files.get(index);
                  index++;
                  paths.add(file.getAbsolutePath());
               }

               ArrayList imagePaths = new ArrayList(paths);
               Intent intent = new Intent(activity, ActivityOcrExtract.class);
               // files is non-empty in this branch and paths has the same size, so the extra is
               // always attached here.
               if (!imagePaths.isEmpty()) {
                  intent.putStringArrayListExtra("extra_ocr_image_paths", imagePaths);
               }

               activity.startActivity(intent);
            } else {
               Toast.makeText(activity, R.string.msg_no_pages_left_print, Toast.LENGTH_SHORT).show();
            }
            break;
         default:
            files = activity.scannedFiles;
            if (!files.isEmpty()) {
               Map pageCount = Collections.singletonMap("total_pages", files.size());
               Analytics.logEvent("scan_document_saved", pageCount);
               // Not cancelable, so the user cannot dismiss it by back press or outside touch
               // while the coroutine runs; the dialog is handed to the coroutine.
               ProgressDialog dialog = new ProgressDialog(activity);
               dialog.setMessage(activity.getString(R.string.progress_generating_pdf));
               dialog.setCancelable(false);
               dialog.show();
               // The lifecycle scope cancels the coroutine when the activity is destroyed.
               CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
               BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrintTaskCoroutine2(activity, dialog, null, 18));
            } else {
               Toast.makeText(activity, R.string.msg_no_pages_left_print, Toast.LENGTH_SHORT).show();
            }
      }
   }
}
