/*
 * Redraws each page of a PDF as a bitmap, optionally draws a rotated text watermark on it, and
 * adds it to a PdfWriter that writes the new file. A stored quality preference picks an
 * ImageQuality, which sets the JPEG quality, the bitmap scale and the maximum dimension. pageMode
 * selects which pages get the watermark. Exceptions are printed and reported as FALSE, and the
 * writer is closed on every exit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class PdfWatermarkRenderer {
    public final Context appContext;
    public final File inputFile;
    public final String pageMode;
    public final float textScale;
    public final float rotation;
    public final String text;
    public final float offsetX;
    public final float offsetY;
    public final File outputFile;
    public final int color;
    public final float opacity;

    /**
     * offsetX and offsetY are fractions of the bitmap size added to the page centre. scale sizes
     * the text relative to the page width. opacity is later clamped to the range 0.1 to 1.
     */
    public PdfWatermarkRenderer(Context context, File file, String watermarkTarget, float scale, float rotation, String watermarkText, float offsetX, float offsetY, File outputFile, int color, float opacity, Object continuation) {
        this.appContext = context;
        this.inputFile = file;
        this.pageMode = watermarkTarget;
        this.textScale = scale;
        this.rotation = rotation;
        this.text = watermarkText;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.outputFile = outputFile;
        this.color = color;
        this.opacity = opacity;
    }

    /** Writes the watermarked PDF; TRUE when it was written. Runs on a background thread. */
    public final Boolean render() {
        SharedPreferences preferences = this.appContext.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE);
        preferences.getClass();
        String qualityKey = preferences.getString("key_global_studio_quality", "high");
        ImageQuality[] values = ImageQuality.values();
        int length = values.length;
        int index = 0;
        ImageQuality pdfQuality;
        // Finds the ImageQuality whose key matches the preference, ignoring case. An unknown key
        // leaves the result null, and it then falls back to HIGH.
        while (true) {
            if (index >= length) {
                pdfQuality = null;
                break;
            }
            pdfQuality = values[index];
            if (pdfQuality.key.equalsIgnoreCase(qualityKey)) {
                break;
            }
            index++;
        }
        if (pdfQuality == null) {
            pdfQuality = ImageQuality.HIGH;
        }
        PdfWriter pdfWriter = new PdfWriter(pdfQuality.jpegQuality);
        File file = this.inputFile;
        String watermarkMode = this.pageMode;
        float watermarkScalePercent = this.textScale;
        float rotationDegrees = this.rotation;
        String watermarkText = this.text;
        float positionX = this.offsetX;
        float positionY = this.offsetY;
        File outputFile = this.outputFile;
        int textColor = this.color;
        float textOpacity = this.opacity;
        Throwable failure = null;
        try {
            try {
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(textColor);
                // Alpha comes from the clamped opacity: 0.5 gives 127, and 0 is raised to 0.1,
                // giving 25.
                paint.setAlpha((int) (kotlin.ranges.RangesKt.coerceIn(textOpacity, 0.1f, 1.0f) * 255.0f));
                paint.setTextSize(42.0f);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setFakeBoldText(true);
                Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                bitmapPaint.setAlpha((int) (kotlin.ranges.RangesKt.coerceIn(textOpacity, 0.1f, 1.0f) * 255.0f));
                int pageCount = pdfRenderer.getPageCount();
                for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                    int pageNumber = pageIndex + 1;
                    int hashCode = watermarkMode.hashCode();
                    boolean drawWatermark = false;
                    // ODD_ONLY marks pages 1, 3 and so on, EVEN_ONLY marks pages 2, 4 and so on,
                    // and FIRST_ONLY marks only page 1. Any string other than these three marks
                    // every page.
                    if (hashCode != -1794248484 ? hashCode != -1465989199 ? (hashCode != 353701883 || !watermarkMode.equals("FIRST_ONLY") || pageNumber == 1) : (!watermarkMode.equals("EVEN_ONLY") || pageNumber % 2 == 0) : (!watermarkMode.equals("ODD_ONLY") || pageNumber % 2 != 0)) {
                        drawWatermark = true;
                    }
                    PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                    page.getClass();
                    // The bitmap size is scaled by the chosen quality, while the separate page
                    // size is what the writer receives for the output page.
                    kotlin.Pair<Integer, Integer> sizePair = CompatHelper.fitPageSizeScaled(page.getWidth(), page.getHeight(), pdfQuality.scale, pdfQuality.maxDimension);
                    int bitmapWidth = ((Number) sizePair.getFirst()).intValue();
                    int bitmapHeight = ((Number) sizePair.getSecond()).intValue();
                    kotlin.Pair<Integer, Integer> sizePair2 = CompatHelper.fitPageSize(page.getWidth(), page.getHeight());
                    int pageWidth = ((Number) sizePair2.getFirst()).intValue();
                    int pageHeight = ((Number) sizePair2.getSecond()).intValue();
                    Bitmap pageBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                    pageBitmap.getClass();
                    Canvas canvas = new Canvas(pageBitmap);
                    // Filled white first, so areas the page does not paint are white instead of
                    // transparent.
                    canvas.drawColor(Color.WHITE);
                    // The page is closed on both the error path and the normal path, because
                    // PdfRenderer allows only one open page at a time. A render error is rethrown
                    // after the close.
                    try {
                        page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                    } catch (Throwable renderError) {
                        try {
                            page.close();
                        } catch (Exception ignored) {
                        }
                        throw renderError;
                    }
                    try {
                        page.close();
                    } catch (Exception ignored) {
                    }
                    if (drawWatermark) {
                        canvas.save();
                        float width = bitmapWidth;
                        float height = bitmapHeight;
                        // Centre of the watermark: offset 0 is the bitmap centre. On a 1000-pixel
                        // width, offset 0.25 gives 250 + 500 = 750.
                        float centerX = positionX * width + (width / 2.0f);
                        float centerY = height * positionY + (height / 2.0f);
                        canvas.rotate(rotationDegrees, centerX, centerY);
                        // Measures the text at 100 px to get its width per 100 px. The floor of 1
                        // avoids dividing by zero for empty text.
                        paint.setTextSize(100.0f);
                        float measureText = paint.measureText(watermarkText);
                        if (measureText < 1.0f) {
                            measureText = 1.0f;
                        }
                        // Sizes the text so that it spans 0.4 × width × scale, clamped to 24–640
                        // px. With width 1000, scale 1 and a measured 500, the size is 1000 × 0.4
                        // × 100 / 500 = 80 px.
                        paint.setTextSize(kotlin.ranges.RangesKt.coerceIn(width * 0.4f * watermarkScalePercent * 100.0f / measureText, 24.0f, 640.0f));
                        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                        // Moves the baseline by half of descent plus ascent, so the text is
                        // vertically centred on centerY.
                        canvas.drawText(watermarkText, centerX, centerY - ((fontMetrics.descent + fontMetrics.ascent) / 2.0f), paint);
                        canvas.restore();
                    }
                    pdfWriter.addPage(pageBitmap, pageWidth, pageHeight);
                    // Each page bitmap is recycled once added, so only one page bitmap is held at
                    // a time.
                    pageBitmap.recycle();
                }
                pdfRenderer.close();
                descriptor.close();
                return Boolean.valueOf(pdfWriter.writeTo(outputFile));
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.FALSE;
            }
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            // The writer is always closed.
            pdfWriter.close();
        }
    }
}
