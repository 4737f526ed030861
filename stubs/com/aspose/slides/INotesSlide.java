package com.aspose.slides;

/** Stand-in for the library's INotesSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface INotesSlide extends IBaseSlide {
    boolean getShowMasterShapes();
    IOverrideThemeManager getThemeManager();
    void setShowMasterShapes(boolean p0);
}
