package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataLabelsElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataLabelsElement extends AnyElementData {
    public DataLabelsElement() {
    }

    public DataLabelsElement(XmlReader reader) {
        super(reader);
    }

    /** The run's text entries in order (ChartDataBuilder.build). */
    public NamedValue[] dLbls() {
        throw new UnsupportedOperationException("DataLabelsElement.dLbls is not available here");
    }

    /** The run's character properties, or null (ChartDataBuilder.build). */
    public CharacterProperties dPts() {
        throw new UnsupportedOperationException("DataLabelsElement.dPts is not available here");
    }
}
