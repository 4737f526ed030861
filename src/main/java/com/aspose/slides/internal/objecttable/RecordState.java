/*
 * Holds the mutable drawing state of record playback: selected pen, blend, font and paths, a
 * transform, palette, colour space, renderer and object table, many numeric settings, and a set of
 * rectangles, points and colours. Reference-typed fields are stored as given and start as null,
 * numeric ones start at 0, and no setter checks ranges. The rectangle, point and colour fields are
 * owned here instead. They are allocated with the object, their setters copy into them, and their
 * getters return the owned instance, so a caller who changes that instance changes the state.
 */
package com.aspose.slides.internal.objecttable;

import com.aspose.slides.internal.metafile5.ItemArray;
import com.aspose.slides.internal.playback.RenderContext;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.emf.LongPair;
import com.aspose.slides.internal.emf.TextMetrics;

public final class RecordState {
    /**
     * This returns the Pen field ifValue, and getStrokeBrush returns the Blend
     * field staticValue. Neither touches the Color2 fields byteSlot and caseSlot, which are
     * reached only through getPenFactory and getFillFactory.
     */
    public final Pen getFillBrush() {
        return this.ifValue;
    }

    /**
     * Stores the caller's Pen itself rather than a copy, unlike the rectangle, point and colour
     * setters further down, so later changes to that Pen are seen through this state.
     */
    public final void setFillBrush(Pen value) {
        this.ifValue = value;
    }

    public final Blend getStrokeBrush() {
        return this.staticValue;
    }

    public final void setStrokeBrush(Blend value) {
        this.staticValue = value;
    }

    private Pen ifValue;

    private Blend staticValue;

    /**
     * This field and the six value fields after it are allocated here, so each copying setter
     * below has a target to write into and the matching getters never return null.
     */
    private Rectangle intSlot = new Rectangle();

    private Color2 byteSlot = new Color2();

    private Color2 caseSlot = new Color2();

    private PointI gotoSlot = new PointI();

    private Rectangle floatSlot = new Rectangle();
    private Rectangle shortSlot = new Rectangle();
    private PointI importSlot = new PointI();
    private long classValue;

    public final long getUnitScale() {
        return this.classValue;
    }

    public final void setUnitScale(long value) {
        this.classValue = value;
    }

    private long superValue;

    public final long getLineJoin() {
        return this.superValue;
    }

    public final void setLineJoin(long value) {
        this.superValue = value;
    }

    private float catchValue;

    public final float getResolution() {
        return this.catchValue;
    }

    public final void setResolution(float value) {
        this.catchValue = value;
    }

    public final Font getFont() {
        return this.switchValue;
    }

    public final void setFont(Font value) {
        this.switchValue = value;
    }

    private int longValue;

    public final int getFontWeight() {
        return this.longValue;
    }

    public final void setFontWeight(int value) {
        this.longValue = value;
    }

    private Font switchValue;

    private Region forValue;

    public final Region getOwnerPath() {
        return this.forValue;
    }

    public final void setOwnerPath(Region value) {
        this.forValue = value;
    }

    private Region newValue;

    public final Region getFillTransform() {
        return this.newValue;
    }

    public final void setFillTransform(Region value) {
        this.newValue = value;
    }

    private long throwValue;

    public final long getDashOffset() {
        return this.throwValue;
    }

    public final void setDashOffset(long value) {
        this.throwValue = value;
    }

    private com.aspose.slides.internal.brush.GraphicsPath doValue;

    public final com.aspose.slides.internal.brush.GraphicsPath getClipPath() {
        return this.doValue;
    }

    public final void setClipPath(com.aspose.slides.internal.brush.GraphicsPath value) {
        this.doValue = value;
    }

    private long elseValue;

    public final long getCompositeMode() {
        return this.elseValue;
    }

    public final void setCompositeMode(long value) {
        this.elseValue = value;
    }

    private ItemArray extendsValue;

    public final ItemArray getPalette() {
        return this.extendsValue;
    }

    public final void setPalette(ItemArray value) {
        this.extendsValue = value;
    }

    private long whileValue;

    public final long getOpacity() {
        return this.whileValue;
    }

    public final void setOpacity(long value) {
        this.whileValue = value;
    }

    private int constValue;

    public final int getLayer() {
        return this.constValue;
    }

    public final void setLayer(int value) {
        this.constValue = value;
    }

    private long breakValue;

    public final long getFillRule() {
        return this.breakValue;
    }

    public final void setFillRule(long value) {
        this.breakValue = value;
    }

    private long charValue;

    public final long getLineCap() {
        return this.charValue;
    }

    public final void setLineCap(long value) {
        this.charValue = value;
    }

    /**
     * getFillColor here, and getStrokeColor, getBlendMode, getClipMode and getFontHint below, use
     * the names ObjectTable calls on its GraphicsState argument; there each such slot holds an
     * object-table index, and 0 stands for no selection.
     */
    private long throwsValue;

