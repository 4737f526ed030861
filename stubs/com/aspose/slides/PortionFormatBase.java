package com.aspose.slides;

/** Stand-in for the library's PortionFormatBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PortionFormatBase {
    public PortionFormatBase(ParentObject p0, LineFormat p1, FillFormat p2, LineFormat p3, FillFormat p4, EffectFormat p5, ColorFormat p6, IChartRenderContext p7) {
    }
    public PortionFormatBase() {
    }
}
