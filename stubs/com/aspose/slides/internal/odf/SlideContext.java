package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SlideContext element (not in the tree): kept and written back as read (see AnyElementData). */
public class SlideContext extends AnyElementData {
    public SlideContext() {
    }

    public SlideContext(XmlReader reader) {
        super(reader);
    }

    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate {
    }
}
