package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DocPartElement2 element (not in the tree): kept and written back as read (see AnyElementData). */
public class DocPartElement2 extends AnyElementData {
    public DocPartElement2() {
    }

    public DocPartElement2(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddStringDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetStringDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
