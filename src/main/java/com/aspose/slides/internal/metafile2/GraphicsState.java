/*
 * Bundles a set of drawing-state values on top of a base record: a rectangle, two colour values, a
 * matrix, an image, several int modes and several longs, each with a plain getter and setter.
 * equalsState and hashCode together define value identity over all of these fields plus the
 * inherited ones. blendMode and clipPath are declared at the bottom of the class but take part in
 * both. Callers fill the object through setters after construction, and nothing is validated or
 * derived, so each getter returns exactly what was last stored.
 */
package com.aspose.slides.internal.metafile2;

public class GraphicsState extends RecordBase {
    /**
     * Reference fields here and below stay null until their setters run; hashCode maps a null to
     * 0, and equality leaves null handling to TypeHelper.areEqual.
     */
    private com.aspose.slides.internal.geometry.Rectangle brushState;
    private int textAlign;
    private int alphaMode;
    private int textBaseline;
    private int stateIndex;
    private com.aspose.slides.internal.geometry.RgbaColor fillBrush;
    private int strokeCap;
    private int strokeJoin;
    private com.aspose.slides.internal.emf.Matrix2 transform;
    private com.aspose.slides.internal.geometry.RgbaColor penBrush;
    /**
     * The long fields are compared in full by equalsState but cast to int in hashCode, so only
     * their low 32 bits reach the hash.
     */
    private long flags;
    private long offsetX;
    private long offsetY;
    private long scaleFactor;
    private long fillColorValue;
    private int fillRule;

    public final com.aspose.slides.internal.geometry.RgbaColor getFillBrush() {
        return this.fillBrush;
    }

    public final int getStrokeCap() {
        return this.strokeCap;
    }

    public final com.aspose.slides.internal.geometry.Rectangle getBrushState() {
        return this.brushState;
    }

    public final int getAlphaMode() {
        return this.alphaMode;
    }

    public final int getTextAlign() {
        return this.textAlign;
    }

    public final int getTextBaseline() {
        return this.textBaseline;
    }

    public final void setStrokeCap(int value) {
        this.strokeCap = value;
    }

    public final int getStateIndex() {
        return this.stateIndex;
    }

    public final void setFillRule(int value) {
        this.fillRule = value;
    }

    public final void setBlendMode(int value) {
        this.blendMode = value;
    }

    public final void setTextAlign(int value) {
        this.textAlign = value;
    }

    public final void setTextBaseline(int value) {
        this.textBaseline = value;
    }

    public final void setAlphaMode(int value) {
        this.alphaMode = value;
    }

    public final void setStateIndex(int value) {
        this.stateIndex = value;
    }

    public final void setFillColorValue(long value) {
        this.fillColorValue = value;
    }

    public final void setStrokeJoin(int value) {
        this.strokeJoin = value;
    }

    public final void setFlags(long value) {
        this.flags = value;
    }

    public final void setOffsetY(long value) {
        this.offsetY = value;
    }

    public final void setOffsetX(long value) {
        this.offsetX = value;
    }

    public final void setScaleFactor(long value) {
        this.scaleFactor = value;
    }

    /**
     * Stores the given matrix reference without copying, so changes made to that object through
     * other references show up here; the same holds for the other object setters.
     */
    public final void setTransform(com.aspose.slides.internal.emf.Matrix2 value) {
        this.transform = value;
    }

    public final void setPenBrush(com.aspose.slides.internal.geometry.RgbaColor value) {
        this.penBrush = value;
    }

    public final void setFillBrush(com.aspose.slides.internal.geometry.RgbaColor value) {
        this.fillBrush = value;
    }

    /**
     * Sets the image field declared at the end of the class, which equalsState and hashCode both
     * use as their last term.
     */
    public final void setClipPath(com.aspose.slides.internal.geometry.DibImage value) {
        this.clipPath = value;
    }

    public final void setBrushState(com.aspose.slides.internal.geometry.Rectangle value) {
        this.brushState = value;
    }

