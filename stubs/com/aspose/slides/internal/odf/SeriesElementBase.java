package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class SeriesElementBase of element classes (not in the tree): written from its subclasses. */
public abstract class SeriesElementBase extends XmlElementBase {
}
