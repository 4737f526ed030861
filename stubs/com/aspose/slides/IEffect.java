package com.aspose.slides;

/** Stand-in for the library's IEffect interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IEffect {
    IBehaviorCollection getBehaviors();
    int getPresetClassType();
    ISequence getSequence();
    int getSubtype();
    ITextAnimation getTextAnimation();
    ITiming getTiming();
    int getType();
    void setBehaviors(IBehaviorCollection p0);
    void setPresetClassType(int p0);
    void setSubtype(int p0);
    void setTiming(ITiming p0);
    void setType(int p0);
}
