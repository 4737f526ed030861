package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Stand-in for the library's office:presentation element of a content part (not in the tree; the tree's
 * PresentationElement is the PresentationML p:presentation): written from PresentationContentWriter, which adds one
 * draw:page per slide; kept and written back as read (see AnyElementData).
 */
public class OfficePresentationElement extends AnyElementData {
    public OfficePresentationElement() {
    }

    public OfficePresentationElement(XmlReader reader) {
        super(reader);
    }

    /** Adds a new draw:page after the other children. */
    public final PageAdder getPageAdder() {
        return new PageAdder() {
            @Override
            public PageElementData add() {
                PageElementData page = new PageElementData();
                appendChild("draw", new NamedValue("page", page));
                return page;
            }
        };
    }

    public abstract static class PageAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract PageElementData add();
    }
}
