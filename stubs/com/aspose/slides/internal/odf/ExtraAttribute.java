package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ExtraAttribute element (not in the tree): kept and written back as read (see AnyElementData). */
public class ExtraAttribute extends AnyElementData {
    public ExtraAttribute() {
    }

    public ExtraAttribute(XmlReader reader) {
        super(reader);
    }

    public abstract static class NamedValueFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract ExtraAttribute create(String ename);
    }

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
        public abstract ExtraAttribute create(String name);
    }
}
