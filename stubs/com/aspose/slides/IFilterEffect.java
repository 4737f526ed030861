package com.aspose.slides;

/** Stand-in for the library's IFilterEffect interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IFilterEffect extends IBehavior {
    BehaviorData getEffectData();
    int getReveal();
    int getSubtype();
    int getType();
    void setReveal(int p0);
    void setSubtype(int p0);
    void setType(int p0);
}
