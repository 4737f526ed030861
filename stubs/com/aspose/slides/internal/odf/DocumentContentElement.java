package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DocumentContentElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DocumentContentElement extends AnyElementData {
    public DocumentContentElement() {
    }

    public DocumentContentElement(XmlReader reader) {
        super(reader);
    }

    public AutomaticStylesElement getAutomaticStyles() {
        return typedChild("automaticStyles", AutomaticStylesElement.class);
    }
}
