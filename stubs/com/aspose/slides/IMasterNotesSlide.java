package com.aspose.slides;

/** Stand-in for the library's IMasterNotesSlide interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterNotesSlide extends IBaseSlide {
    Object getNotesStyle();
    IMasterThemeManager getThemeManager();
}
