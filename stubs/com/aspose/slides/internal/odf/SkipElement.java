package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SkipElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class SkipElement extends AnyElementData {
    public SkipElement() {
    }

    public SkipElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class SkipGetter extends com.aspose.slides.ms.System.Delegate {
        public abstract SkipElement get();
    }

    public abstract static class SkipSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /** The val attribute; 0 when absent. */ public int getVal() { String v = attributeValue("val"); return v == null ? 0 : Integer.parseInt(v.trim()); }

    /** Sets the val attribute. */ public void setVal(int value) { setAttributeValue("val", Integer.toString(value)); }
}
