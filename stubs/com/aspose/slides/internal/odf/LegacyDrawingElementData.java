package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's LegacyDrawingElementData element (not in the tree): kept and written back as read (see AnyElementData). */
public class LegacyDrawingElementData extends AnyElementData {
    public LegacyDrawingElementData() {
    }

    public LegacyDrawingElementData(XmlReader reader) {
        super(reader);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
        public abstract LegacyDrawingElementData create();
    }
}
