package com.aspose.slides;

/** Stand-in for the library's ISketchFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISketchFormat {
    boolean equals(Object p0);
    IPresentationComponent getParent_IPresentationComponent();
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("ISketchFormat.getParent_Immediate is not available here"); }
    int getSketchType();
    default long getVersion() { throw new UnsupportedOperationException("ISketchFormat.getVersion is not available here"); }
    int hashCode();
    void setSketchType(int p0);
    String toString();
}
