package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's GeoLocationQueryResultElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class GeoLocationQueryResultElement extends AnyElementData {
    public GeoLocationQueryResultElement() {
    }

    public GeoLocationQueryResultElement(XmlReader reader) {
        super(reader);
    }

    public abstract static class GeoLocationQueryResultFactory extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class GeoLocationQueryResultSetter extends com.aspose.slides.ms.System.Delegate {
    }
}
