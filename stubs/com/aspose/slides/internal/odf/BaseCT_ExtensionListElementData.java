package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BaseCT_ExtensionListElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class BaseCT_ExtensionListElementData extends AnyElementData {
    public BaseCT_ExtensionListElementData() {
    }

    public BaseCT_ExtensionListElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class ExtensionListFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract BaseCT_ExtensionListElementData createExtensionList();
    }

    public abstract static class ExtensionListSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void setExtensionList(BaseCT_ExtensionListElementData element);
    }
}
