package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's ColorComponent class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. The colour's kind, channels and preset/scheme/system
 *  values are kept; resolving against a slide's theme is not done here. DEFAULT is the shared unset colour. */
public class ColorComponent {
    public static final ColorComponent DEFAULT = new ColorComponent(null, (Color2) null, null);
    private Color2 colorValue;
    public ColorComponent(ParentObject p0, ColorState p1) {
    }
    public ColorComponent(ParentObject p0, int p1, ColorState p2) {
        this.presetColor = p1;
    }
    public ColorComponent(ParentObject p0, int p1, ColorState p2, boolean p3) {
        this.presetColor = p1;
    }
    public ColorComponent(ParentObject p0, Color2 p1, ColorState p2) {
        this.colorValue = p1;
    }
    private int colorType;
    private float floatB;
    private float floatG;
    private float floatR;
    private float hue;
    private float luminance;
    private int presetColor;
    private float saturation;
    private int schemeColor;
    private int systemColor;
    public void applyPendingChanges() {
        throw new UnsupportedOperationException("ColorComponent.applyPendingChanges is not available here");
    }
    public void copyFormatSilently(ColorComponent p0) {
        throw new UnsupportedOperationException("ColorComponent.copyFormatSilently is not available here");
    }
    public void copyFormatSilently(IColorFormat p0) {
        throw new UnsupportedOperationException("ColorComponent.copyFormatSilently is not available here");
    }
    public void copyFrom(ColorComponent p0) {
        this.colorType = p0.colorType;
        this.colorValue = p0.colorValue;
        this.floatR = p0.floatR;
        this.floatG = p0.floatG;
        this.floatB = p0.floatB;
        this.hue = p0.hue;
        this.saturation = p0.saturation;
        this.luminance = p0.luminance;
        this.presetColor = p0.presetColor;
        this.schemeColor = p0.schemeColor;
        this.systemColor = p0.systemColor;
    }
    public void copyFrom(IColorFormat p0) {
        throw new UnsupportedOperationException("ColorComponent.copyFrom is not available here");
    }
    public byte getB() {
        return getColorValue().getBlue();
    }
    public IColorOperationCollection getColorTransform() {
        throw new UnsupportedOperationException("ColorComponent.getColorTransform is not available here");
    }
    public int getColorType() {
        return this.colorType;
    }
    public Color2 getColorValue() {
        return this.colorValue != null ? this.colorValue : Color2.Empty;
    }
    public float getFloatB() {
        return this.floatB;
    }
    public float getFloatG() {
        return this.floatG;
    }
    public float getFloatR() {
        return this.floatR;
    }
    public byte getG() {
        return getColorValue().getGreen();
    }
    public float getHue() {
        return this.hue;
    }
    public ColorValue getInSlide(IBaseSlide p0) {
        throw new UnsupportedOperationException("ColorComponent.getInSlide is not available here");
    }
    public float getLuminance() {
        return this.luminance;
    }
    public int getPresetColor() {
        return this.presetColor;
    }
    public byte getR() {
        return getColorValue().getRed();
    }
    public Color2 getResolvedColor(IBaseSlide p0, ColorValue p1) {
        throw new UnsupportedOperationException("ColorComponent.getResolvedColor is not available here");
    }
    public ColorValue getRgbValue() {
        throw new UnsupportedOperationException("ColorComponent.getRgbValue is not available here");
    }
    public float getSaturation() {
        return this.saturation;
    }
    public int getSchemeColor() {
        return this.schemeColor;
    }
    public int getSystemColor() {
        return this.systemColor;
    }
    public ColorValue resolveInSlide(IBaseSlide p0, ColorValue p1) {
        throw new UnsupportedOperationException("ColorComponent.resolveInSlide is not available here");
    }
    public ColorValue resolveInSlideWith(IBaseSlide p0, ColorValue p1) {
        throw new UnsupportedOperationException("ColorComponent.resolveInSlideWith is not available here");
    }
    public void setB(byte p0) {
        Color2 c = getColorValue();
        this.colorValue = Color2.fromArgb(c.getAlpha() & 0xFF, c.getRed() & 0xFF, c.getGreen() & 0xFF, p0 & 0xFF);
    }
    public void setColorType(int p0) {
        this.colorType = p0;
    }
    public ColorFormat setColorValue(Color2 p0) {
        throw new UnsupportedOperationException("ColorComponent.setColorValue is not available here");
    }
    public void setFloatB(float p0) {
        this.floatB = p0;
    }
    public void setFloatG(float p0) {
        this.floatG = p0;
    }
    public void setFloatR(float p0) {
        this.floatR = p0;
    }
    public void setG(byte p0) {
        Color2 c = getColorValue();
        this.colorValue = Color2.fromArgb(c.getAlpha() & 0xFF, c.getRed() & 0xFF, p0 & 0xFF, c.getBlue() & 0xFF);
    }
    public void setHue(float p0) {
        this.hue = p0;
    }
    public void setLuminance(float p0) {
        this.luminance = p0;
    }
    public void setPresetColor(int p0) {
        this.presetColor = p0;
    }
    public void setR(byte p0) {
        Color2 c = getColorValue();
        this.colorValue = Color2.fromArgb(c.getAlpha() & 0xFF, p0 & 0xFF, c.getGreen() & 0xFF, c.getBlue() & 0xFF);
    }
    public void setRawColor(Color2 p0) {
        this.colorValue = p0;
    }
    public void setRawFloat(float p0) {
        throw new UnsupportedOperationException("ColorComponent.setRawFloat is not available here");
    }
    public void setRawHue(float p0) {
        throw new UnsupportedOperationException("ColorComponent.setRawHue is not available here");
    }
    public void setRawSaturation(float p0) {
        throw new UnsupportedOperationException("ColorComponent.setRawSaturation is not available here");
    }
    public void setRawType(int p0) {
        this.colorType = p0;
    }
    public void setRawTypeAndColor(int p0, Color2 p1) {
        this.colorType = p0;
        this.colorValue = p1;
    }
    public void setSaturation(float p0) {
        this.saturation = p0;
    }
    public void setSchemeColor(int p0) {
        this.schemeColor = p0;
    }
    public void setSystemColor(int p0) {
        this.systemColor = p0;
    }
    public void updateFromParent(ParentObject p0) {
        throw new UnsupportedOperationException("ColorComponent.updateFromParent is not available here");
    }
    /** The colour's text; the identifier form is not used here. */
    public String toString(int p0) {
        return String.valueOf(getColorValue());
    }
}
