/*
 * Holds a set of small numeric settings, a TransformMatrix-typed pen and a PaletteStyleData-typed
 * brush on top of the record header, and isVisible tests bit 0 of the flags. Each field has a
 * plain setter and getter with no validation. Equality needs matching header fields plus all
 * eleven fields. hashCode folds the same eleven fields into Record's hash in the same order. It
 * has only a copy constructor, so type and flags come from the source record.
 */
package com.aspose.slides.internal.emfplus2;

import com.aspose.slides.internal.brushes.PaletteStyleData;
import com.aspose.slides.internal.brushes.TransformMatrix;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.ShortFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class StateRecord extends BaseRecord {
    private int index;
    private byte level;
    private byte tag;
    private byte mode;
    private TransformMatrix pen;
    private byte style;
    private PaletteStyleData brush;
    private byte shape;
    private byte weight;
    private short width;
    private short height;

    public final void setMode(byte mode) {
        this.mode = mode;
    }

    public final void setStyle(byte style) {
        this.style = style;
    }

    public final byte getMode() {
        return this.mode;
    }

    public final void setPen(TransformMatrix pen) {
        this.pen = pen;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setWeight(byte weight) {
        this.weight = weight;
    }

    public final void setBrush(PaletteStyleData brush) {
        this.brush = brush;
    }

    public final void setWidth(short width) {
        this.width = width;
    }

    public final void setHeight(short height) {
        this.height = height;
    }

    protected final boolean stateEquals(StateRecord other) {
        // The primitive fields are compared with == before the pen and brush are compared through
        // objectEquals.
        return super.fieldsEqual(other) && this.getMode() == other.getMode() && this.getShape() == other.getShape() && this.getStyle() == other.getStyle() && this.getWeight() == other.getWeight() && this.getWidth() == other.getWidth() && this.getHeight() == other.getHeight() && this.getIndex() == other.getIndex() && this.getLevel() == other.getLevel() && this.getTag() == other.getTag() && TypeHelper.objectEquals(this.getPen(), other.getPen()) && TypeHelper.objectEquals(this.getBrush(), other.getBrush());
    }

    public final boolean isVisible() {
        // The mask is 1, so any odd flags value makes this true.
        return this.testFlag(0);
    }

    public StateRecord(Record source) {
        super(source);
    }

    public final byte getShape() {
        return this.shape;
    }

    public final byte getStyle() {
        return this.style;
    }

    public final byte getWeight() {
        return this.weight;
    }

    public final short getWidth() {
        return this.width;
    }

    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        } else if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        } else {
            return TypeHelper.getType(obj) != TypeHelper.getType(this) ? false : this.stateEquals((StateRecord) obj);
        }
    }

    public final TransformMatrix getPen() {
        return this.pen;
    }

    public final short getHeight() {
        return this.height;
    }

    public int hashCode() {
        int hash;
        // Because & binds tighter than ^, this reads (hash * 397) ^ (mode & 255). The mask turns a
        // signed byte such as -1 into 255 before mixing, and the same pattern repeats for shape,
        // style, weight, level and tag.
        hash = super.hashCode() * 397 ^ this.getMode() & 255;
        hash = hash * 397 ^ this.getShape() & 255;
        hash = hash * 397 ^ this.getStyle() & 255;
        hash = hash * 397 ^ this.getWeight() & 255;
        // The short and int fields go through their formatter hash helpers instead of a byte mask.
        hash = hash * 397 ^ ShortFormatter.getHashCode(this.getWidth());
        hash = hash * 397 ^ ShortFormatter.getHashCode(this.getHeight());
        hash = hash * 397 ^ IntFormatter.getHashCode(this.getIndex());
        hash = hash * 397 ^ this.getLevel() & 255;
        hash = hash * 397 ^ this.getTag() & 255;
        // A null pen or brush contributes 0, so a record with both unset still hashes from its
        // scalar fields.
        hash = hash * 397 ^ (this.getPen() != null ? this.getPen().hashCode() : 0);
        hash = hash * 397 ^ (this.getBrush() != null ? this.getBrush().hashCode() : 0);
        return hash;
    }

    public final void setShape(byte shape) {
        this.shape = shape;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setLevel(byte level) {
        this.level = level;
    }

    public final PaletteStyleData getBrush() {
        return this.brush;
    }

    public final byte getLevel() {
        return this.level;
    }

    public final void setTag(byte tag) {
        this.tag = tag;
    }

    public final byte getTag() {
        return this.tag;
    }
}
