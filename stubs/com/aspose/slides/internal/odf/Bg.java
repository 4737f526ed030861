package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's Bg element (not in the tree): kept and written back as read (see AnyElementData). */
public class Bg extends AnyElementData {
    public Bg() {
    }

    public Bg(XmlReader reader) {
        super(reader);
    }

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
        public abstract Bg create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
