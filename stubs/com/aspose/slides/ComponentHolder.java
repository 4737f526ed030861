package com.aspose.slides;

/** Stand-in for the library's ComponentHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ComponentHolder {
    public ComponentCache<IEffectFormat, Object, EffectFormat> getEffectFormatCache() {
        throw new UnsupportedOperationException("ComponentHolder.getEffectFormatCache is not available here");
    }
    public ComponentCache<IShapeFrame, Object, ShapeGeometry> getFrameCache() {
        throw new UnsupportedOperationException("ComponentHolder.getFrameCache is not available here");
    }
    public ComponentCache<ILineFormat, LineFormatModel, LineFormat> getLineFormatCache() {
        throw new UnsupportedOperationException("ComponentHolder.getLineFormatCache is not available here");
    }
    public ComponentCache<IThreeDFormat, Object, ThreeDFormat> getThreeDFormatCache() {
        throw new UnsupportedOperationException("ComponentHolder.getThreeDFormatCache is not available here");
    }
    public void refresh() {
        throw new UnsupportedOperationException("ComponentHolder.refresh is not available here");
    }
}
