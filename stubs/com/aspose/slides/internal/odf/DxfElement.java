package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DxfElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DxfElement extends AnyElementData {
    public DxfElement() {
    }

    public DxfElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddDxfDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendDxfDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
