/*
 * Rasterises every page of a PDF file and writes the images out as a new PDF, trading size against
 * quality by the scale value. convert first renders each page into a bitmap with PdfRenderer and
 * stores it as a JPEG image on a PdfBox page. If that throws, or leaves the output missing or
 * empty, it renders the pages again and draws the bitmaps into an Android PdfDocument instead.
 * Output pages keep the size from CompatHelper.fitPageSize, while bitmap resolution comes from
 * fitPageSizeScaled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.FileOutputStream;

public final class PdfPageConverter {
    /**
     * Selects the bitmap size limit and the JPEG quality, and in the fallback path also the render
     * factor.
     */
    public final float scale;
    public final File inputFile;
    public final File outputFile;

    public PdfPageConverter(float scale, File inputFile, File outputFile, Object continuation) {
        this.scale = scale;
        this.inputFile = inputFile;
        this.outputFile = outputFile;
    }

    /** Writes the rasterised copy; TRUE when written. Runs on a background thread. */
    public final Boolean convert() {
        // Scale selects one of three tiers: at least 0.75 gives a 1600 limit with quality 0.75, at
        // least 0.55 gives 1240 with 0.55, and anything lower gives 960 with 0.38. For example,
        // scale 0.6 gives 1240 and 0.55.
        int maxDimension;
        float jpegQuality;
        File file = inputFile;
        File file2 = outputFile;
        float scaleValue = scale;
        if (scaleValue >= 0.75f) {
            maxDimension = 1600;
        } else if (scaleValue >= 0.55f) {
            maxDimension = 1240;
        } else {
            maxDimension = 960;
        }
        if (scaleValue >= 0.75f) {
            jpegQuality = 0.75f;
        } else if (scaleValue >= 0.55f) {
            jpegQuality = 0.55f;
        } else {
            jpegQuality = 0.38f;
        }
        // First attempt: rasterise every page and store it as a JPEG image with PdfBox.
        try {
            // The input file is only read.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(descriptor);
            PDDocument pdDocument = new PDDocument();
            try {
                int pageCount = renderer.getPageCount();
                for (int i = 0; i < pageCount; i++) {
                    // Each page is closed right after rendering and before the next openPage,
                    // because PdfRenderer keeps only one page open at a time.
                    PdfRenderer.Page page = renderer.openPage(i);
                    kotlin.Pair<Integer, Integer> pageSize = CompatHelper.fitPageSize(page.getWidth(), page.getHeight());
                    int width = ((Number) pageSize.getFirst()).intValue();
                    int height = ((Number) pageSize.getSecond()).intValue();
                    // Bitmaps in this path use a fixed factor of 2.0 together with maxDimension,
                    // so scale affects them only through the tier it selected.
                    kotlin.Pair<Integer, Integer> bitmapSize = CompatHelper.fitPageSizeScaled(page.getWidth(), page.getHeight(), 2.0f, maxDimension);
                    Bitmap bitmap = Bitmap.createBitmap(((Number) bitmapSize.getFirst()).intValue(), ((Number) bitmapSize.getSecond()).intValue(), Bitmap.Config.ARGB_8888);
                    try {
                        // The white fill gives the page a solid background, since a new ARGB
                        // bitmap starts transparent and JPEG stores no alpha.
                        new Canvas(bitmap).drawColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                    } finally {
                        try {
                            page.close();
                        } catch (Exception ignored) {
                        }
                    }
                    PDPage pdPage = new PDPage(new PDRectangle(width, height));
                    pdDocument.addPage(pdPage);
                    PDImageXObject image = JPEGFactory.createFromImage(pdDocument, bitmap, jpegQuality);
                    PDPageContentStream contentStream = new PDPageContentStream(pdDocument, pdPage);
                    try {
                        // Drawing the image over the full page rectangle stretches the bitmap to
                        // the page size from fitPageSize, whatever its pixel size.
                        contentStream.drawImage(image, 0.0f, 0.0f, (float) width, (float) height);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(contentStream, th);
                        throw th;
                    }
                    contentStream.close();
                    bitmap.recycle();
                }
                pdDocument.save(file2);
            } finally {
                // Each close has its own try, so one failure does not skip the others and close
                // errors never reach the outer catch.
                try {
                    pdDocument.close();
                } catch (Exception ignored) {
                }
                try {
                    renderer.close();
                } catch (Exception ignored) {
                }
                try {
                    descriptor.close();
                } catch (Exception ignored) {
                }
            }
            // A save that leaves no file, or an empty one, counts as failure and falls through to
            // the fallback, as does any exception.
            if (file2.exists() && file2.length() > 0L) {
                return Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback: draw the rendered pages into an Android PdfDocument.
        PdfDocument pdfDocument = new PdfDocument();
        try {
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer = new PdfRenderer(descriptor);
            int pageCount = renderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                kotlin.Pair<Integer, Integer> pageSize = CompatHelper.fitPageSize(page.getWidth(), page.getHeight());
                int width = ((Number) pageSize.getFirst()).intValue();
                int height = ((Number) pageSize.getSecond()).intValue();
                // The fallback renders at 1.5 × scale instead of 2.0, for example 0.9 for scale
                // 0.6, with the same maxDimension.
                kotlin.Pair<Integer, Integer> bitmapSize = CompatHelper.fitPageSizeScaled(page.getWidth(), page.getHeight(), 1.5f * scaleValue, maxDimension);
                Bitmap bitmap = Bitmap.createBitmap(((Number) bitmapSize.getFirst()).intValue(), ((Number) bitmapSize.getSecond()).intValue(), Bitmap.Config.ARGB_8888);
                try {
                    new Canvas(bitmap).drawColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                } finally {
                    try {
                        page.close();
                    } catch (Exception ignored) {
                    }
                }
                // PdfDocument page numbers start at 1, so page i is numbered i + 1.
                PdfDocument.Page pdfPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                pdfPage.getCanvas().drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, width, height), null);
                pdfDocument.finishPage(pdfPage);
                bitmap.recycle();
            }
            renderer.close();
            descriptor.close();
            FileOutputStream outputStream = new FileOutputStream(file2);
            try {
                pdfDocument.writeTo(outputStream);
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(outputStream, th);
                throw th;
            }
            outputStream.close();
            pdfDocument.close();
            // This path returns TRUE without checking the output file's size, unlike the first
            // path.
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any failure in the fallback closes the document and reports FALSE.
            e.printStackTrace();
            try {
                pdfDocument.close();
            } catch (Exception ignored) {
            }
            return Boolean.FALSE;
        }
    }
}
