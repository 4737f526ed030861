package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's CutOffsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class CutOffsElement extends AnyElementData {
    public CutOffsElement() {
    }

    public CutOffsElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddCutOffsDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetCutOffsDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
