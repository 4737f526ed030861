package com.aspose.slides;

/** Stand-in for the library's AxisInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AxisInfo {
    public Object categoryValues;
    public double fromLogScale(double p0) {
        throw new UnsupportedOperationException("AxisInfo.fromLogScale is not available here");
    }
}
