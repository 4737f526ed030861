package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's PageElementData element (a draw:page; not in the tree): written from SlideOdpWriter,
 * which fills one page per slide; kept and written back as read (see AnyElementData).
 */
public class PageElementData extends AnyElementData {
    public PageElementData() {
    }

    public PageElementData(XmlReader reader) {
        super(reader);
    }

    public void setName(String value) {
        setAttributeValue("name", value);
    }

    public void setPageId(String value) {
        setAttributeValue("pageId", value);
    }

    public void setStyleName(String value) {
        setAttributeValue("styleName", value);
    }

    public void setPageStyle(String value) {
        setAttributeValue("pageStyle", value);
    }

    /** Creates a child of the given name (draw:frame, a shape, ...) on the page. */
    public NamedValue.NamedValueFactory getChildren() {
        throw new UnsupportedOperationException("PageElementData.getChildren is not available here");
    }
}
