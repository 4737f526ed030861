package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MapElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class MapElement extends AnyElementData {
    public MapElement() {
    }

    public MapElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class Factory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class Appender extends com.aspose.slides.ms.System.Delegate {
    }
}
