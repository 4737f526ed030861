/*
 * Pairs an integer pair with a colour on top of a base record. It has value equality, a hash that
 * extends the inherited one, and a toString listing both values. Both fields are set after
 * construction and stay null until then.
 */
package com.aspose.slides.internal.metafile2;

public class PixelColor extends RecordBase {

    private com.aspose.slides.internal.geometry.IntPair pixel;

    private com.aspose.slides.internal.geometry.RgbaColor color;

    public final com.aspose.slides.internal.geometry.IntPair getPixel() {
        return this.pixel;
    }

    public final void setColor(com.aspose.slides.internal.geometry.RgbaColor value) {
        this.color = value;
    }

    public final void setPixel(com.aspose.slides.internal.geometry.IntPair value) {
        this.pixel = value;
    }

    protected final boolean equalsPixel(PixelColor pixelColor) {
        // Expects a non-null argument, supplied by equals after its type check; null handling for
        // the two fields is left to TypeHelper.areEqual.
        return super.equalsFields(pixelColor) && com.aspose.slides.ms.System.TypeHelper
                .areEqual(this.pixel, pixelColor.pixel)
                && com.aspose.slides.ms.System.TypeHelper.areEqual(this.color, pixelColor.color);
    }

    public PixelColor(RecordHeader baseStructure) {
        super(baseStructure);
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (com.aspose.slides.ms.System.TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (com.aspose.slides.ms.System.TypeHelper.typeOf(obj) != com.aspose.slides.ms.System.TypeHelper.typeOf(this)) {
            return false;
        }
        return equalsPixel((PixelColor) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null pixel or colour contributes 0; with an inherited hash of 1 and both fields null,
        // the result is (397 ^ 0) * 397 ^ 0 = 157609.
        result = (result * 397) ^ ((this.pixel != null) ? this.pixel.hashCode() : 0);
        result = (result * 397) ^ ((this.color != null) ? this.color.hashCode() : 0);
        return result;
    }

    public final com.aspose.slides.internal.geometry.RgbaColor getColor() {
        return this.color;
    }

    @Override
    public String toString() {
        // Each field is placed into the text by the format helper, which also decides how a null
        // field prints.
        return com.aspose.slides.ms.System.StringHelper.format("{0}, Pixel: {1}, Color: {2}",
                super.toString(),
                this.getPixel(),
                this.getColor());
    }
}
