/*
 * Groups a render-settings reference with two transform matrices, two regions and a rectangle so
 * they can be held and passed around together. The constructor allocates fresh matrices, regions
 * and rectangle, and leaves only the settings reference null until it is set. The surface,
 * transform, path and bounds methods at the end are aliases that delegate to the plain accessors
 * of the same six fields.
 */
package com.aspose.slides.internal.objecttable;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.render3.RenderSettings;

public class ObjectSlot {
    private RenderSettings sourceValue;

    public final RenderSettings getSourceValue() {
        return this.sourceValue;
    }

    public final void setSourceValue(RenderSettings value) {
        this.sourceValue = value;
    }

    private Matrix2 voidValue;

    public ObjectSlot() {
        this.voidValue = new Matrix2();
        this.floatValue = new Region();
        this.voidSlot = new Matrix2();
        this.floatSlot = new Region();
        // Takes a copy of Rectangle.EMPTY so that copyConstTo writes into this object's own
        // rectangle and never into the shared constant.
        this.constSlot = Rectangle.EMPTY.copy();
    }

    private Region floatValue;

    public final Region getFloatValue() {
        return this.floatValue;
    }

    public final void setFloatValue(Region value) {
        this.floatValue = value;
    }

    private Matrix2 voidSlot;

    public final void setVoidSlot(Matrix2 value) {
        this.voidSlot = value;
    }

    private Region floatSlot;

    public final Region getFloatSlot() {
        return this.floatSlot;
    }

    public final void setFloatSlot(Region value) {
        this.floatSlot = value;
    }

    private Rectangle constSlot;

    public final void setVoidValue(Matrix2 value) {
        this.voidValue = value;
    }

    public final Rectangle getConstSlot() {
        return this.constSlot;
    }

    /**
     * Copies the argument's contents into the existing rectangle instead of replacing it, so a
     * reference obtained earlier from getConstSlot or getBounds sees the new values; the argument
     * must not be null, since copyTo is called on it.
     */
    public final void copyConstTo(Rectangle value) {
        value.copyTo(this.constSlot);
    }

    // The names GraphicsState calls these slots by.
    public final RenderSettings getSurface() {
        return getSourceValue();
    }

    public final void setSurface(RenderSettings value) {
        setSourceValue(value);
    }

    /**
     * Replaces the stored matrix reference; neither this method nor addTransform combines
     * matrices.
     */
    public final void applyTransform(Matrix2 value) {
        setVoidValue(value);
    }

    public final void addTransform(Matrix2 value) {
        setVoidSlot(value);
    }

    public final Region getPath() {
        return getFloatValue();
    }

    public final void appendPath(Region value) {
        setFloatValue(value);
    }

    public final Region getBasePath() {
        return getFloatSlot();
    }

    public final void prependPath(Region value) {
        setFloatSlot(value);
    }

    public final Rectangle getBounds() {
        return getConstSlot();
    }

    public final void setBounds(Rectangle value) {
        copyConstTo(value);
    }
}
