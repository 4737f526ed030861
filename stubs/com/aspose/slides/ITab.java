package com.aspose.slides;

/** Stand-in for the library's ITab interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ITab {
    int compareTo(Object p0);
    int getAlignment();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    double getPosition();
    long getVersion();
    void setAlignment(int p0);
    void setPosition(double p0);
}
