package com.aspose.slides;

/** Stand-in for the library's IImageCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IImageCollection {
    IPPImage get_Item(int p0);
    com.aspose.slides.Collections.Generic.IGenericEnumerator<IPPImage> iterator();
    com.aspose.slides.Collections.Generic.IGenericEnumerator<IPPImage> iteratorJava();
    default PPImage addImage(byte[] p0) { throw new UnsupportedOperationException("IImageCollection.addImage is not available here"); }
    default int size() { throw new UnsupportedOperationException("IImageCollection.size is not available here"); }
}
