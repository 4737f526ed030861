package com.aspose.slides;

/** Stand-in for the library's id counter of an animation sequence: written from its callers in com.aspose.slides
 *  (AnimationEffectWriter); plain data only. */
public class SequenceIdCounter {
    private int maxId;
    public int getMaxId() { return maxId; }
    public void setMaxId(int value) { maxId = value; }
}
