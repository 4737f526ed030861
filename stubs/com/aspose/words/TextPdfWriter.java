package com.aspose.words;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Part of the Aspose stand-ins (not served here): writes text to a PDF with Android's PdfDocument.
 * Each block starts a new page and runs over as many pages as its wrapped lines need.
 */
public final class TextPdfWriter {
    private TextPdfWriter() {
    }

    public static void write(List<String> blocks, int pageWidth, int pageHeight, float textSize, String path)
            throws IOException {
        int margin = 54;
        int contentWidth = pageWidth - 2 * margin;
        int contentHeight = pageHeight - 2 * margin;
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        PdfDocument document = new PdfDocument();
        try {
            int pageNumber = 1;
            for (String block : blocks) {
                StaticLayout layout = StaticLayout.Builder.obtain(block, 0, block.length(), paint, contentWidth)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
                int line = 0;
                do {
                    int top = layout.getLineTop(line);
                    int end = line;
                    while (end < layout.getLineCount() && layout.getLineBottom(end) - top <= contentHeight) {
                        end++;
                    }
                    if (end == line) {
                        end = line + 1;
                    }
                    PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber++).create());
                    Canvas canvas = page.getCanvas();
                    canvas.save();
                    canvas.translate(margin, margin - top);
                    canvas.clipRect(0, top, contentWidth, layout.getLineBottom(end - 1));
                    layout.draw(canvas);
                    canvas.restore();
                    document.finishPage(page);
                    line = end;
                } while (line < layout.getLineCount());
            }
            try (OutputStream out = new FileOutputStream(path)) {
                document.writeTo(out);
            }
        } finally {
            document.close();
        }
    }
}
