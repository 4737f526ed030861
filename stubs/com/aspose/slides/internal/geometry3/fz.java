package com.aspose.slides.internal.geometry3;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's 3-D scene class fz (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class fz {
    /** Result type of do__4(), unnamed at the call site. */
    public static class ListStyleHolder {
        public void do__5(hd listStyle) { throw new UnsupportedOperationException("fz.ListStyleHolder.do__5 is not available here"); }
    }

    public void do__5(Object p0, Object p1) { throw new UnsupportedOperationException("fz.do__5 is not available here"); }
    public GraphicsPath[] do__9(RectangleF[] bounds) { throw new UnsupportedOperationException("fz.do__9 is not available here"); }
    public void do__7(gz paragraph) { throw new UnsupportedOperationException("fz.do__7 is not available here"); }
    public ListStyleHolder do__4() { throw new UnsupportedOperationException("fz.do__4 is not available here"); }
}
