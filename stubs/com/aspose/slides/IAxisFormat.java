package com.aspose.slides;

/** Stand-in for the library's IAxisFormat interface (not in the tree): written from its implementer AxisFormat (its overridden
 *  public members) and its callers in com.aspose.slides. */
public interface IAxisFormat {
    IFillFormat getFill();
    ILineFormat getLine();
    IEffectFormat getEffect();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    long getVersion();
}
