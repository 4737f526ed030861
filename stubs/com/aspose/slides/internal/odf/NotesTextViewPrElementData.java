package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's NotesTextViewPrElementData element (not in the tree): kept and written back as read (UnsupportedOuterXmlElementData). */
public class NotesTextViewPrElementData extends UnsupportedOuterXmlElementData {
    public NotesTextViewPrElementData() {
    }

    public NotesTextViewPrElementData(XmlReader reader) {
        super(reader);
    }
}
