package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's UpDownBars element (not in the tree): kept and written back as read (see AnyElementData). */
public class UpDownBars extends AnyElementData {
    public UpDownBars() {
    }

    public UpDownBars(XmlReader reader) {
        super(reader);
    }

    public abstract static class UpDownBarsAdder extends com.aspose.slides.ms.System.Delegate {
        public abstract UpDownBars create();
        public final UpDownBars getUpDownBars() { return create(); }
    }

    public abstract static class UpDownBarsSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
