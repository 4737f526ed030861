/*
 * Holds the TextPaint and transform that text rendering uses, always set to fill style. The
 * constructors build the paint fresh, copy it from other settings while overriding the smoothing
 * and subpixel flags, or copy it from a graphics context. The getters return the stored objects
 * themselves, so a change made through one caller is seen by every other holder.
 */
package com.aspose.slides.internal.textrender;

import android.graphics.Paint;
import android.text.TextPaint;

import com.aspose.slides.internal.OptionsRecord.PaintOptions;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.ms.backend.android.System.Drawing.AndroidGraphicsContext;

public class PaintSettings implements PaintOptions
{

    public PaintSettings(Matrix2 transform, boolean fontSmoothing, boolean subpixel)
    {
        this.transform = (transform != null) ? transform.copy() : new Matrix2();
        this.paint = new TextPaint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(fontSmoothing);
        this.paint.setSubpixelText(subpixel);
    }

    public PaintSettings(PaintSettings base, boolean fontSmoothing, boolean subpixel)
    {
        this(base.getTransform(), fontSmoothing, subpixel);
        // set() overwrites every attribute, including style and the two flags, so they are applied
        // again on the following lines.
        this.paint.set(base.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(fontSmoothing);
        this.paint.setSubpixelText(subpixel);
    }

    public PaintSettings(AndroidGraphicsContext g)
    {
        transform = new Matrix2();

        paint = new TextPaint();
        paint.set(g.getPaint());
        paint.setAntiAlias(g.isAntiAlias());
        paint.setSubpixelText(g.isSubpixelText());

        paint.setStyle(Paint.Style.FILL);
    }

    public TextPaint getPaint()
    {
        return paint;
    }

    public Matrix2 getTransform()
    {
        return transform;
    }

    private final Matrix2 transform;
    private final TextPaint paint;
}
