package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AutomaticStylesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class AutomaticStylesElement extends AnyElementData {
    public AutomaticStylesElement() {
    }

    public AutomaticStylesElement(XmlReader reader) {
        super(reader);
    }

    /** The style, list-style and page-layout items, each under its element name (as MasterStylesElement gives its own). */
    public final NamedValue[] getItems() {
        throw new UnsupportedOperationException("AutomaticStylesElement.getItems is not available here");
    }

    public abstract static class AutomaticStylesElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract AutomaticStylesElement createAutomaticStyles();
    }

    public abstract static class AutomaticStylesElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
