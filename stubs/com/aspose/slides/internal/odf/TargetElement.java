package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TargetElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class TargetElement extends AnyElementData {
    public TargetElement() {
    }

    public TargetElement(XmlReader reader) {
        super(reader);
    }
}
