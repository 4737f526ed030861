package com.aspose.slides;

import com.aspose.slides.internal.color.NativeColor;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileTransfer;

/** Stand-in for the library's HtmlGenerator class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class HtmlGenerator {
    public HtmlGenerator(FileTransfer p0, com.aspose.slides.internal.drawing.DimensionF p1, int p2, int[] p3) {
    }
    public void endPage() {
        throw new UnsupportedOperationException("HtmlGenerator.endPage is not available here");
    }
    public Object getOutputStream() {
        throw new UnsupportedOperationException("HtmlGenerator.getOutputStream is not available here");
    }
    public ByteBufferStream getStream() {
        throw new UnsupportedOperationException("HtmlGenerator.getStream is not available here");
    }
    public boolean isEnabled() {
        throw new UnsupportedOperationException("HtmlGenerator.isEnabled is not available here");
    }
    public void onEnd() {
        throw new UnsupportedOperationException("HtmlGenerator.onEnd is not available here");
    }
    public void startSlide(int p0, int p1, int p2) {
        throw new UnsupportedOperationException("HtmlGenerator.startSlide is not available here");
    }
}
