/*
 * Holds a flat set of values for one record, built on a RecordInfo and then filled through
 * setters: sizes, offsets, resolutions, flags, a transform, a palette, a colour space, a clip
 * region, a pen and a brush. Every setter stores its argument without checks, and every getter
 * returns the stored field, so object-valued members are shared with whoever set them.
 * equalsFields and hashCode both cover all 24 fields, in the same order, on top of the base record
 * info. This lets two filled states be compared or used as hash keys.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.ShortRectangle;
import com.aspose.slides.internal.emf2.TransformMatrix;
import com.aspose.slides.ms.System.TypeHelper;

public class EmfRecordState extends RecordBase2 {
    /**
     * The fields mix int and long types. The long ones are cut to int in hashCode, and the int
     * ones are used as they are.
     */
    private long boundsLeft;
    private int flags;
    private int recordSize;
    private int handleCount;
    private TransformMatrix transform;
    private int pixelWidth;
    private long frameSize;
    private ShortRectangle palette;
    private ColorValue colorSpace;
    private long deviceWidth;
    private long deviceHeight;
    private int mapMode;
    private long dpiX;
    private int dpiY;
    private int stride;
    private long offsetX;
    private int offsetY;
    private long bitsPerPixel;
    private long compression;
    private long imageSize;
    /**
     * clipRegion and brush share the CharValue type, and pen uses PackedValue. None of the three
     * is created here, so each stays null until it is set.
     */
    private CharValue clipRegion;
    private PackedValue pen;
    private long headerSize;
    private CharValue brush;

    /**
     * Returns the stored reference itself, so a caller that modifies the returned object changes
     * this state.
     */
    public final PackedValue getPen() {
        return pen;
    }

    public final int getFlags() {
        return flags;
    }

    public final int getRecordSize() {
        return recordSize;
    }

    public final ShortRectangle getPalette() {
        return palette;
    }

    public final int getMapMode() {
        return mapMode;
    }

    public final int getDpiY() {
        return dpiY;
    }

    public final int getStride() {
        return stride;
    }

    /**
     * The setters assign without validation, so negative or out-of-range values are stored as
     * given.
     */
    public final void setFlags(int value) {
        flags = value;
    }

    public final int getOffsetY() {
        return offsetY;
    }

    public final void setHandleCount(int value) {
        handleCount = value;
    }

    public final void setPixelWidth(int value) {
        pixelWidth = value;
    }

    public final void setCompression(long value) {
        compression = value;
    }

    public final void setDpiY(int value) {
        dpiY = value;
    }

    public final void setStride(int value) {
        stride = value;
    }

    public final void setMapMode(int value) {
        mapMode = value;
    }

    public final void setOffsetY(int value) {
        offsetY = value;
    }

    public final void setFrameSize(long value) {
        frameSize = value;
    }

    public final void setRecordSize(int value) {
        recordSize = value;
    }

    public final void setDeviceHeight(long value) {
        deviceHeight = value;
    }

    public final void setBitsPerPixel(long value) {
        bitsPerPixel = value;
    }

    public final void setOffsetX(long value) {
        offsetX = value;
    }

    public final void setHeaderSize(long value) {
        headerSize = value;
    }

    public final void setImageSize(long value) {
        imageSize = value;
    }

    public final void setBoundsLeft(long value) {
        boundsLeft = value;
    }

    public final void setDeviceWidth(long value) {
        deviceWidth = value;
    }

    public final void setPen(PackedValue value) {
        pen = value;
    }

    public final void setBrush(CharValue value) {
        brush = value;
    }

    /**
     * Stores the reference, not a copy. Later changes to the passed matrix show through
     * getTransform and affect equals and hashCode.
     */
    public final void setTransform(TransformMatrix value) {
        transform = value;
    }

    public final void setColorSpace(ColorValue value) {
        colorSpace = value;
    }

    public final void setClipRegion(CharValue value) {
        clipRegion = value;
    }

    public final void setPalette(ShortRectangle value) {
        palette = value;
    }

    /**
     * Object fields are compared with TypeHelper.objectEquals and primitives with ==. Every field
     * compared here is also hashed in hashCode, and the two lists must stay matched. A field
     * hashed but not compared would let equal states hash differently.
     */
    protected final boolean equalsFields(EmfRecordState other) {
        return super.equalsInfo(other)
                && TypeHelper.objectEquals(palette, other.palette)
                && dpiY == other.dpiY
                && mapMode == other.mapMode
                && stride == other.stride
                && offsetY == other.offsetY
                && TypeHelper.objectEquals(pen, other.pen)
                && flags == other.flags
                && recordSize == other.recordSize
                && TypeHelper.objectEquals(transform, other.transform)
                && TypeHelper.objectEquals(colorSpace, other.colorSpace)
                && dpiX == other.dpiX
                && offsetX == other.offsetX
                && imageSize == other.imageSize
                && headerSize == other.headerSize
                && boundsLeft == other.boundsLeft
                && handleCount == other.handleCount
                && pixelWidth == other.pixelWidth
                && frameSize == other.frameSize
                && deviceWidth == other.deviceWidth
                && deviceHeight == other.deviceHeight
                && bitsPerPixel == other.bitsPerPixel
                && compression == other.compression
                && TypeHelper.objectEquals(clipRegion, other.clipRegion)
                && TypeHelper.objectEquals(brush, other.brush);
    }

    /**
     * No field is set here, so numeric fields read 0 and object fields read null until their
     * setters run.
     */
    public EmfRecordState(RecordInfo value) {
        super(value);
    }

    public final long getHeaderSize() {
        return headerSize;
    }

    public final long getBoundsLeft() {
        return boundsLeft;
    }

    public final int getHandleCount() {
        return handleCount;
    }

    public final int getPixelWidth() {
        return pixelWidth;
    }

    public final CharValue getBrush() {
        return brush;
    }

    public final TransformMatrix getTransform() {
        return transform;
    }

    /**
     * Only an object of exactly the same runtime type can be equal, so a subclass instance never
     * matches a plain EmfRecordState.
     */
    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return equalsFields((EmfRecordState) obj);
    }

    public final long getFrameSize() {
        return frameSize;
    }

    public final long getDeviceWidth() {
        return deviceWidth;
    }

    public final ColorValue getColorSpace() {
        return colorSpace;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field as hash * 397 ^ value. A null object
        // contributes 0.
        int hashCode = super.hashCode();
        hashCode = (hashCode * 397) ^ (this.palette != null ? this.palette.hashCode() : 0);
        hashCode = (hashCode * 397) ^ this.dpiY;
        hashCode = (hashCode * 397) ^ this.mapMode;
        hashCode = (hashCode * 397) ^ this.stride;
        hashCode = (hashCode * 397) ^ this.offsetY;
        hashCode = (hashCode * 397) ^ (this.pen != null ? this.pen.hashCode() : 0);
        hashCode = (hashCode * 397) ^ this.flags;
        hashCode = (hashCode * 397) ^ this.recordSize;
        hashCode = (hashCode * 397) ^ (this.transform != null ? this.transform.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.colorSpace != null ? this.colorSpace.hashCode() : 0);
        // Long fields keep only their low 32 bits here, so a dpiX of 0x100000060 contributes the
        // same as 0x60. This can cause collisions, but it never makes equal states hash
        // differently.
        hashCode = (hashCode * 397) ^ (int)this.dpiX;
        hashCode = (hashCode * 397) ^ (int)this.offsetX;
        hashCode = (hashCode * 397) ^ (int)this.imageSize;
        hashCode = (hashCode * 397) ^ (int)this.headerSize;
        hashCode = (hashCode * 397) ^ (int)this.boundsLeft;
        hashCode = (hashCode * 397) ^ this.handleCount;
        hashCode = (hashCode * 397) ^ this.pixelWidth;
        hashCode = (hashCode * 397) ^ (int)this.frameSize;
        hashCode = (hashCode * 397) ^ (int)this.deviceWidth;
        hashCode = (hashCode * 397) ^ (int)this.deviceHeight;
        hashCode = (hashCode * 397) ^ (int)this.bitsPerPixel;
        hashCode = (hashCode * 397) ^ (int)this.compression;
        hashCode = (hashCode * 397) ^ (this.clipRegion != null ? this.clipRegion.hashCode() : 0);
        hashCode = (hashCode * 397) ^ (this.brush != null ? this.brush.hashCode() : 0);
        return hashCode;
    }

    /**
     * dpiX is a long while dpiY is an int, so callers read the two resolutions with different
     * types.
     */
    public final long getDpiX() {
        return dpiX;
    }

    public final void setDpiX(long value) {
        dpiX = value;
    }

    public final long getBitsPerPixel() {
        return bitsPerPixel;
    }

    public final long getOffsetX() {
        return offsetX;
    }

    public final long getCompression() {
        return compression;
    }

    public final long getImageSize() {
        return imageSize;
    }

    public final CharValue getClipRegion() {
        return clipRegion;
    }

    public final long getDeviceHeight() {
        return deviceHeight;
    }
}
