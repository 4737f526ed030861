package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's View3DElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class View3DElement extends AnyElementData {
    public View3DElement() {
    }

    public View3DElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract View3DElement create();
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
    }
}
