package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's MovieElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class MovieElement extends AnyElementData {
    public MovieElement() {
    }

    public MovieElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class MovieSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class MovieAdder extends com.aspose.slides.ms.System.Delegate {
    }
}
