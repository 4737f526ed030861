package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's SpanElement element (a text:span; not in the tree): written from SlideOdpWriter, which
 * creates it in a paragraph; kept and written back as read (see AnyElementData).
 */
public class SpanElement extends AnyElementData {
    public SpanElement() {
    }

    public SpanElement(XmlReader reader) {
        super(reader);
    }

    public void setStyleName(String value) {
        setAttributeValue("styleName", value);
    }

    /** Creates a child of the given name (the span's text as "_TEXT", ...) in the span. */
    public NamedValue.NamedValueFactory getChildren() {
        throw new UnsupportedOperationException("SpanElement.getChildren is not available here");
    }
}
