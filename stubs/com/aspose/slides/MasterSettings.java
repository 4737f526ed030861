package com.aspose.slides;

/** Stand-in for the library's MasterSettings class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MasterSettings extends MasterSettingsBase {
    public long getId() {
        throw new UnsupportedOperationException("MasterSettings.getId is not available here");
    }
    public void setOwner(MasterHandoutSlide p0) {
        throw new UnsupportedOperationException("MasterSettings.setOwner is not available here");
    }
}
