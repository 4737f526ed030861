package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LangElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LangElement extends AnyElementData {
    public LangElement() {
    }

    public LangElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddLangDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetLangDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
