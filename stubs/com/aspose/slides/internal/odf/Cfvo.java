package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Cfvo element (not in the tree): kept and written back as read (see AnyElementData). */
public class Cfvo extends AnyElementData {
    public Cfvo() {
    }

    public Cfvo(XmlReader reader) {
        super(reader);
    }

    public abstract static class AppendCfvoDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AddCfvoDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
