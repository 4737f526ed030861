package com.aspose.slides;

/** Stand-in for the library's ChartOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ChartOptions {
    public Object getExternalData() {
        throw new UnsupportedOperationException("ChartOptions.getExternalData is not available here");
    }
    public void setRelId(String p0) {
        throw new UnsupportedOperationException("ChartOptions.setRelId is not available here");
    }
    public void setTargetMode(byte p0) {
        throw new UnsupportedOperationException("ChartOptions.setTargetMode is not available here");
    }
    public void setTargetPath(String p0) {
        throw new UnsupportedOperationException("ChartOptions.setTargetPath is not available here");
    }
    public boolean isExtended() {
        throw new UnsupportedOperationException("ChartOptions.isExtended is not available here");
    }
    public ChartFormatFactory getFormatFactory() {
        throw new UnsupportedOperationException("ChartOptions.getFormatFactory is not available here");
    }
}
