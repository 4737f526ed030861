package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OdfDataPilotDisplayInfoElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class OdfDataPilotDisplayInfoElement extends AnyElementData {
    public OdfDataPilotDisplayInfoElement() {
    }

    public OdfDataPilotDisplayInfoElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class OdfDataPilotDisplayInfoAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class OdfDataPilotDisplayInfoSetDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
