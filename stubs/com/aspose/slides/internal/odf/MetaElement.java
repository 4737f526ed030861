package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MetaElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class MetaElement extends AnyElementData {
    public MetaElement() {
    }

    public MetaElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class MetaElementAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract MetaElement createMeta();
    }

    public abstract static class MetaElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
