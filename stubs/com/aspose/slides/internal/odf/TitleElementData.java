package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's TitleElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class TitleElementData extends AnyElementData {
    public TitleElementData() {
    }

    public TitleElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
