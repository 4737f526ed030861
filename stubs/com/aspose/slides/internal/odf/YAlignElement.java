/*
 * Keeps the element as read through AnyElementData. Its val attribute is read and written as an
 * int through VerticalAlignConverter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's YAlignElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class YAlignElement extends AnyElementData {
    public YAlignElement() {
    }

    public YAlignElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Setter extends com.aspose.slides.ms.System.Delegate {
        public abstract void apply(YAlignElement argument);
    }

    public abstract static class Adder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ValueAdder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ValueSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void accept(final com.aspose.slides.internal.odf.YAlignElement value);
    }

    public int getValue() {
        return VerticalAlignConverter.parseVerticalAlign(attributeValue("val"));
    }

    public void setValue(int value) {
        setAttributeValue("val", VerticalAlignConverter.formatVerticalAlign(value));
    }
}
