package com.aspose.slides.internal.records;

/** Stand-in for the library's record group of one time node's behavior (not in the tree): written from its caller
 *  TimeNodeWriter, which writes its start and end values, its start and end conditions and its auto-reverse flag
 *  into a time node. */
public class BehaviorGroup {
    public Object getStartValues() {
        throw new UnsupportedOperationException("BehaviorGroup.getStartValues is not available here");
    }
    public Object getEndValues() {
        throw new UnsupportedOperationException("BehaviorGroup.getEndValues is not available here");
    }
    public Object getStartConditions() {
        throw new UnsupportedOperationException("BehaviorGroup.getStartConditions is not available here");
    }
    public Object getEndConditions() {
        throw new UnsupportedOperationException("BehaviorGroup.getEndConditions is not available here");
    }
    public boolean isAutoReverse() {
        throw new UnsupportedOperationException("BehaviorGroup.isAutoReverse is not available here");
    }
}
