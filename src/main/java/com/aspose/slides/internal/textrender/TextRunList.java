/*
 * Lays out, outlines and draws a range of text whose characters may use different paints. The
 * constructor splits the range into runs of consecutive characters with the same paint. Each
 * operation then walks the runs left to right, advancing x by each run's measured width, so the
 * runs sit side by side on one baseline.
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

import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.List;

public class TextRunList implements TextLayout {

    @Override
    public float getLineSpacing() {
        float x = 0;
        for (Run run : runs)
            x += run.paint.measureText(text, run.start, run.end);
        // The sum of every run's advance width; an empty range has no runs and gives 0.
        return x;
    }

    @Override
    public Point layoutText(Matrix2 transform) {
        Path path = new Path();
        float x = 0;
        for (Run run : runs) {
            Path glyphPath = new Path();
            // Each run's outline starts at the summed width of the runs before it.
            run.paint.getTextPath(text, run.start, run.end, x, 0, glyphPath);
            path.addPath(glyphPath);
            x += run.paint.measureText(text, run.start, run.end);
        }
        GraphicsPath gp = GraphicsPath.fromPath(path);
        gp.applyTransform(transform);
        return gp.getNative();
    }

    @Override
    public void drawText(GraphicsContext g, float x, float y) {
        AndroidGraphicsContext gc = (AndroidGraphicsContext) g;

        float dx = 0;
        for (Run run : runs) {
            gc.drawString(text, run.start, run.end, x + dx, y, run.paint);
            dx += run.paint.measureText(text, run.start, run.end);
        }
    }

    // Splits the text into runs of characters that share the same paint.
    TextRunList(String text, AttributedString format, int start, int end) {
        this.text = text;
        // The iterator keeps the whole string's indices, so runEnd tracks the current index: it
        // starts at start and grows by one per character.
        AttributedCharacterIterator iter = format.getIterator(null, start, end);

        TextPaint outer = null;
        int runStart = start;
        int runEnd = start;

        for (char c = iter.first(); c != AttributedCharacterIterator.DONE; c = iter.next()) {
            TextPaint inner = (TextPaint) iter.getAttribute(PaintAttribute.PAINT);
            if (outer == null) {
                outer = inner;
            }
            else if (inner != outer) {
                runs.add(new Run(runStart, runEnd, outer));
                outer = inner;
                runStart = runEnd;
            }

            runEnd++;
        }

        // When start equals end the loop adds nothing and no empty run is added here.
        if (runStart != end)
            runs.add(new Run(runStart, runEnd, outer));
    }

    public static class Run {
        public int start;
        public int end;
        public TextPaint paint;

        Run(int start, int end, TextPaint paint) {
            this.start = start;
            this.end = end;
            this.paint = paint;
        }
    }

    private List<Run> runs = new ArrayList<Run>();

    private final String text;
}
