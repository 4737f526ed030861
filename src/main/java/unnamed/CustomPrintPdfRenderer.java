/*
 * Produces a single-page PDF of the print sheet. render sizes the page in points, paints it white
 * and passes every item, with one shared Paint, to drawItem, then writes the file. drawItem first
 * flips and turns the frame about its centre, then clips to it and picks the photo's target by fit
 * mode. It applies the inner zoom, turn and offset last. The result is TRUE on success and FALSE
 * after any exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.model.PaperSizeOption;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Writes the custom print sheet as a one-page PDF: every canvas item is drawn at its place and
 * size in centimetres, with its frame rotation and flips, fit mode, inner zoom, turn and offset and
 * filter, the same way InteractivePrintCanvasView shows it. Items keep their list order, so the
 * last one is on top.
 */
public abstract class CustomPrintPdfRenderer {
    /** PDF points per centimetre (72 points per inch). */
    private static final float POINTS_PER_CM = 72f / 2.54f;

    public static Boolean render(File outputFile, List<CanvasImageItem> items, PaperSizeOption paperSize, boolean isLandscape) {
        // Landscape swaps the paper's sides: 21 by 29.7 cm becomes a 29.7 by 21 cm page.
        float widthCm = isLandscape ? paperSize.getHeightCm() : paperSize.getWidthCm();
        float heightCm = isLandscape ? paperSize.getWidthCm() : paperSize.getHeightCm();
        PdfDocument document = new PdfDocument();
        try {
            // Page size in whole points: 21 cm × 28.35 = 595.3, rounded to 595; 29.7 cm gives 842.
            PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(
                    Math.round(widthCm * POINTS_PER_CM), Math.round(heightCm * POINTS_PER_CM), 1).create();
            PdfDocument.Page page = document.startPage(info);
            Canvas canvas = page.getCanvas();
            canvas.drawColor(Color.WHITE);
            // drawItem sets this paint's colour filter for every item, to null when there is none,
            // so no item's filter carries to the next.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            for (CanvasImageItem item : items) {
                drawItem(canvas, item, paint);
            }
            // The page must be finished before writeTo; the stream is closed even when writing
            // fails.
            document.finishPage(page);
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                document.writeTo(out);
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            return Boolean.FALSE;
        } finally {
            document.close();
        }
    }

    private static void drawItem(Canvas canvas, CanvasImageItem item, Paint paint) {
        Bitmap bitmap = item.getBitmap();
        // An item without a usable bitmap is skipped and the remaining items still draw.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        RectF frame = new RectF(item.getXCm() * POINTS_PER_CM, item.getYCm() * POINTS_PER_CM,
                (item.getXCm() + item.getWidthCm()) * POINTS_PER_CM, (item.getYCm() + item.getHeightCm()) * POINTS_PER_CM);
        float cx = frame.centerX();
        float cy = frame.centerY();
        // restoreToCount undoes this item's transforms and clip, so items never affect each other.
        int count = canvas.save();
        try {
            canvas.scale(item.isFlippedHorizontal() ? -1f : 1f, item.isFlippedVertical() ? -1f : 1f, cx, cy);
            if (item.getRotationDeg() != 0f) {
                canvas.rotate(item.getRotationDeg(), cx, cy);
            }
            // Clipping after the flips and turn clips to the turned frame, so cropped or zoomed
            // content stays inside it.
            canvas.clipRect(frame);
            // Heights below 1 count as 1 to avoid dividing by zero, and each ratio is kept at
            // least 0.01.
            float bitmapAspect = Math.max(0.01f, bitmap.getWidth() / Math.max(1f, bitmap.getHeight()));
            float frameAspect = Math.max(0.01f, frame.width() / Math.max(1f, frame.height()));
            RectF target = new RectF(frame);
            switch (item.getScaleType()) {
                case FIT_CENTER: {
                    // Example: a 400×200 photo (aspect 2) in a 100×100 frame fits as 100×50,
                    // centred.
                    float w = bitmapAspect > frameAspect ? frame.width() : frame.height() * bitmapAspect;
                    float h = bitmapAspect > frameAspect ? frame.width() / bitmapAspect : frame.height();
                    target = new RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
                    break;
                }
                case CENTER_CROP: {
                    // The same photo cropped becomes 200×100, centred; the clip cuts off 50 points
                    // on each side.
                    float w = bitmapAspect > frameAspect ? frame.height() * bitmapAspect : frame.width();
                    float h = bitmapAspect > frameAspect ? frame.height() : frame.width() / bitmapAspect;
                    target = new RectF(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f);
                    break;
                }
                default:
                    // FIT_XY stretches the photo to the frame.
                    break;
            }
            if (item.getInnerScale() > 0f && item.getInnerScale() != 1f) {
                canvas.scale(item.getInnerScale(), item.getInnerScale(), cx, cy);
            }
            if (item.getInnerRotationDeg() != 0f) {
                canvas.rotate(item.getInnerRotationDeg(), cx, cy);
            }
            // The offset is applied after the inner zoom and turn, so it is scaled and turned with
            // them: 1 cm at zoom 2 moves the photo 2 cm on the page.
            canvas.translate(item.getInnerOffsetX() * POINTS_PER_CM, item.getInnerOffsetY() * POINTS_PER_CM);
            ColorMatrix matrix = ImageFilters.getFilterMatrix(item.getFilterType());
            paint.setColorFilter(matrix != null ? new ColorMatrixColorFilter(matrix) : null);
            canvas.drawBitmap(bitmap, null, target, paint);
        } finally {
            canvas.restoreToCount(count);
        }
    }
}
