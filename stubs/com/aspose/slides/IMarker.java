package com.aspose.slides;

/** Stand-in for the library's IMarker interface (not in the tree): written from its implementer Marker (its overridden
 *  public members) and its callers in com.aspose.slides. */
public interface IMarker {
    IFormat getFormat();
    ParentObject getParent_Immediate();
    int getSize();
    int getSymbol();
    void setSize(int value);
    void setSymbol(int value);
}
