package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's continue_ element (not in the tree): kept and written back as read (see AnyElementData). */
public class continue_ extends AnyElementData {
    public continue_() {
    }

    public continue_(XmlReader reader) {
        super(reader);
    }
}
