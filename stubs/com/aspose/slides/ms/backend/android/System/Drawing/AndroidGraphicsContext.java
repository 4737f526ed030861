package com.aspose.slides.ms.backend.android.System.Drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.aspose.slides.ms.backend.System.Drawing.GraphicsContext;

/** Stand-in for the drawing backend's Android graphics context (not in the tree), written from its callers (textrender): an android.graphics.Canvas and the Paint its text starts from. */
public class AndroidGraphicsContext implements GraphicsContext {
    private final Canvas canvas;
    private final Paint paint;

    public AndroidGraphicsContext(Canvas canvas, Paint paint) {
        this.canvas = canvas;
        this.paint = paint;
    }

    public Paint getPaint() {
        return paint;
    }

    public boolean isAntiAlias() {
        return paint.isAntiAlias();
    }

    public boolean isSubpixelText() {
        return paint.isSubpixelText();
    }

    public void drawString(CharSequence text, int start, int end, float x, float y, Paint textPaint) {
        canvas.drawText(text, start, end, x, y, textPaint);
    }
}
