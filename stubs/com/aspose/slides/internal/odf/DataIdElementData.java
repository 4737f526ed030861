package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataIdElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataIdElementData extends AnyElementData {
    public DataIdElementData() {
    }

    public DataIdElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class DataIdAddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class DataIdSetDelegate extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(DataIdElementData v);
    }

    /** The val attribute (an unsigned number). */
    public long getValue() {
        return Long.parseLong(attributeValue("val"));
    }
}
