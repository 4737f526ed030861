package com.aspose.slides;

/** Stand-in for the library's ISmartArtShape interface (not in the tree): written from its implementer SmartArtShape (its overridden
 *  public members) and its callers in com.aspose.slides. */
public interface ISmartArtShape extends IGeometryShape {
    int getShapeType();
    ITextFrame getTextFrame();
    void setShapeType(int value);
}
