package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BreakElement2 element (not in the tree): kept and written back as read (see AnyElementData). */
public class BreakElement2 extends AnyElementData {
    public BreakElement2() {
    }

    public BreakElement2(XmlReader reader) {
        super(reader);
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