    protected final boolean equalsState(GraphicsState graphicsState) {
   // Requires a non-null argument, which equals ensures. Compares inherited fields first, then
   // every local field in declaration order, and stops at the first difference. Any new field must
   // be added here and in hashCode so that equal objects keep hashing alike.
   return super.equalsFields(graphicsState) && com.aspose.slides.ms.System.TypeHelper.areEqual(brushState, graphicsState.brushState) && textAlign == graphicsState.textAlign && alphaMode == graphicsState.alphaMode && textBaseline == graphicsState.textBaseline && stateIndex == graphicsState.stateIndex && com.aspose.slides.ms.System.TypeHelper.areEqual(fillBrush, graphicsState.fillBrush) && strokeCap == graphicsState.strokeCap && strokeJoin == graphicsState.strokeJoin && com.aspose.slides.ms.System.TypeHelper.areEqual(transform, graphicsState.transform) && com.aspose.slides.ms.System.TypeHelper.areEqual(penBrush, graphicsState.penBrush) && flags == graphicsState.flags && offsetX == graphicsState.offsetX && offsetY == graphicsState.offsetY && scaleFactor == graphicsState.scaleFactor && fillColorValue == graphicsState.fillColorValue && fillRule == graphicsState.fillRule && blendMode == graphicsState.blendMode && com.aspose.slides.ms.System.TypeHelper.areEqual(clipPath, graphicsState.clipPath);
    }

    public GraphicsState(final RecordHeader baseStructure) {
        super(baseStructure);
    }

    public final long getScaleFactor() {
        return this.scaleFactor;
    }

    public final long getFillColorValue() {
        return this.fillColorValue;
    }

    public final int getStrokeJoin() {
        return this.strokeJoin;
    }

    public final int getFillRule() {
        return this.fillRule;
    }

    public final int getBlendMode() {
        return this.blendMode;
    }

    public final com.aspose.slides.internal.emf.Matrix2 getTransform() {
        return this.transform;
    }

    public final com.aspose.slides.internal.geometry.DibImage getClipPath() {
        return this.clipPath;
    }

    public final com.aspose.slides.internal.geometry.RgbaColor getPenBrush() {
        return this.penBrush;
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance is never equal to a plain
        // GraphicsState.
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsState((GraphicsState) obj);
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash and, for each field in the same order as equalsState,
        // multiplies by 397 and XORs in the field's hash, with null references contributing 0. For
        // example, an inherited hash of 2 and a null brushState give 2*397 ^ 0 = 794 before
        // textAlign is mixed in.
        int result = super.hashCode();
        result = (result * 397) ^ ((brushState != null) ? brushState.hashCode() : 0);
        result = (result * 397) ^ textAlign;
        result = (result * 397) ^ alphaMode;
        result = (result * 397) ^ textBaseline;
        result = (result * 397) ^ stateIndex;
        result = (result * 397) ^ ((fillBrush != null) ? fillBrush.hashCode() : 0);
        result = (result * 397) ^ strokeCap;
        result = (result * 397) ^ strokeJoin;
        result = (result * 397) ^ ((transform != null) ? transform.hashCode() : 0);
        result = (result * 397) ^ ((penBrush != null) ? penBrush.hashCode() : 0);
        // Only the low 32 bits of each long survive the int cast, so flags 1 and 0x100000001 add
        // the same term.
        result = (result * 397) ^ (int) flags;
        result = (result * 397) ^ (int) offsetX;
        result = (result * 397) ^ (int) offsetY;
        result = (result * 397) ^ (int) scaleFactor;
        result = (result * 397) ^ (int) fillColorValue;
        result = (result * 397) ^ fillRule;
        result = (result * 397) ^ blendMode;
        result = (result * 397) ^ ((clipPath != null) ? clipPath.hashCode() : 0);
        return result;
    }

    public final long getFlags() {
        return this.flags;
    }

    public final long getOffsetX() {
        return this.offsetX;
    }

    public final long getOffsetY() {
        return this.offsetY;
    }
    /**
     * Declared after the methods but included in equalsState and hashCode like every other field.
     */
    private int blendMode;
    private com.aspose.slides.internal.geometry.DibImage clipPath;
}
