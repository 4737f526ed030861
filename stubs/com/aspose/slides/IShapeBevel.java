package com.aspose.slides;

/** Stand-in for the library's IShapeBevel interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShapeBevel {
    boolean equals(Object p0);
    int getBevelType();
    double getHeight();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    long getVersion();
    double getWidth();
    int hashCode();
    void setBevelType(int p0);
    void setHeight(double p0);
    void setWidth(double p0);
}
