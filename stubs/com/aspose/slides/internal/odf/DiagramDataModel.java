package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DiagramDataModel element (not in the tree): kept and written back as read (see AnyElementData). */
public class DiagramDataModel extends AnyElementData {
    public DiagramDataModel() {
    }

    public DiagramDataModel(XmlReader reader) {
        super(reader);
    }

    public ExtensibleElementData getExtLst() {
        return typedChild("extLst", ExtensibleElementData.class);
    }
}