    public final long getFillColor() {
        return this.throwsValue;
    }

    public final void setFillColor(long value) {
        this.throwsValue = value;
    }

    private TextMetrics nativeValue;

    public final TextMetrics getTextMetrics() {
        return this.nativeValue;
    }

    public final void setTextMetrics(TextMetrics value) {
        this.nativeValue = value;
    }

    private long defaultValue2;

    public final long getStrokeColor() {
        return this.defaultValue2;
    }

    public final void setStrokeColor(long value) {
        this.defaultValue2 = value;
    }

    private int thisValue;

    public final int getTextAlign() {
        return this.thisValue;
    }

    public final void setTextAlign(int value) {
        this.thisValue = value;
    }

    private long voidValue;

    public final long getBlendMode() {
        return this.voidValue;
    }

    public final void setBlendMode(long value) {
        this.voidValue = value;
    }

    private long doubleValue;

    public final long getClipMode() {
        return this.doubleValue;
    }

    public final void setClipMode(long value) {
        this.doubleValue = value;
    }

    private int finalValue;

    public final int getFontStyle() {
        return this.finalValue;
    }

    public final void setFontStyle(int value) {
        this.finalValue = value;
    }

    /**
     * Held by reference, so entries added or released through this same ObjectTable instance are
     * visible here; ObjectTable.copy gives a separate table with copied entries when one is
     * needed.
     */
    private ObjectTable packageValue;

    public final ObjectTable getObjectTable() {
        return this.packageValue;
    }

    public final void setObjectTable(ObjectTable value) {
        this.packageValue = value;
    }

    /**
     * Typed as Object, so any value is accepted, and a reader must cast it back to whatever type
     * was stored.
     */
    private Object finallyValue;

    public final Object getColorSpace() {
        return this.finallyValue;
    }

    public final void setColorSpace(Object value) {
        this.finallyValue = value;
    }

    private long booleanValue;

    public final long getFontHint() {
        return this.booleanValue;
    }

    public final void setFontHint(long value) {
        this.booleanValue = value;
    }

    private long publicValue;

    public final long getAlphaLevel() {
        return this.publicValue;
    }

    public final void setAlphaLevel(long value) {
        this.publicValue = value;
    }

    private Matrix2 tryValue;

    public final Matrix2 getTransformMatrix() {
        return this.tryValue;
    }

    /**
     * The matrix is shared with the caller, not copied, so changing it in place changes this
     * state's transform.
     */
    public final void setTransformMatrix(Matrix2 value) {
        this.tryValue = value;
    }

    private LongPair returnValue;

    public final LongPair getColorSpaceState() {
        return this.returnValue;
    }

    public final void setColorSpaceState(LongPair value) {
        this.returnValue = value;
    }

    private RenderContext privateValue;

    public final RenderContext getRenderer() {
        return this.privateValue;
    }

    public final void setRenderer(RenderContext value) {
        this.privateValue = value;
    }

    /**
     * Returns the owned point itself: after p = getPenPosition() and a later setPenPosition(q), p
     * holds q's coordinates, because the setter copies into the same object.
     */
    public final PointI getPenPosition() {
        return this.importSlot;
    }

    /**
     * The value must be non-null because copyTo is called on it, and later changes to the argument
     * do not reach this state.
     */
    public final void setViewportRect(Rectangle value) {
        value.copyTo(this.shortSlot);
    }

    public final Rectangle getViewportRect() {
        return this.shortSlot;
    }

    public final Rectangle getWindowRect() {
        return this.floatSlot;
    }

    public final PointI getStrokePosition() {
        return this.gotoSlot;
    }

    /**
     * Color2 counterpart of the byteSlot field.
     */
    public final Color2 getPenFactory() {
        return this.byteSlot;
    }

    public final Color2 getFillFactory() {
        return this.caseSlot;
    }

    /**
     * Writes into gotoSlot, a different point from the one setPenPosition fills, so the stroke and
     * pen positions are tracked separately.
     */
    public final void setStrokePosition(PointI value) {
        value.copyTo(this.gotoSlot);
    }

    public final void setOwnerBounds(Rectangle value) {
        value.copyTo(this.intSlot);
    }

    public final void setPenPosition(PointI value) {
        value.copyTo(this.importSlot);
    }

    /**
     * Copies into caseSlot, which getFillFactory returns; setPenFactory does the same for
     * byteSlot, so the two colours never alias each other or the argument.
     */
    public final void setFillFactory(Color2 value) {
        value.copyTo(this.caseSlot);
    }

    public final void setPenFactory(Color2 value) {
        value.copyTo(this.byteSlot);
    }

    /**
     * Copies into floatSlot, which is kept apart from the viewport rectangle in shortSlot, so
     * setting one never changes the other.
     */
    public final void setWindowRect(Rectangle value) {
        value.copyTo(this.floatSlot);
    }
}
