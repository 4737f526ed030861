package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ManualLayoutElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class ManualLayoutElement extends AnyElementData {
    public ManualLayoutElement() {
    }

    public ManualLayoutElement(XmlReader reader) {
        super(reader);
    }

    /** The x child (a fraction of the chart width, CT_Double as the scaling's min and max), or null. */
    public DoubleValueElement getXElement() {
        return typedChild("x", DoubleValueElement.class);
    }

    /** The y child (a fraction of the chart height), or null. */
    public DoubleValueElement getYElement() {
        return typedChild("y", DoubleValueElement.class);
    }

    public abstract static class ElementGetter extends com.aspose.slides.ms.System.Delegate {
        public abstract ManualLayoutElement create();
    }

    public abstract static class ElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
