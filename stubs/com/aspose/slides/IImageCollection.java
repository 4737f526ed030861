package com.aspose.slides;

/** Stand-in for the library's IImageCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides
 *  (the presentation's image collection, ImageCollection, implements it). */
public interface IImageCollection {
    IPPImage get_Item(int p0);
    com.aspose.slides.Collections.Generic.IGenericEnumerator<IPPImage> iterator();
    com.aspose.slides.Collections.Generic.IGenericEnumerator<IPPImage> iteratorJava();
    IPPImage addImage(android.graphics.Bitmap image);
    IPPImage addImage(IPPImage image);
    IPPImage addImage(ISvgImage svgImage);
    IPPImage addImage(java.io.InputStream stream);
    IPPImage addImage(java.io.InputStream stream, int loadingStreamBehavior);
    IPPImage addImage(byte[] binaryData);
    int size();
    void copyTo(com.aspose.slides.ms.System.SystemArray array, int arrayIndex);
    boolean isSynchronized();
    Object getSyncRoot();
}
