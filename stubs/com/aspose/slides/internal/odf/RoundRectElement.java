package com.aspose.slides.internal.odf;

/** Stand-in for the library's VML rounded rectangle element (v:roundrect) (not in the tree): written from ShapeImporter, which hands it to
 *  createRoundRectShape and, like every child of a VML group, uses it as an ElementHandler (the shape base it extends).
 *  Nothing here reads VML, and it is abstract, since nothing makes one (callers get it from a group's entries). */
public abstract class RoundRectElement extends ElementHandler {
}
