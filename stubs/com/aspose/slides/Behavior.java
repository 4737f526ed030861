package com.aspose.slides;

/** Stand-in for the library's Behavior class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Behavior {
    public Behavior(FilterBehaviorData p0) {
    }
    public Behavior() {
    }
    public BehaviorData getBehaviorData() {
        throw new UnsupportedOperationException("Behavior.getBehaviorData is not available here");
    }
}
