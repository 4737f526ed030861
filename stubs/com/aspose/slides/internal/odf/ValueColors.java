package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ValueColors element (not in the tree): kept and written back as read (see AnyElementData). */
public class ValueColors extends AnyElementData {
    public ValueColors() {
    }

    public ValueColors(XmlReader reader) {
        super(reader);
    }

    public abstract static class ValueColorsAdder extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class ValueColorsSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
