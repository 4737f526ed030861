package com.aspose.slides.internal.odf;

/** Stand-in for the library's VML line element (v:line) (not in the tree): written from ShapeImporter, which hands it to
 *  createLineShape and, like every child of a VML group, uses it as an ElementHandler (the shape base it extends).
 *  Nothing here reads VML, so its members say they are not available here;
 *  it is abstract, since nothing makes one (callers get it from a group's entries). */
public abstract class LineElement extends ElementHandler {
    /** The line's start point (the from attribute). */
    public String getStartCoords() {
        throw new UnsupportedOperationException("LineElement.getStartCoords is not available here");
    }
    /** The line's end point (the to attribute). */
    public String getEndCoords() {
        throw new UnsupportedOperationException("LineElement.getEndCoords is not available here");
    }
}
