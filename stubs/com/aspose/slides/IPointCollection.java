package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;

/** Stand-in for the library's IPointCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the animation points, walked in order (PointCollectionIO). */
public interface IPointCollection extends IGenericEnumerable<IPoint> {
}
