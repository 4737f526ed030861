package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GraphicProperties element (not in the tree): kept and written back as read (see AnyElementData). */
public class GraphicProperties extends FontPropertiesSource {
    public GraphicProperties() {
    }

    public GraphicProperties(XmlReader reader) {
        super(reader);
    }

    public int getFillKind() {
        String v = attributeValue("fillKind");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    /** The draw:fill-hatch-name attribute: the hatch style the fill names. */
    public String getFillStyleName() {
        return attributeValue("fillHatchName");
    }

    public String getGradientName() {
        String v = attributeValue("gradientName");
        return v;
    }

    public String getSolidColor() {
        String v = attributeValue("solidColor");
        return v;
    }

    public void setAlphaValue(int value) {
        setAttributeValue("alphaValue", Integer.toString(value));
    }

    public void setBitmapName(String value) {
        setAttributeValue("bitmapName", value);
    }

    public void setBrightness(int value) {
        setAttributeValue("brightness", Integer.toString(value));
    }

    public void setClipRect(String value) {
        setAttributeValue("clipRect", value);
    }

    public void setDescription(String value) {
        setAttributeValue("description", value);
    }

    public void setFileName(String value) {
        setAttributeValue("fileName", value);
    }

    public void setFillType(int value) {
        setAttributeValue("fillType", Integer.toString(value));
    }

    public void setFlag(byte value) {
        setAttributeValue("flag", Byte.toString(value));
    }

    public void setFlip(String value) {
        setAttributeValue("flip", value);
    }

    public void setHidden(byte value) {
        setAttributeValue("hidden", Byte.toString(value));
    }

    public void setHyperlink(String value) {
        setAttributeValue("hyperlink", value);
    }

    public void setMimeType(String value) {
        setAttributeValue("mimeType", value);
    }

    public void setOpacity(String value) {
        setAttributeValue("opacity", value);
    }

    public void setRotationAngle(int value) {
        setAttributeValue("rotationAngle", Integer.toString(value));
    }

    public void setSourceUrl(String value) {
        setAttributeValue("sourceUrl", value);
    }

    public void setTextStyle(String value) {
        setAttributeValue("textStyle", value);
    }

    public void setTextWrap(int value) {
        setAttributeValue("textWrap", Integer.toString(value));
    }

    public void setTitle(String value) {
        setAttributeValue("title", value);
    }

    public String getOpacity() {
        String v = attributeValue("opacity");
        return v;
    }

    /** The draw:shadow attribute: 1 for visible, anything else for hidden. */ public void setShadow(int value) { setAttributeValue("shadow", value == 1 ? "visible" : "hidden"); }
    /** The draw:shadow-color attribute. */ public void setShadowColor(String value) { setAttributeValue("shadowColor", value); }
    /** The draw:shadow-opacity attribute. */ public void setShadowOpacity(String value) { setAttributeValue("shadowOpacity", value); }
    /** The draw:shadow-offset-x attribute. */ public void setShadowOffsetX(String value) { setAttributeValue("shadowOffsetX", value); }

    /** The draw:shadow-offset-y attribute. */ public void setShadowOffsetY(String value) { setAttributeValue("shadowOffsetY", value); }

    public void setAnchorType(int value) {
        setAttributeValue("anchorType", Integer.toString(value));
    }

    public void setPaddingLeft(String value) {
        setAttributeValue("paddingLeft", value);
    }

    public void setPaddingTop(String value) {
        setAttributeValue("paddingTop", value);
    }

    public void setPaddingRight(String value) {
        setAttributeValue("paddingRight", value);
    }

    public void setPaddingBottom(String value) {
        setAttributeValue("paddingBottom", value);
    }

    public void setWrapOption(int value) {
        setAttributeValue("wrapOption", Integer.toString(value));
    }

    public void setFitMode(int value) {
        setAttributeValue("fitMode", Integer.toString(value));
    }

    public void setDrawingMode(int value) {
        setAttributeValue("drawingMode", Integer.toString(value));
    }

    public void setStrokeMode(int value) {
        setAttributeValue("strokeMode", Integer.toString(value));
    }

    public void setAutoFit(byte value) {
        setAttributeValue("autoFit", Byte.toString(value));
    }

    public void setVisibleFlag(byte value) {
        setAttributeValue("visibleFlag", Byte.toString(value));
    }

    public void setProtectedAttributes(String value) {
        setAttributeValue("protectedAttributes", value);
    }
}
