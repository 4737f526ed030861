package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FontPropertiesSource element (not in the tree): kept and written back as read (see AnyElementData). */
public class FontPropertiesSource extends AnyElementData {
    public FontPropertiesSource() {
    }

    public FontPropertiesSource(XmlReader reader) {
        super(reader);
    }

    public String getFillImageHeight() {
        String v = attributeValue("fillImageHeight");
        return v;
    }

    public String getFillImageName() {
        String v = attributeValue("fillImageName");
        return v;
    }

    public int getFillImageRefPoint() {
        String v = attributeValue("fillImageRefPoint");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    public String getFillImageRefPointX() {
        String v = attributeValue("fillImageRefPointX");
        return v;
    }

    public String getFillImageRefPointY() {
        String v = attributeValue("fillImageRefPointY");
        return v;
    }

    public String getFillImageWidth() {
        String v = attributeValue("fillImageWidth");
        return v;
    }

    public int getStyleRepeat() {
        String v = attributeValue("styleRepeat");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }
}
