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

/**
 * Mutable per-record state holder. Reference fields start null and numeric fields start 0 until a
 * setter runs. The Rectangle, Color2 and PointI slot fields are created once below and are never
 * reassigned by this class.
 */
public final class RecordState {
    /**
     * Despite its name, this returns the Pen field ifValue, and getCaseSlot returns the Blend
     * field staticValue. Neither touches the Color2 fields byteSlot and caseSlot, which are
     * reached only through getByteColor and getCaseColor.
     */
    public final Pen getByteSlot() {
        return this.ifValue;
    }

    /**
     * The Pen is stored by reference with no copy, and null is accepted. The same holds for every
     * object setter in this class.
     */
    public final void setIfValue(Pen value) {
        this.ifValue = value;
    }

    public final Blend getCaseSlot() {
        return this.staticValue;
    }

    public final void setStaticValue(Blend value) {
        this.staticValue = value;
    }

    private Pen ifValue;

    private Blend staticValue;

    /**
     * These slot objects exist from construction. Their getters never return null, and the copy
     * methods below always write into these same instances.
     */
    private Rectangle intSlot = new Rectangle();

    private Color2 byteSlot = new Color2();

    private Color2 caseSlot = new Color2();

    private PointI gotoSlot = new PointI();

    private Rectangle floatSlot = new Rectangle();
    private Rectangle shortSlot = new Rectangle();
    private PointI importSlot = new PointI();
    private long classValue;

    public final long getClassValue() {
        return this.classValue;
    }

    public final void setClassValue(long value) {
        this.classValue = value;
    }

    private long superValue;

    public final long getSuperValue() {
        return this.superValue;
    }

    public final void setSuperValue(long value) {
        this.superValue = value;
    }

    private float catchValue;

    public final float getCatchValue() {
        return this.catchValue;
    }

    public final void setCatchValue(float value) {
        this.catchValue = value;
    }

    public final Font getSwitchValue() {
        return this.switchValue;
    }

    public final void setSwitchValue(Font value) {
        this.switchValue = value;
    }

    private int longValue;

    public final int getLongValue() {
        return this.longValue;
    }

    public final void setLongValue(int value) {
        this.longValue = value;
    }

    private Font switchValue;

    private Region forValue;

    public final Region getForValue() {
        return this.forValue;
    }

    public final void setForValue(Region value) {
        this.forValue = value;
    }

    private Region newValue;

    public final Region getNewValue() {
        return this.newValue;
    }

    public final void setNewValue(Region value) {
        this.newValue = value;
    }

    private long throwValue;

    public final long getThrowValue() {
        return this.throwValue;
    }

    public final void setThrowValue(long value) {
        this.throwValue = value;
    }

    private com.aspose.slides.internal.brush.GraphicsPath doValue;

    public final com.aspose.slides.internal.brush.GraphicsPath getDoValue() {
        return this.doValue;
    }

    public final void setDoValue(com.aspose.slides.internal.brush.GraphicsPath value) {
        this.doValue = value;
    }

    private long elseValue;

    public final long getElseValue() {
        return this.elseValue;
    }

    public final void setElseValue(long value) {
        this.elseValue = value;
    }

    private ItemArray extendsValue;

    public final ItemArray getExtendsValue() {
        return this.extendsValue;
    }

    public final void setExtendsValue(ItemArray value) {
        this.extendsValue = value;
    }

    private long whileValue;

    public final long getWhileValue() {
        return this.whileValue;
    }

    public final void setWhileValue(long value) {
        this.whileValue = value;
    }

    private int constValue;

    public final int getConstValue() {
        return this.constValue;
    }

    public final void setConstValue(int value) {
        this.constValue = value;
    }

    private long breakValue;

    public final long getBreakValue() {
        return this.breakValue;
    }

    public final void setBreakValue(long value) {
        this.breakValue = value;
    }

    private long charValue;

    public final long getCharValue() {
        return this.charValue;
    }

    public final void setCharValue(long value) {
        this.charValue = value;
    }

    private long throwsValue;

    public final long getThrowsValue() {
        return this.throwsValue;
    }

