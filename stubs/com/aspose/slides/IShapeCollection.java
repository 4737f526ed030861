package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IShapeCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShapeCollection {
    default IAutoShape addAutoShape(int p0, float p1, float p2, float p3, float p4) { throw new UnsupportedOperationException("IShapeCollection.addAutoShape is not available here"); }
    void addClone(IShape p0);
    default IPictureFrame addPictureFrame(int p0, float p1, float p2, float p3, float p4, IPPImage p5) { throw new UnsupportedOperationException("IShapeCollection.addPictureFrame is not available here"); }
    default void clear() { throw new UnsupportedOperationException("IShapeCollection.clear is not available here"); }
    default IShape get_Item(int p0) { throw new UnsupportedOperationException("IShapeCollection.get_Item is not available here"); }
    IGenericEnumerator<IShape> iterator();
    default int size() { throw new UnsupportedOperationException("IShapeCollection.size is not available here"); }
}
