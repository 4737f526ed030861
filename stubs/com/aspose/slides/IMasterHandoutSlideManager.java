package com.aspose.slides;

/** Stand-in for the library's IMasterHandoutSlideManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IMasterHandoutSlideManager {
    default IMasterHandoutSlide getMasterHandoutSlide() { throw new UnsupportedOperationException("IMasterHandoutSlideManager.getMasterHandoutSlide is not available here"); }
    default IMasterHandoutSlide setDefaultMasterHandoutSlide() { throw new UnsupportedOperationException("IMasterHandoutSlideManager.setDefaultMasterHandoutSlide is not available here"); }
}
