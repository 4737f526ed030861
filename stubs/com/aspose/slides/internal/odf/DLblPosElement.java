package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DLblPosElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DLblPosElement extends AnyElementData {
    public DLblPosElement() {
    }

    public DLblPosElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class DLblPosElementGetter extends com.aspose.slides.ms.System.Delegate {
        public abstract DLblPosElement get();
    }

    public abstract static class DLblPosElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
