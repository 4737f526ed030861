package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Picture element (not in the tree): kept and written back as read (see AnyElementData). */
public class Picture extends AnyElementData {
    public Picture() {
    }

    public Picture(XmlReader reader) {
        super(reader);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract Picture create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
