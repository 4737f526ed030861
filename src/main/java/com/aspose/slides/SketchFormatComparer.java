/*
 * Equality comparer for sketch formats, shared through INSTANCE, that treats two formats as equal
 * when their sketch type, sketch key and geometry index all match; the rest of the geometry data
 * is not compared.
 */
package com.aspose.slides;

class SketchFormatComparer extends EqualityComparerBase<ISketchFormat, SketchFormatComparer> {
    public static final SketchFormatComparer INSTANCE = new SketchFormatComparer();

    @Override
    public int getHashCode(ISketchFormat sketchFormat) {
        // Mixes type, key and geometry index with wrapping int arithmetic over the same fields
        // areEqual checks; the casts require SketchFormat instances.
        return ((((com.aspose.slides.ms.System.Enums.hashCode(sketchFormat.getSketchType()) - 324743029) * 486187739) + com.aspose.slides.ms.System.LongFormatter.hashOf(((SketchFormat) sketchFormat).getSketchKey())) * 486187739) + com.aspose.slides.ms.System.Enums.hashCode(((SketchFormat) sketchFormat).getSketchData().getIndex());
    }

    @Override
    public boolean areEqual(ISketchFormat format, ISketchFormat format2) {
        if (format.getSketchType() == format2.getSketchType()) {
            SketchFormat format1 = (SketchFormat) format;
            long value = format1.getSketchKey();
            SketchFormat format3 = (SketchFormat) format2;
            return value == format3.getSketchKey() && format1.getSketchData().getIndex() == format3.getSketchData().getIndex();
        }
        return false;
    }
}
