/*
 * Turns a PDF into one JPEG file per page and gives the files to the scan review screen. invoke
 * opens the file read-only and renders each page into a white bitmap, then writes it at JPEG
 * quality 92 and collects the file. Any exception, or a result with no pages, counts as failure.
 * The outcome is posted to the main thread, which first dismisses the progress dialog and then
 * either adds the pages or shows a message and finishes the activity.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import com.garrenex.printer.scan.ActivityScanReview;
import com.weldevex.nilesh.printfromanywhere.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (run on the IO dispatcher) that renders every page of a PDF to a JPEG in the cache and hands
 * the pages to the scan review screen. A PDF that cannot be read closes the screen with a message.
 */
public final class LoadPdfPagesTask implements Function2<Object, Object, Object> {
    /** Longer side of a rendered page, in pixels. */
    private static final int MAX_PAGE_SIDE = 2000;

    public final ActivityScanReview activity;
    public final File file;
    public final ProgressDialog dialog;

    public LoadPdfPagesTask(ActivityScanReview activity, File file, ProgressDialog dialog, Continuation<?> completion) {
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ArrayList<File> pages = new ArrayList<>();
        boolean failed = false;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            // Prefers the external cache directory and falls back to the internal one when
            // getExternalCacheDir returns null.
            File cacheDir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            // One timestamp for the whole run gives every page of this PDF a shared prefix with a
            // 1-based page number, such as SCAN_PDF_<stamp>_1.jpg and SCAN_PDF_<stamp>_2.jpg.
            long stamp = System.currentTimeMillis();
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    // PDF points are rendered at 2x, capped so the longer side stays within MAX_PAGE_SIDE.
                    float scale = Math.min(2f, (float) MAX_PAGE_SIDE / Math.max(page.getWidth(), page.getHeight()));
                    // A 612×792 pt page gives a scale of min(2, 2000/792 ≈ 2.53) = 2, so the
                    // bitmap is 1224×1584 px. A 1200×1600 pt page gives 2000/1600 = 1.25, so it is
                    // 1500×2000 px. Math.max keeps each side at least 1 px so createBitmap always
                    // gets a positive size.
                    int width = Math.max(1, Math.round(page.getWidth() * scale));
                    int height = Math.max(1, Math.round(page.getHeight() * scale));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The page render does not fill areas the PDF leaves blank, and JPEG has no
                    // alpha, so the bitmap is painted white first.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    File out = new File(cacheDir, "SCAN_PDF_" + stamp + "_" + (index + 1) + ".jpg");
                    try (FileOutputStream stream = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 92, stream);
                    } finally {
                        // Recycling in finally frees each page's pixels even when writing the JPEG
                        // fails, so at most one page bitmap is alive at a time.
                        bitmap.recycle();
                    }
                    pages.add(out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failure partway through, any pages already written stay in the cache but are
            // not passed to the activity, because loadFailed is then true.
            failed = true;
        }
        // A readable PDF with zero pages also counts as a failure.
        boolean loadFailed = failed || pages.isEmpty();
        // The activity and dialog calls must run on the UI thread because invoke runs on the IO
        // dispatcher.
        activity.runOnUiThread(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (loadFailed) {
                Toast.makeText(activity, R.string.msg_failed_load_pdf_pages, Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                activity.addPages(pages);
            }
        });
        // invoke returns Unit directly and never suspends, so the coroutine completes as soon as
        // this method returns.
        return Unit.INSTANCE;
    }
}
