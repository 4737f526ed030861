package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutDefinition element (not in the tree): kept and written back as read (see AnyElementData);
 *  the layoutDef that SmartArtDataModel keeps as its ColorsPart. */
public class LayoutDefinition extends ColorsPart {
    public LayoutDefinition() {
    }

    public LayoutDefinition(XmlReader reader) {
        super(reader);
    }
}
