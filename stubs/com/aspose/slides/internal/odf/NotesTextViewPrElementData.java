package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's NotesTextViewPrElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class NotesTextViewPrElementData extends AnyElementData {
    public NotesTextViewPrElementData() {
    }

    public NotesTextViewPrElementData(XmlReader reader) {
        super(reader);
    }
}
