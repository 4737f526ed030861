package com.aspose.slides;

/** Stand-in for the library's AxisInfo class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class AxisInfo extends AxisLayout {
    public Object categoryValues;
    public Object fromLogScale(double p0) {
        throw new UnsupportedOperationException("AxisInfo.fromLogScale is not available here");
    }
}
