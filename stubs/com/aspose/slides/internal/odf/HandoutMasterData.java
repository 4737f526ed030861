package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HandoutMasterData element (not in the tree): kept and written back as read (see AnyElementData). */
public class HandoutMasterData extends AnyElementData {
    public HandoutMasterData() {
    }

    public HandoutMasterData(XmlReader reader) {
        super(reader);
    }
}
