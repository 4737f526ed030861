package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class NonVisualBase2 of element classes (not in the tree): written from its subclasses. */
public abstract class NonVisualBase2 extends XmlElementBase {

    public NonVisualDrawingProps getNonVisualProps() {
        return null;
    }

    public NonVisualShapeProps getNvShapeProps() {
        return null;
    }

    public NonVisualDrawingProps getCNvPr() {
        return null;
    }

    public NonVisualShapeProps getCNvSpPr() {
        return null;
    }

    public NvPrElementParser getNvPr() {
        return null;
    }
}
