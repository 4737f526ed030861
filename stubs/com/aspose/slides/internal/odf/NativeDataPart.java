package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's NativeDataPart element (not in the tree): kept and written back as read (see AnyElementData). */
public class NativeDataPart extends AnyElementData {
    public NativeDataPart() {
    }

    public NativeDataPart(XmlReader reader) {
        super(reader);
    }
}
