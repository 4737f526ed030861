package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's FontFaceDeclsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class FontFaceDeclsElement extends AnyElementData {
    public FontFaceDeclsElement() {
    }

    public FontFaceDeclsElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class FontFaceDeclsElementSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class FontFaceDeclsElementAdder extends com.aspose.slides.ms.System.Delegate {
    }
}