    public final void setThrowsValue(long value) {
        this.throwsValue = value;
    }

    private TextMetrics nativeValue;

    public final TextMetrics getNativeValue() {
        return this.nativeValue;
    }

    public final void setNativeValue(TextMetrics value) {
        this.nativeValue = value;
    }

    private long defaultValue2;

    public final long getDefaultValue2() {
        return this.defaultValue2;
    }

    public final void setDefaultValue2(long value) {
        this.defaultValue2 = value;
    }

    private int thisValue;

    public final int getThisValue() {
        return this.thisValue;
    }

    public final void setThisValue(int value) {
        this.thisValue = value;
    }

    private long voidValue;

    public final long getVoidValue() {
        return this.voidValue;
    }

    public final void setVoidValue(long value) {
        this.voidValue = value;
    }

    private long doubleValue;

    public final long getDoubleValue() {
        return this.doubleValue;
    }

    public final void setDoubleValue(long value) {
        this.doubleValue = value;
    }

    private int finalValue;

    public final int getFinalValue() {
        return this.finalValue;
    }

    public final void setFinalValue(int value) {
        this.finalValue = value;
    }

    /**
     * The ObjectTable is kept by reference, so changes made through the table are visible through
     * this state, and the reverse.
     */
    private ObjectTable packageValue;

    public final ObjectTable getPackageValue() {
        return this.packageValue;
    }

    public final void setPackageValue(ObjectTable value) {
        this.packageValue = value;
    }

    private Object finallyValue;

    public final Object getFinallyValue() {
        return this.finallyValue;
    }

    public final void setFinallyValue(Object value) {
        this.finallyValue = value;
    }

    private long booleanValue;

    public final long getBooleanValue() {
        return this.booleanValue;
    }

    public final void setBooleanValue(long value) {
        this.booleanValue = value;
    }

    private long publicValue;

    public final long getPublicValue() {
        return this.publicValue;
    }

    public final void setPublicValue(long value) {
        this.publicValue = value;
    }

    private Matrix2 tryValue;

    public final Matrix2 getTryValue() {
        return this.tryValue;
    }

    public final void setTryValue(Matrix2 value) {
        this.tryValue = value;
    }

    private LongPair returnValue;

    public final LongPair getReturnValue() {
        return this.returnValue;
    }

    public final void setReturnValue(LongPair value) {
        this.returnValue = value;
    }

    private RenderContext privateValue;

    public final RenderContext getPrivateValue() {
        return this.privateValue;
    }

    public final void setPrivateValue(RenderContext value) {
        this.privateValue = value;
    }

    /**
     * Slot getters return the live instance, not a copy. Mutating the result changes this state
     * directly.
     */
    public final PointI getImportSlot() {
        return this.importSlot;
    }

    /**
     * The stored slot is passed as the argument to value.copyTo, so the slot keeps its identity
     * and references handed out earlier stay attached to it. A null argument throws
     * NullPointerException.
     */
    public final void copyShortTo(Rectangle value) {
        value.copyTo(this.shortSlot);
    }

    public final Rectangle getShortSlot() {
        return this.shortSlot;
    }

    public final Rectangle getFloatSlot() {
        return this.floatSlot;
    }

    public final PointI getGotoSlot() {
        return this.gotoSlot;
    }

    /**
     * Color2 counterpart of the byteSlot field. It is unrelated to getByteSlot, which returns a
     * Pen.
     */
    public final Color2 getByteColor() {
        return this.byteSlot;
    }

    public final Color2 getCaseColor() {
        return this.caseSlot;
    }

    public final void copyGotoTo(PointI value) {
        value.copyTo(this.gotoSlot);
    }

    public final void copyIntTo(Rectangle value) {
        value.copyTo(this.intSlot);
    }

    public final void copyImportTo(PointI value) {
        value.copyTo(this.importSlot);
    }

    public final void copyCaseTo(Color2 value) {
        value.copyTo(this.caseSlot);
    }

    public final void copyByteTo(Color2 value) {
        value.copyTo(this.byteSlot);
    }

    public final void copyFloatTo(Rectangle value) {
        value.copyTo(this.floatSlot);
    }
}
