package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;

// One segment of parsed path data: its text and its kind.
class PathSegment {
    private String text;
    private int kind;

    /**
     * Kind 5 means no prefix was given; buildPoints then reuses the channel's last kind.
     */
    public PathSegment() {
        kind = 5;
    }

    public final String getText() {
        return text;
    }

    public final int getKind() {
        return kind;
    }

    public final void setText(String value) {
        this.text = value;
    }

    public final void setKind(int value) {
        this.kind = value;
    }

    // Shape2.flushRuns keeps one figure of a drawn path here: its points, their path types, and
    // whether the figure is closed.
    private final List<PointF2> points = new List<PointF2>();
    private final List<Integer> types = new List<Integer>();
    private boolean closed;

    public final void addPoint(PointF2 point, int type) {
        points.addItem(point);
        types.addItem(type);
    }

    public final PointF2[] getPoints() {
        return points.toArray(new PointF2[0]);
    }

    public final int[] getTypes() {
        int[] result = new int[types.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = types.get_Item(i);
        return result;
    }

    public final boolean isClosed() {
        return closed;
    }

    public final void setClosed(boolean value) {
        closed = value;
    }
}
