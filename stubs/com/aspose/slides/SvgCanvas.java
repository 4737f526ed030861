package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the library's SvgCanvas class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SvgCanvas extends SvgRenderer {
    public SvgCanvas(int p0, int p1, float p2, float p3, float p4, SVGOptions p5, Object p6) {
        super(p0, p1, p2, p3, p4, p5, p6);
    }
    public Object clipRequired;
    public Object embeddedInHtml;
    public int linkId;
    public boolean isTextActive() {
        throw new UnsupportedOperationException("SvgCanvas.isTextActive is not available here");
    }
    public void saveTo(ByteBufferStream p0, boolean p1) {
        throw new UnsupportedOperationException("SvgCanvas.saveTo is not available here");
    }
    public void saveToStream(Object p0, boolean p1) {
        throw new UnsupportedOperationException("SvgCanvas.saveToStream is not available here");
    }
    public void setResponsiveLayout(Object p0) {
        throw new UnsupportedOperationException("SvgCanvas.setResponsiveLayout is not available here");
    }
}
