package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DispBlanksAsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DispBlanksAsElement extends AnyElementData {
    public DispBlanksAsElement() {
    }

    public DispBlanksAsElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract DispBlanksAsElement create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
