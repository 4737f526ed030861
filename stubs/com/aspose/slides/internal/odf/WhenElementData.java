package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's WhenElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class WhenElementData extends AnyElementData {
    public WhenElementData() {
    }

    public WhenElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddWhenDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendWhenDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
