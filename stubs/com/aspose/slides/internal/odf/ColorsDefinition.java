package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ColorsDefinition element (not in the tree): kept and written back as read (see AnyElementData);
 *  the colorsDef that SmartArtDataModel keeps as its NativeDataPart. */
public class ColorsDefinition extends NativeDataPart {
    public ColorsDefinition() {
    }

    public ColorsDefinition(XmlReader reader) {
        super(reader);
    }
}
