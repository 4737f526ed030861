package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's StylesElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class StylesElement extends AnyElementData {
    public StylesElement() {
    }

    public StylesElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class StylesElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract StylesElement createStyles();
    }

    public abstract static class StylesElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
