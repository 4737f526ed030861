package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SeriesIndexElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class SeriesIndexElement extends AnyElementData {
    public SeriesIndexElement() {
    }

    public SeriesIndexElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Creator extends com.aspose.slides.ms.System.Delegate {
        public SeriesIndexElement create() {
            return invoke();
        }
        public SeriesIndexElement invoke() {
            return create();
        }
    }

    public abstract static class PtCountSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }
}
