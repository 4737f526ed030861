package com.aspose.slides;

/** Stand-in for the library's ISmartArt interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISmartArt extends IGraphicalObject {
    ISmartArtNodeCollection getAllNodes();
    int getColorStyle();
    int getLayout();
    ISmartArtNodeCollection getNodes();
    default IPresentation getPresentation() { throw new UnsupportedOperationException("ISmartArt.getPresentation is not available here"); }
    int getQuickStyle();
    boolean isReversed();
    void renderShape(ShapeRenderer2 p0, BulletContext p1, InterruptionToken p2);
    void setColorStyle(int p0);
    void setLayout(int p0);
    void setQuickStyle(int p0);
    void setReversed(boolean p0);
}
