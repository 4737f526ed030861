/*
 * Every getter and setter throws UnsupportedOperationException, so no brush, image, rectangle or
 * fill type can be read or set through this stub.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.RectangleF;

/** Stand-in for the library's FillFormatData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillFormatData {
    public BrushData getBrushRect() {
        throw new UnsupportedOperationException("FillFormatData.getBrushRect is not available here");
    }
    public CachedImage getCachedImage() {
        throw new UnsupportedOperationException("FillFormatData.getCachedImage is not available here");
    }
    public Object getCropInsets() {
        throw new UnsupportedOperationException("FillFormatData.getCropInsets is not available here");
    }
    public RuntimeSettings getFillSettings() {
        throw new UnsupportedOperationException("FillFormatData.getFillSettings is not available here");
    }
    public int getFillSubType() {
        throw new UnsupportedOperationException("FillFormatData.getFillSubType is not available here");
    }
    public int getFillType() {
        throw new UnsupportedOperationException("FillFormatData.getFillType is not available here");
    }
    public PixelFormats getImage() {
        throw new UnsupportedOperationException("FillFormatData.getImage is not available here");
    }
    public FrameRect getImageRect() {
        throw new UnsupportedOperationException("FillFormatData.getImageRect is not available here");
    }
    public int getPictureAlignment() {
        throw new UnsupportedOperationException("FillFormatData.getPictureAlignment is not available here");
    }
    public PictureFillFormat getPictureFillFormat() {
        throw new UnsupportedOperationException("FillFormatData.getPictureFillFormat is not available here");
    }
    public FrameRect getShapeRect() {
        throw new UnsupportedOperationException("FillFormatData.getShapeRect is not available here");
    }
    public ILineFormat getTileInfo() {
        throw new UnsupportedOperationException("FillFormatData.getTileInfo is not available here");
    }
    public void setFillRect(RectangleF p0) {
        throw new UnsupportedOperationException("FillFormatData.setFillRect is not available here");
    }
    public void setImageRect(RectangleF p0) {
        throw new UnsupportedOperationException("FillFormatData.setImageRect is not available here");
    }
}
