package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

/** Stand-in for the library's LineCollection class (not in the tree): the lines of one paragraph that
 *  ParagraphLayout.collectParagraphRuns gathers, each with its position, and the sum of their heights. */
public class LineCollection {
    private float width;
    private final List<TextLineLayout> segments = new List<TextLineLayout>();
    private final List<PointF2> positions = new List<PointF2>();

    /** The summed line heights that collectParagraphRuns keeps through setWidth. */
    public float getHeight() {
        return width;
    }
    public TextLineLayout getLine() {
        return segments.size() > 0 ? segments.get_Item(0) : null;
    }
    public List<TextLineLayout> getLines() {
        return segments;
    }
    public PointF2 getOrigin() {
        return positions.size() > 0 ? positions.get_Item(0) : new PointF2();
    }
    public List<PointF2> getPoints() {
        return positions;
    }
    public List<PointF2> getPositions() {
        return positions;
    }
    public List<TextLineLayout> getSegments() {
        return segments;
    }
    public double getWidth() {
        return width;
    }
    public TextLineLayout get_Item(int p0) {
        return segments.get_Item(p0);
    }
    public void setWidth(float p0) {
        width = p0;
    }
    public int size() {
        return segments.size();
    }
}
