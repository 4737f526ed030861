package com.aspose.slides;

/** Stand-in for the library's ImageSource interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ImageSource {
    Object getData();
    String getPath();
    byte[] getSourceData();
    Object getSourceImage();
    void getWriter();
    void setData(byte[] p0);
    void setEncrypted(boolean p0);
    void setProcessed(boolean p0);
}
