package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CellSmartTag element (not in the tree): kept and written back as read (see AnyElementData). */
public class CellSmartTag extends AnyElementData {
    public CellSmartTag() {
    }

    public CellSmartTag(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
