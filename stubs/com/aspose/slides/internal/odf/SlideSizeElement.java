package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SlideSizeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class SlideSizeElement extends AnyElementData {
    public SlideSizeElement() {
    }

    public SlideSizeElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class SlideSizeElementFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract SlideSizeElement create();
    }

    public abstract static class SlideSizeElementSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /** The cx attribute (EMU) in points; NaN when absent. */
    public double getWidth() {
        String v = getAttribute("cx");
        return v == null ? Double.NaN : Long.parseLong(v.trim()) / 12700.0;
    }

    public void setWidth(double value) {
        setAttribute("cx", Long.toString(Math.round(value * 12700.0)));
    }

    /** The cy attribute (EMU) in points; NaN when absent. */
    public double getHeight() {
        String v = getAttribute("cy");
        return v == null ? Double.NaN : Long.parseLong(v.trim()) / 12700.0;
    }

    public void setHeight(double value) {
        setAttribute("cy", Long.toString(Math.round(value * 12700.0)));
    }

    /** The type attribute as a size type; null when absent. */
    public Byte getType() {
        if (getAttribute("type") == null) return null;
        throw new UnsupportedOperationException("SlideSizeElement.getType is not available here");
    }

    public void setType(Byte value) {
        throw new UnsupportedOperationException("SlideSizeElement.setType is not available here");
    }

    public abstract static class ElementProvider extends com.aspose.slides.ms.System.Delegate {
        public abstract SlideSizeElement getElement();
    }
}
