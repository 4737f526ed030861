package com.aspose.slides;

/** Stand-in for the library's ColorSchemeData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorSchemeData implements IColorSchemeEffectiveData {
    public ColorSchemeSnapshot snapshot;
    public Object applyWithParent(boolean p0, ParentObject p1, ColorScheme p2) {
        throw new UnsupportedOperationException("ColorSchemeData.applyWithParent is not available here");
    }
    public void copyFrom(ColorSchemeData p0) {
        throw new UnsupportedOperationException("ColorSchemeData.copyFrom is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("ColorSchemeData.flush is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getColorByIndex(byte p0) {
        throw new UnsupportedOperationException("ColorSchemeData.getColorByIndex is not available here");
    }
    public com.aspose.slides.internal.color.Color2 getDark1Color() {
        throw new UnsupportedOperationException("ColorSchemeData.getDark1Color is not available here");
    }
    public String getSchemeName() {
        throw new UnsupportedOperationException("ColorSchemeData.getSchemeName is not available here");
    }
    public boolean isEquivalentTo(ColorSchemeData p0) {
        throw new UnsupportedOperationException("ColorSchemeData.isEquivalentTo is not available here");
    }
}
