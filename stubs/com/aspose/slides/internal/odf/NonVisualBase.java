package com.aspose.slides.internal.odf;

/** Stand-in for the library's base class NonVisualBase of element classes (not in the tree): written from its subclasses. */
public abstract class NonVisualBase extends XmlElementBase {

    public abstract NonVisualDrawingProps getChildHolder();

    public abstract NonVisualConnectorProperties getCNvCxnSpPr();

    public abstract NvPrElementParser getNvPr();

    private NonVisualConnectorProperties connectorPropertiesValue;

    public NonVisualConnectorProperties getConnectorProperties() {
        return connectorPropertiesValue;
    }

    /** The cNvPr part (alias of getChildHolder()). */ public NonVisualDrawingProps getDrawingProperties() { return getChildHolder(); }

    /** The nvPr part (alias of getNvPr()). */ public NvPrElementParser getApplicationProperties() { return getNvPr(); }
}
