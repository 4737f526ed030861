package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataLabelsHelper element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataLabelsHelper extends AnyElementData {
    public DataLabelsHelper() {
    }

    public DataLabelsHelper(XmlReader reader) {
        super(reader);
    }
}
