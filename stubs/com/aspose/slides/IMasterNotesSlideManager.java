package com.aspose.slides;

/** Stand-in for the library's IMasterNotesSlideManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterNotesSlideManager {
    default MasterNotesSlide getMasterNotesSlide() { throw new UnsupportedOperationException("IMasterNotesSlideManager.getMasterNotesSlide is not available here"); }
    default IMasterNotesSlide setDefaultMasterNotesSlide() { throw new UnsupportedOperationException("IMasterNotesSlideManager.setDefaultMasterNotesSlide is not available here"); }
}
