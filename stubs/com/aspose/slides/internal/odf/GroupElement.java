package com.aspose.slides.internal.odf;

/** Stand-in for the library's group element (not in the tree). Two callers name it: ShapeOdpExporter writes a group's
 *  children through its child factory, and ShapeImporter reads a VML group with it, as the ElementHandler (the VML
 *  shape base) whose entries are the group's child shapes. Nothing here reads or writes XML, so its members say they
 *  are not available here; it is abstract, since nothing makes one (callers get it from a child factory or a
 *  group's entries). */
public abstract class GroupElement extends ElementHandler {
    public NamedValue.NamedValueFactory getChildFactory() {
        throw new UnsupportedOperationException("GroupElement.getChildFactory is not available here");
    }
    /** The kind of diagram the group holds (ShapeImporter maps 3 to 7 to layouts; 2 to 4 and 6, 7 order the nodes). */
    public int getTypeCode() {
        throw new UnsupportedOperationException("GroupElement.getTypeCode is not available here");
    }
    /** The group's coordinate space size, as text. */
    public String getCoordSize() {
        throw new UnsupportedOperationException("GroupElement.getCoordSize is not available here");
    }
    /** The group's coordinate space origin, as text. */
    public String getOffset() {
        throw new UnsupportedOperationException("GroupElement.getOffset is not available here");
    }
}
