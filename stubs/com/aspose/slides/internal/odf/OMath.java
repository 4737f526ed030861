package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's OMath element (not in the tree): kept and written back as read (see AnyElementData). */
public class OMath extends AnyElementData {
    public OMath() {
    }

    public OMath(XmlReader reader) {
        super(reader);
    }

    public abstract static class MathAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract OMath add();
    }

    public abstract static class MathAppender extends com.aspose.slides.ms.System.Delegate {
    }
}
