package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataLabelsSection element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataLabelsSection extends AnyElementData {
    public DataLabelsSection() {
    }

    public DataLabelsSection(XmlReader reader) {
        super(reader);
    }

    /** The labels element the series' label collection takes (ChartCacheHelper.loadDataLabels). */
    public XmlElementBase getLabelsElement() {
        throw new UnsupportedOperationException("DataLabelsSection.getLabelsElement is not available here");
    }

    /** The cached label texts (ptCount, pt, extLst), or null. */
    public DataLabelRange getLabelEntries() {
        throw new UnsupportedOperationException("DataLabelsSection.getLabelEntries is not available here");
    }
}
