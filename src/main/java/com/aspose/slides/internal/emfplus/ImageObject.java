/*
 * Record describing an image draw through an image-attributes id, a RectangleBase rectangle, a
 * float source rectangle and a source unit code. Bit 14 of the flags marks compressed data, and
 * the low flags byte is exposed as the object id. Instances are built only from an existing
 * header, since no other constructor is declared. Equality compares just these four fields; header
 * fields take no part.
 */
package com.aspose.slides.internal.emfplus;

import com.aspose.slides.internal.emfdata.RectangleBase;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.emfplusenums.GraphicsUnit;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ImageObject extends SizedRecordBase
{
    private long imageAttributesId;
    private RectangleF srcRect;
    private RectangleBase rectData;
    private int srcUnit;
    
    public final void setImageAttributesId(final long imageAttributesId) {
        this.imageAttributesId = imageAttributesId;
    }
    
    public final void setSrcUnit(final int srcUnit) {
        this.srcUnit = srcUnit;
    }
    
    public final void setSrcRect(final RectangleF srcRect) {
        this.srcRect = srcRect;
    }
    
    public final boolean isCompressed() {
        return this.isFlagSet(14);
    }
    
    public final void setRectData(final RectangleBase rectData) {
        this.rectData = rectData;
    }
    
    protected final boolean equalsImage(final ImageObject imageObject) {
        return this.imageAttributesId == imageObject.imageAttributesId && ObjectHelper.areEqual(this.rectData, imageObject.rectData) && ObjectHelper.areEqual(this.srcRect, imageObject.srcRect) && this.srcUnit == imageObject.srcUnit;
    }
    
    public ImageObject(final EmfPlusRecordHeader emfPlusRecordHeader) {
        super(emfPlusRecordHeader);
    }
    
    public final long getImageAttributesId() {
        return this.imageAttributesId;
    }
    
    public final RectangleBase getRectData() {
        return this.rectData;
    }
    
    public final RectangleF getSrcRect() {
        return this.srcRect;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (ObjectHelper.referenceEquals(null, o)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, o)) {
            return true;
        }
        // The exact-type check runs first, so equalsImage only ever receives an instance of the
        // same class.
        if (ObjectHelper.getType(o) != ObjectHelper.getType(this)) {
            return false;
        }
        return this.equalsImage((ImageObject)o);
    }
    
    public final int getSrcUnit() {
        return this.srcUnit;
    }
    
    @Override
    public int hashCode() {
        // The 64-bit id is cast to int, keeping its low 32 bits, so ids that differ only above bit
        // 31 hash alike; each null rectangle contributes 0.
        return ((((int)this.imageAttributesId * 397 ^ ((this.rectData != null) ? this.rectData.hashCode() : 0)) * 397 ^ ((this.srcRect != null) ? this.srcRect.hashCode() : 0)) * 397 ^ this.srcUnit);
    }
    
    /**
     * The object id is not stored; it is the low flags byte, so any change to that byte changes
     * it.
     */
    public final byte getObjectId() {
        return this.getTypeByte();
    }
    
    public String toString() {
        // The source unit is printed by its GraphicsUnit enum name.
        return StringHelper.format("{0}, Compressed: {1}, ObjectId: {2}, ImageAttributesId: {3}, RectData: {4}, SrcRect: {5}, SrcUnit: {6}", super.toString(), this.isCompressed(), this.getObjectId(), this.getImageAttributesId(), this.getRectData(), this.getSrcRect(), EnumHelper.getName(GraphicsUnit.class, this.getSrcUnit()));
    }
}
