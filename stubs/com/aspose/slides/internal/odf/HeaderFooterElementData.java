package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's HeaderFooterElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class HeaderFooterElementData extends AnyElementData {
    public HeaderFooterElementData() {
    }

    public HeaderFooterElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddHeaderFooterDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetHeaderFooterDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
