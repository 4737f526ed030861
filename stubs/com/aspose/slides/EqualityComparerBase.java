package com.aspose.slides;

/** Stand-in for the library's EqualityComparerBase class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class EqualityComparerBase<T,U> {
    public boolean areEqual(IBlur p0, IBlur p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.areEqual is not available here");
    }
    public boolean areEqual(IGlow p0, IGlow p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.areEqual is not available here");
    }
    public boolean areEqual(IOuterShadow p0, IOuterShadow p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.areEqual is not available here");
    }
    public boolean areEqual(ISketchFormat p0, ISketchFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.areEqual is not available here");
    }
    public boolean areEqual(ShapeGeometry p0, ShapeGeometry p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.areEqual is not available here");
    }
    public int calcHashCode(IInnerShadow p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.calcHashCode is not available here");
    }
    public int computeHash(ILightRig p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(ILineFillFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(ILineFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(IOuterShadow p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(IParagraphFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(IPatternFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(IPortionFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(IShapeBevel p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(ISoftEdge p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHash(IThreeDFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHash is not available here");
    }
    public int computeHashCode(IBlur p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.computeHashCode is not available here");
    }
    public boolean equalEffects(IEffectFormat p0, IEffectFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equalEffects is not available here");
    }
    public boolean equals(IFillFormat p0, IFillFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equals is not available here");
    }
    public boolean equals(IFontData p0, IFontData p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equals is not available here");
    }
    public boolean equals(IHyperlink p0, IHyperlink p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equals is not available here");
    }
    public boolean equals(ILineFormat p0, ILineFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equals is not available here");
    }
    public boolean equalsFormat(ILineFillFormat p0, ILineFillFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equalsFormat is not available here");
    }
    public boolean equalsFormat(ILineFormat p0, ILineFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equalsFormat is not available here");
    }
    public boolean equalsFormat(IPatternFormat p0, IPatternFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.equalsFormat is not available here");
    }
    public int getHashCode(IFillFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.getHashCode is not available here");
    }
    public int getHashCode(IGlow p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.getHashCode is not available here");
    }
    public int getHashCode(ISketchFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.getHashCode is not available here");
    }
    public int getHashCode(ShapeGeometry p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.getHashCode is not available here");
    }
    public int hashCodeOf(IHyperlink p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashCodeOf is not available here");
    }
    public int hashCodeOf(IHyperlinkContainer p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashCodeOf is not available here");
    }
    public int hashEffects(IEffectFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashEffects is not available here");
    }
    public Object hashElement(IFillFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashElement is not available here");
    }
    public Object hashElement(IFontData p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashElement is not available here");
    }
    public Object hashElement(ILineFormat p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashElement is not available here");
    }
    public int hashOf(IHyperlink p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashOf is not available here");
    }
    public static int hashOf(IPPImage p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashOf is not available here");
    }
    public int hashOf(Object p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashOf is not available here");
    }
    public static int hashOf(String p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashOf is not available here");
    }
    public static Object hashOfNullable(Object p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashOfNullable is not available here");
    }
    public int hashPicture(ISlidesPicture p0) {
        throw new UnsupportedOperationException("EqualityComparerBase.hashPicture is not available here");
    }
    public boolean isEqual(IFillFormat p0, IFillFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(IHyperlink p0, IHyperlink p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(IHyperlinkContainer p0, IHyperlinkContainer p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(IInnerShadow p0, IInnerShadow p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(ILightRig p0, ILightRig p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(IParagraphFormat p0, IParagraphFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(IPortionFormat p0, IPortionFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(ISoftEdge p0, ISoftEdge p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqual(IThreeDFormat p0, IThreeDFormat p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqual is not available here");
    }
    public boolean isEqualBevel(IShapeBevel p0, IShapeBevel p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.isEqualBevel is not available here");
    }
    public boolean picturesEqual(ISlidesPicture p0, ISlidesPicture p1) {
        throw new UnsupportedOperationException("EqualityComparerBase.picturesEqual is not available here");
    }
}
