package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's KeywordTokenH element (not in the tree): kept and written back as read (see AnyElementData). */
public class KeywordTokenH extends AnyElementData {
    public KeywordTokenH() {
    }

    public KeywordTokenH(XmlReader reader) {
        super(reader);
    }

    public abstract static class KeywordTokenHFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract KeywordTokenH create();
    }

    public abstract static class ShapeSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public String getValue() {
        String v = attributeValue("val");
        return v;
    }
}
