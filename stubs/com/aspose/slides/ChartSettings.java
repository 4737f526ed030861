package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensionListData;
import com.aspose.slides.internal.odf.FormatOverridesData;

/** Stand-in for the library's ChartSettings class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartSettings {
    public int getEmbeddingMode() {
        throw new UnsupportedOperationException("ChartSettings.getEmbeddingMode is not available here");
    }
    public String getExternalId() {
        throw new UnsupportedOperationException("ChartSettings.getExternalId is not available here");
    }
    public String getExternalPath() {
        throw new UnsupportedOperationException("ChartSettings.getExternalPath is not available here");
    }
    public FormatOverridesData getFormatOverrides() {
        throw new UnsupportedOperationException("ChartSettings.getFormatOverrides is not available here");
    }
    public ExtensionListData getPrintSettings() {
        throw new UnsupportedOperationException("ChartSettings.getPrintSettings is not available here");
    }
    public void setExtLst(ExtensionListData p0) {
        throw new UnsupportedOperationException("ChartSettings.setExtLst is not available here");
    }
    public void setFormatOverrides(FormatOverridesData p0) {
        throw new UnsupportedOperationException("ChartSettings.setFormatOverrides is not available here");
    }
}
