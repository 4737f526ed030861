package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the library's RunLayout class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class RunLayout {
    public RunLayout(TextLineLayout p0, List<PortionHolder> p1, PortionHolder p2, float p3, float p4) {
    }
    public TextCursor getCursor() {
        throw new UnsupportedOperationException("RunLayout.getCursor is not available here");
    }
    public SizeF getLayout() {
        throw new UnsupportedOperationException("RunLayout.getLayout is not available here");
    }
    public Object getSegments() {
        throw new UnsupportedOperationException("RunLayout.getSegments is not available here");
    }
    public String getText() {
        throw new UnsupportedOperationException("RunLayout.getText is not available here");
    }
    public int getX() {
        throw new UnsupportedOperationException("RunLayout.getX is not available here");
    }
    public PointF2 getY() {
        throw new UnsupportedOperationException("RunLayout.getY is not available here");
    }
}
