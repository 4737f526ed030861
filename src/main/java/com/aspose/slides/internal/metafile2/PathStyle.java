/*
 * Describes a path with a rectangle, start and end offsets, a length and a nested PathData,
 * layered on a base record. Values are set after construction through setters. equalsStyle and
 * hashCode both cover the inherited fields plus these five, so the nested PathData feeds into this
 * object's equality and hash.
 */
package com.aspose.slides.internal.metafile2;

public class PathStyle extends RecordBase {

    private com.aspose.slides.internal.geometry.Rectangle fillStyle;

    private long endOffset;

    private long startOffset;

    private long length;

    /**
     * Shared by reference with whoever called setPathData; later changes to that PathData change
     * this object's equality and hash.
     */
    private PathData pathData;

    public final com.aspose.slides.internal.geometry.Rectangle getFillStyle() {
        return this.fillStyle;
    }

    public final long getEndOffset() {
        return this.endOffset;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }

    public final void setStartOffset(long value) {
        this.startOffset = value;
    }

    public final void setLength(long value) {
        this.length = value;
    }

    public final void setEndOffset(long value) {
        this.endOffset = value;
    }

    public final void setPathData(PathData value) {
        this.pathData = value;
    }

    public final void setFillStyle(com.aspose.slides.internal.geometry.Rectangle value) {
        this.fillStyle = value;
    }

    protected final boolean equalsStyle(PathStyle pathStyle) {
        // Requires a non-null argument, as equals ensures; offsets and length compare as full
        // longs, while fillStyle and pathData go through TypeHelper.areEqual.
        return super.equalsFields(pathStyle) && com.aspose.slides.ms.System.TypeHelper.areEqual(fillStyle, pathStyle.fillStyle) && startOffset == pathStyle.startOffset && endOffset == pathStyle.endOffset && length == pathStyle.length && com.aspose.slides.ms.System.TypeHelper.areEqual(pathData, pathStyle.pathData);
    }

    public PathStyle(RecordHeader baseStructure) {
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
        return equalsStyle((PathStyle) obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 397 and XORs in the next field; a null fillStyle or pathData
        // adds 0, and the longs give only their low 32 bits.
        result = (result * 397) ^ ((fillStyle != null) ? fillStyle.hashCode() : 0);
        result = (result * 397) ^ (int) startOffset;
        result = (result * 397) ^ (int) endOffset;
        result = (result * 397) ^ (int) length;
        result = (result * 397) ^ ((pathData != null) ? pathData.hashCode() : 0);
        return result;
    }

    public final long getLength() {
        return this.length;
    }

    public final PathData getPathData() {
        return this.pathData;
    }
}
