package com.aspose.slides;

/** Stand-in for the library's IMasterHandoutSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterHandoutSlide extends IBaseSlide {
    IMasterHandoutSlideHeaderFooterManager getHeaderFooterManager();
    MasterSettingsBase getMasterSettingsBase();
    boolean getShowMasterShapes();
    BaseSlideSettings getTextStylesBase();
    IMasterThemeManager getThemeManager();
    void setShowMasterShapes(boolean p0);
    default void joinPortionsWithSameFormatting() { throw new UnsupportedOperationException("IMasterHandoutSlide.joinPortionsWithSameFormatting is not available here"); }
}
