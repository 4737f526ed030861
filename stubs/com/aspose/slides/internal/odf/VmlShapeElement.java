package com.aspose.slides.internal.odf;

/** Stand-in for the library's VML shape element (v:shape) (not in the tree; the tree's ShapeElement is the diagram
 *  layout's shape): written from ShapeImporter, which hands it to createShapeFromType and, like every child of a VML
 *  group, uses it as an ElementHandler (the shape base it extends).
 *  Nothing here reads VML, so its members say they are not available here;
 *  it is abstract, since nothing makes one (callers get it from a group's entries). */
public abstract class VmlShapeElement extends ElementHandler {
    /** The shared shape type this shape names (the type attribute, a '#' and the shape type's id). */
    public String getShapeTypeRef() {
        throw new UnsupportedOperationException("VmlShapeElement.getShapeTypeRef is not available here");
    }
}
