/*
 * Measures text in points for a given font family, size and style. One lazily created instance
 * owns a 1x1 bitmap. Each call wraps a fresh graphics around that bitmap, builds the font and
 * measures in pixels. Both objects are disposed in finally blocks, and the pixel size is converted
 * with the fixed 0.75 ratio of CssUnits.pixelsToPoints.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.CharacterRange;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.ms.System.StringHelper;

public class TextMeasurer {
    private static TextMeasurer instance;
    /**
     * Serves only as the surface that each measurement's graphics is wrapped around, and lives as
     * long as the instance.
     */
    private final Bitmap2 fontSettings = new Bitmap2(1, 1);

    /**
     * Measures the bounds of the whole string as one character range, in typographic format,
     * inside a 1000 by 1000 layout. The size returned is the bounds' width minus x and height
     * minus y.
     */
    private static SizeF measureRun(Graphics g, String str, Font f) {
        StringFormat format = new StringFormat(StringFormat.getGenericTypographic());
        RectangleF rect = new RectangleF(0.0F, 0.0F, 1000.0F, 1000.0F);
        format.setMeasurementRanges(new CharacterRange[]{new CharacterRange(0, str.length())});
        RectangleF canvas = g.measureCharacterRanges(str, f, rect.cloneRect(), format)[0].getBounds(g).cloneRect();
        float minX = canvas.getX();
        float maxX = canvas.getWidth();
        float minY = canvas.getY();
        float maxY = canvas.getHeight();
        float paintWidth = maxX - minX;
        float paintHeight = maxY - minY;
        return new SizeF(paintWidth, paintHeight);
    }

    public final SizeF measureAverageCharacterSize(String fontName, float size, int style) {
        ArgumentChecks.checkNotEmpty(fontName, "familyName");
        SizeF resultSize = new SizeF();
        Graphics g = Graphics.wrapGraphics(this.fontSettings);

        try {
            Font font = Font.fromName(fontName, size, style);

            try {
                g.measureString("QWERTYUIOPASDFGHJKLZXCVBNM ", font).copyTo(resultSize);
            } finally {
                if (font != null) {
                    font.dispose();
                }

            }
        } finally {
            if (g != null) {
                g.dispose();
            }

        }

        // the sample string holds 26 letters and a space
        float wpx = resultSize.getWidth() / 27.0F;
        float hpx = resultSize.getHeight();
        float wpt = CssUnits.pixelsToPoints(wpx);
        float hpt = CssUnits.pixelsToPoints(hpx);
        return new SizeF(wpt, hpt);
    }

    public final SizeF measureWord(String w, String family, float emSize, int style) {
        ArgumentChecks.checkNotEmpty(w, "word");
        ArgumentChecks.checkNotEmpty(family, "fontFamily");
        SizeF sizeF = new SizeF();
        Graphics wrapper = Graphics.wrapGraphics(this.fontSettings);

        SizeF result;
        try {
            Font defaultFont = Font.fromName(family, emSize, style);

            try {
                wrapper.measureString(w, defaultFont).copyTo(sizeF);
                // A word with any non-whitespace character takes its size from measureRun's range
                // bounds instead of from measureString. A whitespace-only word keeps the
                // measureString size.
                if (!StringHelper.isNullOrEmpty(StringHelper.trim(w))) {
                    measureRun(wrapper, w, defaultFont).copyTo(sizeF);
                }

                float widthInPoints = CssUnits.pixelsToPoints(sizeF.getWidth());
                float heightInPoints = CssUnits.pixelsToPoints(sizeF.getHeight());
                result = new SizeF(widthInPoints, heightInPoints);
            } finally {
                if (defaultFont != null) {
                    defaultFont.dispose();
                }

            }
        } finally {
            if (wrapper != null) {
                wrapper.dispose();
            }

        }

        return result;
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static TextMeasurer getInstance() {
        if (instance == null) {
            instance = new TextMeasurer();
        }

        return instance;
    }

    private TextMeasurer() {
    }
}
