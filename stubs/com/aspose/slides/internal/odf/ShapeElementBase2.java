package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class ShapeElementBase2 of element classes (not in the tree): written from its subclasses. */
public abstract class ShapeElementBase2 extends XmlElementBase {

    public PictureElementBase getNonVisualProperties() {
        return null;
    }

    public BlipFillProperties getBlipFillProperties() {
        return null;
    }

    public ShapeProperties getShapeProperties() {
        return null;
    }

    public abstract StyleReferences getStyle();

    public StyleReferences.Getter getAddStyleDelegate() {
        return null;
    }

    public PictureElementBase getNonVisualProps() {
        return null;
    }

    public BlipFillProperties getBlipFill() {
        return null;
    }

    public ShapeProperties getShapeProps() {
        return null;
    }

    public StyleReferences.Getter getStyleFactory() {
        return null;
    }

    private PictureElementBase pictureElementValue;

    public PictureElementBase getPictureElement() {
        return pictureElementValue;
    }

    /** The p:style references (alias of getStyle()). */ public StyleReferences getStyleRef() { return getStyle(); }

    /** The p:style references (alias of getStyle()). */ public StyleReferences getShapeStyle() { return getStyle(); }
}
