/*
 * Record bundling eighteen values on top of RecordBase2: int and long numbers, two ColorValue
 * fields (pen and font), a CharValue brush, a ShortRectangle tag and a TransformMatrix offset.
 * Each value has a plain setter and getter. equals filters out null, same-reference and other-type
 * cases before sameAs, which checks the base info through equalsInfo and then every field.
 * hashCode folds every field into the base hash in the order sameAs compares them, using each
 * object field's own hash or 0 when null, and casting long fields to int.
 */
package com.aspose.slides.internal.emf.records;

public class StyleRecord extends RecordBase2 {
    private long lowBound;
    private int weight;
    private com.aspose.slides.internal.graphics2.ColorValue pen;
    private int style;
    private int alignment;
    private int count;
    /**
     * Written by setOffset and read by getOffset; the field name differs from the accessor names.
     */
    private com.aspose.slides.internal.emf2.TransformMatrix offset16;
    private com.aspose.slides.internal.graphics2.CharValue brush;
    private com.aspose.slides.internal.graphics2.ShortRectangle tag;
    private com.aspose.slides.internal.graphics2.ColorValue font;
    /**
     * Written by setSize2 and read by getSize4; both names refer to this one field.
     */
    private int size4;
    private long left;
    private int top;
    private int right;
    private long bottom;
    private long width;
    private long origin;
    private int height;

    public final com.aspose.slides.internal.graphics2.ColorValue getPen() {
        return pen;
    }

    public final int getWeight() {
        return weight;
    }

    public final com.aspose.slides.internal.graphics2.ShortRectangle getTag() {
        return tag;
    }

    public final int getSize4() {
        return size4;
    }

    public final int getTop() {
        return top;
    }

    public final int getRight() {
        return right;
    }

    public final void setWeight(int value) {
        weight = value;
    }

    public final int getHeight() {
        return height;
    }

    public final void setAlignment(int value) {
        alignment = value;
    }

    public final void setCount(int value) {
        count = value;
    }

    public final void setTop(int value) {
        top = value;
    }

    public final void setRight(int value) {
        right = value;
    }

    /**
     * Despite its name, this setter writes size4, the value that getSize4 returns.
     */
    public final void setSize2(int value) {
        size4 = value;
    }

    public final void setHeight(int value) {
        height = value;
    }

    public final void setLowBound(long value) {
        lowBound = value;
    }

    public final void setStyle(int value) {
        style = value;
    }

    public final void setLeft(long value) {
        left = value;
    }

    public final void setWidth(long value) {
        width = value;
    }

    public final void setBottom(long value) {
        bottom = value;
    }

    public final void setOrigin(long value) {
        origin = value;
    }

    public final void setOffset(com.aspose.slides.internal.emf2.TransformMatrix value) {
        offset16 = value;
    }

    public final void setFont(com.aspose.slides.internal.graphics2.ColorValue value) {
        font = value;
    }

    public final void setPen(com.aspose.slides.internal.graphics2.ColorValue value) {
        pen = value;
    }

    public final void setBrush(com.aspose.slides.internal.graphics2.CharValue value) {
        brush = value;
    }

    public final void setTag(com.aspose.slides.internal.graphics2.ShortRectangle value) {
        tag = value;
    }

    /**
     * Object fields go through TypeHelper.areEqual and number fields through ==. The chain stops
     * at the first mismatch, so a difference in tag is found before any number is read. A new
     * field must be added here and in hashCode alike.
     */
    protected final boolean sameAs(StyleRecord other) {
        return super.equalsInfo(other)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(tag, other.tag)
                && top == other.top
                && size4 == other.size4
                && right == other.right
                && height == other.height
                && com.aspose.slides.ms.System.TypeHelper.areEqual(pen, other.pen)
                && weight == other.weight
                && style == other.style
                && com.aspose.slides.ms.System.TypeHelper.areEqual(offset16, other.offset16)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(font, other.font)
                && left == other.left
                && bottom == other.bottom
                && width == other.width
                && origin == other.origin
                && lowBound == other.lowBound
                && alignment == other.alignment
                && count == other.count
                && com.aspose.slides.ms.System.TypeHelper.areEqual(brush, other.brush);
    }

    /**
     * Passes the info to RecordBase2. Until the setters run, numbers are 0 and object fields are
     * null, so a fresh record's hash is the base hash run through eighteen multiply-by-397 steps
     * with zero terms.
     */
    public StyleRecord(RecordInfo info) {
        super(info);
    }

    public final long getOrigin() {
        return origin;
    }

    public final long getLowBound() {
        return lowBound;
    }

    public final int getStyle() {
        return style;
    }

    public final int getAlignment() {
        return alignment;
    }

    public final int getCount() {
        return count;
    }

    public final com.aspose.slides.internal.emf2.TransformMatrix getOffset() {
        return offset16;
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        // Only an object of the same reported type reaches the cast to StyleRecord below.
        if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((StyleRecord) obj);
    }

    public final com.aspose.slides.internal.graphics2.CharValue getBrush() {
        return brush;
    }

    public final com.aspose.slides.internal.graphics2.ColorValue getFont() {
        return font;
    }

    @Override
    public int hashCode() {
        // int fields join the hash directly. The long fields (left, bottom, width, origin,
        // lowBound) are cast to int first, keeping their low 32 bits.
        int hash = super.hashCode();
        hash = (hash * 397) ^ ((tag != null) ? tag.hashCode() : 0);
        hash = (hash * 397) ^ top;
        hash = (hash * 397) ^ size4;
        hash = (hash * 397) ^ right;
        hash = (hash * 397) ^ height;
        hash = (hash * 397) ^ ((pen != null) ? pen.hashCode() : 0);
        hash = (hash * 397) ^ weight;
        hash = (hash * 397) ^ style;
        hash = (hash * 397) ^ ((offset16 != null) ? offset16.hashCode() : 0);
        hash = (hash * 397) ^ ((font != null) ? font.hashCode() : 0);
        // For example, a left of 0x100000000 casts to 0 and adds nothing, though sameAs still
        // tells it apart from 0.
        hash = (hash * 397) ^ (int) left;
        hash = (hash * 397) ^ (int) bottom;
        hash = (hash * 397) ^ (int) width;
        hash = (hash * 397) ^ (int) origin;
        hash = (hash * 397) ^ (int) lowBound;
        hash = (hash * 397) ^ alignment;
        hash = (hash * 397) ^ count;
        hash = (hash * 397) ^ ((brush != null) ? brush.hashCode() : 0);
        return hash;
    }

    public final long getBottom() {
        return bottom;
    }

    public final long getLeft() {
        return left;
    }

    public final long getWidth() {
        return width;
    }
}
