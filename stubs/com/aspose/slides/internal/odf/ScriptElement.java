package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ScriptElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ScriptElement extends AnyElementData {
    public ScriptElement() {
    }

    public ScriptElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class CreateDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class AppendDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
