package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LegendPosElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class LegendPosElement extends AnyElementData {
    public LegendPosElement() {
    }

    public LegendPosElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class LegendPosFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract LegendPosElement getElement();
        public final LegendPosElement create() { return getElement(); }
    }

    public abstract static class LegendPosSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /** The position's index in PositionNames; without a val attribute, the schema's default "r". */
    public int getValue() {
        String v = attributeValue("val");
        return PositionNames.indexOfPosition(v == null ? "r" : v);
    }

    public void setValue(int value) {
        setAttributeValue("val", PositionNames.nameOfPosition(value));
    }
}
