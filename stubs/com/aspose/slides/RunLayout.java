package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the library's RunLayout class (not in the tree): one line that holds a portion, as
 *  ParagraphLayout.collectRuns builds it (the line, its holders, the portion's holder and the line's position). */
public class RunLayout {
    private final TextLineLayout layout;
    private final List<PortionHolder> segments;
    private final PortionHolder holder;
    private final float x;
    private final float y;

    public RunLayout(TextLineLayout p0, List<PortionHolder> p1, PortionHolder p2, float p3, float p4) {
        layout = p0;
        segments = p1;
        holder = p2;
        x = p3;
        y = p4;
    }
    public TextCursor getCursor() {
        throw new UnsupportedOperationException("RunLayout.getCursor is not available here");
    }
    public TextLineLayout getLayout() {
        return layout;
    }
    public List<PortionHolder> getSegments() {
        return segments;
    }
    public String getText() {
        throw new UnsupportedOperationException("RunLayout.getText is not available here");
    }
    public float getX() {
        return x;
    }
    public float getY() {
        return y;
    }
}
