package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FillChild element (not in the tree): kept and written back as read (see AnyElementData). */
public class FillChild extends AnyElementData {
    public FillChild() {
    }

    public FillChild(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddFillDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetFillDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
