package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SlideSizeElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class SlideSizeElement extends AnyElementData {
    public SlideSizeElement() {
    }

    public SlideSizeElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class SlideSizeElementFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract SlideSizeElement create();
    }

    public abstract static class SlideSizeElementSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
