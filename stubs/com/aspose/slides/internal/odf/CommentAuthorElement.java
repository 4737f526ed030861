package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CommentAuthorElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CommentAuthorElement extends AnyElementData {
    public CommentAuthorElement() {
    }

    public CommentAuthorElement(XmlReader reader) {
        super(reader);
    }
}
