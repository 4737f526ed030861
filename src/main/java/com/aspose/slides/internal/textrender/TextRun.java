/*
 * Lays out, outlines and draws one half-open range [start, end) of a string with a single paint.
 */
package com.aspose.slides.internal.textrender;

import android.graphics.Path;
import android.text.TextPaint;

import com.aspose.slides.internal.OptionsRecord.TextLayout;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsContext;
import com.aspose.slides.ms.backend.android.System.Drawing.AndroidGraphicsContext;

public class TextRun implements TextLayout {

    @Override
    public float getLineSpacing() {
        // Returns the range's advance width, not a spacing between lines.
        return paint.measureText(text, start, end);
    }

    @Override
    public Point layoutText(Matrix2 transform) {
        Path path = new Path();
        // The outline is built at origin (0, 0) and is placed only by the transform.
        paint.getTextPath(text, start, end, 0, 0, path);
        GraphicsPath gp = GraphicsPath.fromPath(path);
        gp.applyTransform(transform);
        return gp.getNative();
    }

    @Override
    public void drawText(GraphicsContext g, float x, float y) {
        // Any context other than the Android one throws ClassCastException here.
        AndroidGraphicsContext gc = (AndroidGraphicsContext) g;
        gc.drawString(text, start, end, x, y, paint);
    }

    /**
     * Indices point into the whole text, so many runs can share one string.
     */
    public TextRun(String text, int start, int end, TextPaint paint) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.paint = paint;
    }

    private final TextPaint paint;

    private String text;

    private int start;

    private int end;

}
