package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LayoutPropertiesElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class LayoutPropertiesElementData extends AnyElementData {
    public LayoutPropertiesElementData() {
    }

    public LayoutPropertiesElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class LayoutPropertiesAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class LayoutPropertiesSetDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(LayoutPropertiesElementData v);
        public final void invoke(LayoutPropertiesElementData p) { apply(p); }
    }
}
