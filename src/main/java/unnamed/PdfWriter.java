/*
 * Builds a PdfDocument in memory, page by page. addPage optionally re-encodes each bitmap through
 * JPEG and scales it onto a page sized from rounded point values. writeTo then streams the
 * finished document. close sets document to null, so it must be the last call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes rendered bitmaps as the pages of a PDF. Each bitmap is JPEG-encoded at the given quality
 * (0-100) and drawn over the whole page, whose size is given in points.
 */
public final class PdfWriter implements AutoCloseable {
    private final int quality;
    private PdfDocument document = new PdfDocument();
    private int pageNumber;

    public PdfWriter(int quality) {
        // Clamped to 1..100: 0 becomes 1 and 150 becomes 100. At exactly 100, addPage skips
        // re-encoding.
        this.quality = Math.max(1, Math.min(100, quality));
    }

    public void addPage(Bitmap bitmap, float widthPt, float heightPt) {
        // Rounded to whole points with a floor of 1: 595.3 becomes 595, and 0.2 rounds to 0 and is
        // raised to 1.
        int width = Math.max(1, Math.round(widthPt));
        int height = Math.max(1, Math.round(heightPt));
        // Page numbers start at 1. The same counter tells writeTo whether any page exists.
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, ++pageNumber).create());
        Bitmap encoded = bitmap;
        if (quality < 100) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // If compress or decode fails, encoded stays the caller's bitmap and is drawn as is.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)) {
                byte[] data = bytes.toByteArray();
                Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (decoded != null) {
                    encoded = decoded;
                }
            }
        }
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The full bitmap is stretched to the page rectangle, so a bitmap of a different aspect
        // ratio is distorted rather than letterboxed.
        canvas.drawBitmap(encoded, new Rect(0, 0, encoded.getWidth(), encoded.getHeight()), new RectF(0f, 0f, width, height), paint);
        document.finishPage(page);
        // Only the temporary decoded copy is recycled; the caller's bitmap stays the caller's to
        // manage.
        if (encoded != bitmap) {
            encoded.recycle();
        }
    }

    /** Writes the pages to [out]; false when there is no page or writing fails. */
    public boolean writeTo(OutputStream out) {
        // An empty writer reports failure rather than writing a zero-page document.
        if (pageNumber == 0) {
            return false;
        }
        try {
            document.writeTo(out);
            out.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean writeTo(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Missing parents are created first; if that fails, opening the stream throws and
            // false is returned.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream after the inner write, whether it returned true
            // or false.
            return writeTo(out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean save(File file) {
        return writeTo(file);
    }

    @Override
    public void close() {
        if (document != null) {
            document.close();
            document = null;
        }
    }
}
