package com.aspose.slides;

/** Stand-in for the library's IPPImage interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IPPImage {
    byte[] getBinaryData();
    ContentType getContentType();
    int getHeight();
    int getWidth();
    Object getX();
    Object getY();
    void setSvgImage(ISvgImage p0);
}
