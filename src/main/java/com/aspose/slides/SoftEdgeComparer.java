/*
 * Compares soft-edge effects by radius only: two effects are equal when areEqual holds for their
 * radii, and the hash is the radius hash shifted by a fixed constant. A shared instance is
 * exposed.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DoubleHelper;

class SoftEdgeComparer extends EqualityComparerBase<ISoftEdge, SoftEdgeComparer> {

    public static final SoftEdgeComparer instance = new SoftEdgeComparer();

    @Override
    public int computeHash(ISoftEdge softEdge) {
        return DoubleHelper.hashDouble(softEdge.getRadius()) - 324743029;
    }

    @Override
    public boolean isEqual(ISoftEdge a, ISoftEdge b) {
        return ExceptionHandler.areEqual(a.getRadius(), b.getRadius());
    }
}
