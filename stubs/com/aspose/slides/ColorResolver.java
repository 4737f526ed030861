package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ColorResolver class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ColorResolver {
    public ColorResolver(EffectiveFillFormat p0) {
    }
    public ColorResolver(ColorFormat p0) {
    }
    public ColorResolver(PatternFormatData p0) {
    }
    public ColorResolver(LineFillFormatData p0) {
    }
    public ColorResolver(EffectiveBackground p0) {
    }
    public void applyTo(Color2 p0) {
        throw new UnsupportedOperationException("ColorResolver.applyTo is not available here");
    }
    public void assign(Color2 p0) {
        throw new UnsupportedOperationException("ColorResolver.assign is not available here");
    }
    public void copyFrom(ColorResolver p0) {
        throw new UnsupportedOperationException("ColorResolver.copyFrom is not available here");
    }
    public boolean equals(ColorResolver p0) {
        throw new UnsupportedOperationException("ColorResolver.equals is not available here");
    }
    public Color2 getResolvedColor() {
        throw new UnsupportedOperationException("ColorResolver.getResolvedColor is not available here");
    }
    public Color2 getValue() {
        throw new UnsupportedOperationException("ColorResolver.getValue is not available here");
    }
    public void reset(EffectiveBackground p0) {
        throw new UnsupportedOperationException("ColorResolver.reset is not available here");
    }
    public void reset(EffectiveFillFormat p0) {
        throw new UnsupportedOperationException("ColorResolver.reset is not available here");
    }
    public void reset(LineFillFormatData p0) {
        throw new UnsupportedOperationException("ColorResolver.reset is not available here");
    }
    public void reset(PatternFormatData p0) {
        throw new UnsupportedOperationException("ColorResolver.reset is not available here");
    }
    public void resolve(IBaseSlide p0, ContentFormatting p1) {
        throw new UnsupportedOperationException("ColorResolver.resolve is not available here");
    }
    public void resolve(IBaseSlide p0, RenderContext p1) {
        throw new UnsupportedOperationException("ColorResolver.resolve is not available here");
    }
    public void resolve(IBaseSlide p0, ResolveContext p1) {
        throw new UnsupportedOperationException("ColorResolver.resolve is not available here");
    }
    public void resolveFrom(IColorFormat p0, IBaseSlide p1) {
        throw new UnsupportedOperationException("ColorResolver.resolveFrom is not available here");
    }
    public void setColor(Color2 p0) {
        throw new UnsupportedOperationException("ColorResolver.setColor is not available here");
    }
    public ColorFormat setColorFormat(ColorFormat p0) {
        throw new UnsupportedOperationException("ColorResolver.setColorFormat is not available here");
    }
    public void setColorIf(boolean p0, ColorFormat p1) {
        throw new UnsupportedOperationException("ColorResolver.setColorIf is not available here");
    }
}
