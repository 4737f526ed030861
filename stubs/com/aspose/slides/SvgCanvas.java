package com.aspose.slides;

import com.aspose.slides.internal.fileio.ByteBufferStream;

/** Stand-in for the library's SvgCanvas class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SvgCanvas {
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
