package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ManualLayoutElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ManualLayoutElement extends AnyElementData {
    public ManualLayoutElement() {
    }

    public ManualLayoutElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class ElementGetter extends com.aspose.slides.ms.System.Delegate {
        public abstract ManualLayoutElement create();
    }

    public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
