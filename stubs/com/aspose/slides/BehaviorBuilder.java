package com.aspose.slides;

import com.aspose.slides.internal.odf.CommonBehavior;
import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's BehaviorBuilder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BehaviorBuilder {
    public static void getBehaviorTarget(IBehavior p0, Object p1, CommonBehavior[] p2) {
        throw new UnsupportedOperationException("BehaviorBuilder.getBehaviorTarget is not available here");
    }
    public static void loadBehavior(IBehavior p0, NamedValue p1, AudioResolver p2) {
        throw new UnsupportedOperationException("BehaviorBuilder.loadBehavior is not available here");
    }
}
