/*
 * Every member of this stub throws UnsupportedOperationException, whereas the library's slide
 * background returns its fill format, effect format, type and effective data, and setType changes
 * the type.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's Background class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Background implements ParentObject, IBackground {
    public IEffectFormat getEffectFormat() {
        throw new UnsupportedOperationException("Background.getEffectFormat is not available here");
    }
    public IBackgroundEffectiveData getEffective() {
        throw new UnsupportedOperationException("Background.getEffective is not available here");
    }
    public EffectiveBackground getEffectiveBackground() {
        throw new UnsupportedOperationException("Background.getEffectiveBackground is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("Background.getFillFormat is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("Background.getParent_IPresentationComponent is not available here");
    }
    public Object getStyleColor() {
        throw new UnsupportedOperationException("Background.getStyleColor is not available here");
    }
    public ShapeStyleHolder getStyleHolder() {
        throw new UnsupportedOperationException("Background.getStyleHolder is not available here");
    }
    public Integer getStyleIndex() {
        throw new UnsupportedOperationException("Background.getStyleIndex is not available here");
    }
    public Byte getType() {
        throw new UnsupportedOperationException("Background.getType is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("Background.get_Item is not available here");
    }
    public void setType(byte p0) {
        throw new UnsupportedOperationException("Background.setType is not available here");
    }
}
