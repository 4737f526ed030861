package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's DataLabelsHelper element (not in the tree): kept and written back as read (see AnyElementData). */
public class DataLabelsHelper extends AnyElementData {
    public DataLabelsHelper() {
    }

    public DataLabelsHelper(XmlReader reader) {
        super(reader);
    }

    /** The series' data-labels section in its extension list (ChartCacheHelper.loadDataLabels); null when there is no extension list. */
    public static DataLabelsSection find(ExtensibleElementData extLst) {
        if (extLst == null || extLst.getChildren().length == 0)
            return null;
        throw new UnsupportedOperationException("DataLabelsHelper.find is not available here");
    }
}
