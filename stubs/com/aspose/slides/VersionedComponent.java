package com.aspose.slides;

/** Stand-in for the library's VersionedComponent interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface VersionedComponent {
    boolean equals(Object p0);
    default ILineFormat getBorderBottom() { throw new UnsupportedOperationException("VersionedComponent.getBorderBottom is not available here"); }
    default ILineFormat getBorderDiagonalDown() { throw new UnsupportedOperationException("VersionedComponent.getBorderDiagonalDown is not available here"); }
    default ILineFormat getBorderDiagonalUp() { throw new UnsupportedOperationException("VersionedComponent.getBorderDiagonalUp is not available here"); }
    default ILineFormat getBorderLeft() { throw new UnsupportedOperationException("VersionedComponent.getBorderLeft is not available here"); }
    default ILineFormat getBorderRight() { throw new UnsupportedOperationException("VersionedComponent.getBorderRight is not available here"); }
    default ILineFormat getBorderTop() { throw new UnsupportedOperationException("VersionedComponent.getBorderTop is not available here"); }
    default IEffectFormat getEffect() { throw new UnsupportedOperationException("VersionedComponent.getEffect is not available here"); }
    default Object getEffective() { throw new UnsupportedOperationException("VersionedComponent.getEffective is not available here"); }
    default IFillFormat getFill() { throw new UnsupportedOperationException("VersionedComponent.getFill is not available here"); }
    default IFillFormat getFillFormat() { throw new UnsupportedOperationException("VersionedComponent.getFillFormat is not available here"); }
    default ILineFormat getLine() { throw new UnsupportedOperationException("VersionedComponent.getLine is not available here"); }
    IPresentationComponent getParent_IPresentationComponent();
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("VersionedComponent.getParent_Immediate is not available here"); }
    long getVersion();
    int hashCode();
}
