package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's McJcParser element (not in the tree): kept and written back as read (see AnyElementData). */
public class McJcParser extends AnyElementData {
    public McJcParser() {
    }

    public McJcParser(XmlReader reader) {
        super(reader);
    }

    public abstract static class McJcSetter extends com.aspose.slides.ms.System.Delegate {
        public abstract void accept(McJcParser value);
        public final void set(McJcParser p) { accept(p); }
    }

    public abstract static class McJcAdder extends com.aspose.slides.ms.System.Delegate {
    }

    public int getValue() {
        return HorizontalAlignConverter.parseHorizontalAlign(attributeValue("val"));
    }

    public void setValue(int value) {
        setAttributeValue("val", HorizontalAlignConverter.formatHorizontalAlign(value));
    }
}
