package com.aspose.slides;

/** Stand-in for the library's VersionedComponent interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface VersionedComponent {
    ILineFormat getBorderBottom();
    ILineFormat getBorderDiagonalDown();
    ILineFormat getBorderDiagonalUp();
    ILineFormat getBorderLeft();
    ILineFormat getBorderRight();
    ILineFormat getBorderTop();
    IEffectFormat getEffect();
    Object getEffective();
    IFillFormat getFill();
    IFillFormat getFillFormat();
    ILineFormat getLine();
    IPresentationComponent getParent_IPresentationComponent();
    ParentObject getParent_Immediate();
    long getVersion();
}
