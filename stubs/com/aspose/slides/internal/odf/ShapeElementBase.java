package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class ShapeElementBase of element classes (not in the tree): written from its subclasses. */
public abstract class ShapeElementBase extends XmlElementBase {

    public NonVisualDrawingProps getNonVisualDrawingProps() {
        return null;
    }

    public NonVisualGroupProps getNonVisualGroupProps() {
        return null;
    }

    public NonVisualDrawingProps getCNvPr() {
        return null;
    }

    public NonVisualGroupProps getCNvGrpSpPr() {
        return null;
    }

    public NvPrElementParser getNvPr() {
        return null;
    }

    public NonVisualDrawingProps getShapeProps() {
        return null;
    }

    public NonVisualGroupProps getGroupProps() {
        return null;
    }
}
