package com.aspose.slides;

/** Stand-in for the library's ISmartArtNode interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISmartArtNode {
    IFillFormat getBulletFillFormat();
    ISmartArtNodeCollection getChildNodes();
    int getLevel();
    int getOrganizationChartLayout();
    int getPosition();
    Object getShapes();
    ITextFrame getTextFrame();
    boolean isAssistant();
    boolean isHidden();
    boolean remove();
    void setAssistant(boolean p0);
    void setOrganizationChartLayout(int p0);
    void setPosition(int p0);
}
