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

    /** The bar shape absent a val attribute: the schema's default "box", index 0 in Shape3DType. */
    public static final int DEFAULT = 0;

    /** The val attribute (box, cone, coneToMax, cylinder, pyramid, pyramidToMax) as its Shape3DType index; "box" when absent. */
    public int getValue() {
        String v = attributeValue("val");
        return v == null ? DEFAULT : Shape3DType.parse(v);
    }
}
