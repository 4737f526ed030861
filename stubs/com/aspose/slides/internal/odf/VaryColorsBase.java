package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class VaryColorsBase of element classes (not in the tree): written from its subclasses. */
public abstract class VaryColorsBase extends XmlElementBase {

    public NonVisualDrawingProps getCNvPr() {
        return null;
    }

    public NonVisualGraphicFrameProps2 getCNvGraphicFramePr() {
        return null;
    }

    public NvPrElementParser getNvPr() {
        return null;
    }

    public NonVisualDrawingProps getNonVisualProps() {
        return null;
    }

    public NonVisualGraphicFrameProps2 getGraphicFrameProps() {
        return null;
    }

    private ShapeProperties shapePropertiesValue;

    public ShapeProperties getShapeProperties() {
        return shapePropertiesValue;
    }
}
