package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutVariablesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutVariablesElement extends AnyElementData {
    public LayoutVariablesElement() {
    }

    public LayoutVariablesElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Getter extends com.aspose.slides.ms.System.Delegate {
        public abstract LayoutVariablesElement invoke();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
