package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AnyElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class AnyElement extends AnyElementData {
    public AnyElement() {
    }

    public AnyElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AnyElementHandler extends com.aspose.slides.ms.System.Delegate {
        public abstract void invoke(AnyElement anyElement);
    }
}
