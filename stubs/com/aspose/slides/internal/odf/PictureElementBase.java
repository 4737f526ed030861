package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class PictureElementBase of element classes (not in the tree): written from its subclasses. */
public abstract class PictureElementBase extends XmlElementBase {

    public NonVisualDrawingProps getNonVisualDrawingProperties() {
        return null;
    }

    public NonVisualPictureProperties getNonVisualPictureProperties() {
        return null;
    }

    public NvPrElementParser getApplicationNonVisualProperties() {
        return null;
    }

    public NonVisualDrawingProps getDrawingProps() {
        return null;
    }

    public NonVisualPictureProperties getPicProps() {
        return null;
    }

    private NonVisualPictureProperties nonVisualPropertiesValue;

    public NonVisualPictureProperties getNonVisualProperties() {
        return nonVisualPropertiesValue;
    }

    /** The nvPr part (alias of getApplicationNonVisualProperties()). */ public NvPrElementParser getNvPr() { return getApplicationNonVisualProperties(); }

    /** The cNvPr part (alias of getNonVisualDrawingProperties()). */ public NonVisualDrawingProps getDrawingProperties() { return getNonVisualDrawingProperties(); }

    /** The cNvPicPr part (alias of getNonVisualPictureProperties()). */ public NonVisualPictureProperties getPictureProperties() { return getNonVisualPictureProperties(); }
}
