package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

/**
 * The Home tab's printer test page: a one-page A4 PDF with a frame, a title, grey and colour
 * blocks and a line ruler, written to the cache so the user can print it from the scan review.
 */
public final class FileOpenResult {
    private FileOpenResult() {
    }

    public static File generateTestPdf(Context context) throws IOException {
        // A4 at 72 points per inch.
        int width = 595;
        int height = 842;
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, 1).create());
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.BLACK);
        canvas.drawRect(24, 24, width - 24, height - 24, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(28f);
        paint.setFakeBoldText(true);
        canvas.drawText("Printer Test Page", 48, 90, paint);
        paint.setFakeBoldText(false);
        paint.setTextSize(12f);
        canvas.drawText(DateFormat.getDateTimeInstance().format(new Date()), 48, 114, paint);

        // Grey steps from white to black, then the primary and secondary colours.
        int[] colours = {Color.CYAN, Color.MAGENTA, Color.YELLOW, Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 6; i++) {
            int grey = 255 - i * 51;
            paint.setColor(Color.rgb(grey, grey, grey));
            canvas.drawRect(48 + i * 82, 150, 120 + i * 82, 222, paint);
            paint.setColor(colours[i]);
            canvas.drawRect(48 + i * 82, 240, 120 + i * 82, 312, paint);
        }

        // A ruler with a tick every 10 points checks the print scale.
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1f);
        for (int x = 48; x <= width - 48; x += 10) {
            canvas.drawLine(x, 360, x, (x - 48) % 50 == 0 ? 380 : 370, paint);
        }
        canvas.drawLine(48, 360, width - 48, 360, paint);
        paint.setTextSize(14f);
        canvas.drawText("If every block and line above is clear, your printer works.", 48, 420, paint);
        document.finishPage(page);

        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        File file = new File(dir, "Printer_Test_Page.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            document.close();
        }
        return file;
    }
}
