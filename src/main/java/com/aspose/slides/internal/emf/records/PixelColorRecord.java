/*
 * Record pairing an Item pixel with a ColorValue colour on top of RecordBase2. sameAs checks the
 * base info through equalsInfo, then each field through TypeHelper.areEqual. hashCode adds each
 * field's own hash, or 0 when the field is null, after the base hash. toString lists both fields
 * after the base text.
 */
package com.aspose.slides.internal.emf.records;

public class PixelColorRecord extends RecordBase2 {
    private com.aspose.slides.internal.graphics2.Item pixel;
    private com.aspose.slides.internal.graphics2.ColorValue color;

    public final com.aspose.slides.internal.graphics2.Item getPixel() {
        return pixel;
    }

    public final void setColor(com.aspose.slides.internal.graphics2.ColorValue color) {
        this.color = color;
    }

    public final void setPixel(com.aspose.slides.internal.graphics2.Item pixel) {
        this.pixel = pixel;
    }

    /**
     * pixel is compared before color, the same order hashCode folds them in.
     */
    protected final boolean sameAs(PixelColorRecord other) {
        return super.equalsInfo(other)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(this.pixel, other.pixel)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(this.color, other.color);
    }

    public PixelColorRecord(RecordInfo ri) {
        super(ri);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this)) {
            return false;
        }
        return sameAs((PixelColorRecord) obj);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // A null field adds 0, so with both fields null the result is the base hash times 397
        // times 397, in 32-bit arithmetic.
        hash = (hash * 397) ^ ((this.pixel != null) ? this.pixel.hashCode() : 0);
        hash = (hash * 397) ^ ((this.color != null) ? this.color.hashCode() : 0);
        return hash;
    }

    public final com.aspose.slides.internal.graphics2.ColorValue getColor() {
        return color;
    }

    @Override
    public String toString() {
        // Each field is passed to the formatter as an object, so its text depends on that type's
        // own string form.
        return com.aspose.slides.ms.System.StringHelper.format(
                "{0}, Pixel: {1}, Color: {2}",
                super.toString(),
                this.getPixel(),
                this.getColor());
    }
}
