package com.aspose.slides;

import com.aspose.slides.internal.vba.VbaProjectData;

/** Stand-in for the library's VbaProject class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class VbaProject implements IVbaProject {
    private final VbaProjectData data;
    public VbaProject(VbaProjectData p0) {
        data = p0;
    }
    public VbaModule createModule(String p0) {
        throw new UnsupportedOperationException("VbaProject.createModule is not available here");
    }
    public void deleteModule(String p0) {
        throw new UnsupportedOperationException("VbaProject.deleteModule is not available here");
    }
    /** The project data this wrapper was built on. */
    public VbaProjectData getInternal() {
        return data;
    }
    public void registerReference(IVbaReference p0) {
        throw new UnsupportedOperationException("VbaProject.registerReference is not available here");
    }
}
