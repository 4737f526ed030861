package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class ShapeElementBase2 of element classes (not in the tree): written from its subclasses. */
public abstract class ShapeElementBase2 extends XmlElementBase {
}
