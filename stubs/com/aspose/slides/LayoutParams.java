package com.aspose.slides;

import com.aspose.slides.internal.odf.AdjustValue;

/** Stand-in for the library's LayoutParams class (not in the tree): written from its caller SmartArtNode2.applyLayout;
 *  the shape settings a layout node's definition gives its shape. Work that is not plain data says it is not available here. */
public class LayoutParams {
    /** The shape's z-order offset (applyLayout keeps it as the node's depth). */
    public int getDepth() {
        throw new UnsupportedOperationException("LayoutParams.getDepth is not available here");
    }
    /** The shape's rotation in degrees. */
    public double getRotation() {
        throw new UnsupportedOperationException("LayoutParams.getRotation is not available here");
    }
    public boolean isLocked() {
        throw new UnsupportedOperationException("LayoutParams.isLocked is not available here");
    }
    public boolean isMirrored() {
        throw new UnsupportedOperationException("LayoutParams.isMirrored is not available here");
    }
    public boolean isShapeTypeIgnored() {
        throw new UnsupportedOperationException("LayoutParams.isShapeTypeIgnored is not available here");
    }
    public int getShapeType() {
        throw new UnsupportedOperationException("LayoutParams.getShapeType is not available here");
    }
    /** The shape's adjust values (1-based indexes), or null. */
    public AdjustValue[] getAdjustValues() {
        throw new UnsupportedOperationException("LayoutParams.getAdjustValues is not available here");
    }
    /** Whether the definition fills the shape (EffectiveFillFormat then forces no fill). */
    public boolean isFilled() {
        throw new UnsupportedOperationException("LayoutParams.isFilled is not available here");
    }
    /** Whether the definition hides the shape's geometry. */
    public boolean isHidden() {
        throw new UnsupportedOperationException("LayoutParams.isHidden is not available here");
    }
}
