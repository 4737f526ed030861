package com.aspose.slides;

/** Stand-in for the library's Behavior class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the base of the animation behaviours: keeps the accumulate and additive settings (-1: not defined) and the timing;
 *  work that is not plain data says it is not available here. */
public class Behavior implements IBehavior {
    private byte accumulate = -1;
    private byte additive = -1;
    private final Timing timing = new Timing();
    public Behavior(FilterBehaviorData p0) {
    }
    public Behavior() {
    }
    public BehaviorData getBehaviorData() {
        throw new UnsupportedOperationException("Behavior.getBehaviorData is not available here");
    }
    public byte getAccumulate() {
        return accumulate;
    }
    public void setAccumulate(byte value) {
        accumulate = value;
    }
    public byte getAdditive() {
        return additive;
    }
    public void setAdditive(byte value) {
        additive = value;
    }
    public Timing getTiming() {
        return timing;
    }
}
