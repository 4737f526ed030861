package com.aspose.slides.internal.odf;

/** Stand-in for the library's VML rectangle element (v:rect) (not in the tree; the tree's RectElement is the DrawingML
 *  l/t/r/b rectangle): written from ShapeImporter, which casts the value of a VML group's rect, arc, curve, image and
 *  polyline children to it, hands it to createRectShape and, like every child of a VML group, uses it as an
 *  ElementHandler (the shape base it extends).
 *  Nothing here reads VML, and it is abstract, since nothing makes one (callers get it from a group's entries). */
public abstract class VmlRectElement extends ElementHandler {
}
