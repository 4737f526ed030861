package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's AutomaticStylesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class AutomaticStylesElement extends AnyElementData {
    public AutomaticStylesElement() {
    }

    public AutomaticStylesElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AutomaticStylesElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract AutomaticStylesElement createAutomaticStyles();
    }

    public abstract static class AutomaticStylesElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
