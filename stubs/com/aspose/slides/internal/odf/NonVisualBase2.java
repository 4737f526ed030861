package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class NonVisualBase2 of element classes (not in the tree): written from its subclasses. */
public abstract class NonVisualBase2 extends XmlElementBase {
}
