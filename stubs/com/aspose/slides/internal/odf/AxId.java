package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AxId element (not in the tree): kept and written back as read (see AnyElementData). */
public class AxId extends AnyElementData {
    public AxId() {
    }

    public AxId(XmlReader reader) {
        super(reader);
    }

    public abstract static class AxIdFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract AxId create();
    }

    public abstract static class AxIdSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
