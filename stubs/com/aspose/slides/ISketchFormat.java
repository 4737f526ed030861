package com.aspose.slides;

/** Stand-in for the library's ISketchFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISketchFormat {
    Object createState();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    int getSketchType();
    long getVersion();
    void onChange();
    void setSketchType(int p0);
}
