package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GluePointElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GluePointElement extends AnyElementData {
    public GluePointElement() {
    }

    public GluePointElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
