/*
 * Takes the place of the public ThreeDFormat of a shape, effect style or text frame, but its
 * constructors keep nothing of the owner they are given, and every method except the
 * changeDelegate field throws UnsupportedOperationException. The library's class instead returns
 * the shape's bevels, camera, light rig, material, depth, extrusion and contour settings.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's ThreeDFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ThreeDFormat implements IThreeDFormat, ParentObject {
    public static final com.aspose.slides.internal.runtime.Event<ThreeDFormatChangedHandler> changeDelegate =
            new com.aspose.slides.internal.runtime.Event<ThreeDFormatChangedHandler>();
    public ThreeDFormat(Shape p0) {
    }
    public ThreeDFormat(EffectStyle p0) {
    }
    public ThreeDFormat(TextFrameFormatImpl p0) {
    }
    public void clear() {
        throw new UnsupportedOperationException("ThreeDFormat.clear is not available here");
    }
    public void copyFrom(IThreeDFormat p0) {
        throw new UnsupportedOperationException("ThreeDFormat.copyFrom is not available here");
    }
    public void do__5(IThreeDFormat p0) {
        throw new UnsupportedOperationException("ThreeDFormat.do__5 is not available here");
    }
    public boolean do__7(boolean p0) {
        throw new UnsupportedOperationException("ThreeDFormat.do__7 is not available here");
    }
    /** The backdrop settings as ThreeDFormatEffectiveData reads them: visibility, intensity and scene. */
    public static class Backdrop {
        public boolean isVisible() {
            throw new UnsupportedOperationException("ThreeDFormat.Backdrop.isVisible is not available here");
        }
        public float getIntensity() {
            throw new UnsupportedOperationException("ThreeDFormat.Backdrop.getIntensity is not available here");
        }
        public IBackdrop3DScene getScene() {
            throw new UnsupportedOperationException("ThreeDFormat.Backdrop.getScene is not available here");
        }
    }
    public Backdrop getBackdrop() {
        throw new UnsupportedOperationException("ThreeDFormat.getBackdrop is not available here");
    }
    public IShapeBevel getBevelBottom() {
        throw new UnsupportedOperationException("ThreeDFormat.getBevelBottom is not available here");
    }
    public int getBevelBottomType() {
        throw new UnsupportedOperationException("ThreeDFormat.getBevelBottomType is not available here");
    }
    public IShapeBevel getBevelTop() {
        throw new UnsupportedOperationException("ThreeDFormat.getBevelTop is not available here");
    }
    public int getBevelTopType() {
        throw new UnsupportedOperationException("ThreeDFormat.getBevelTopType is not available here");
    }
    public Camera getCamera() {
        throw new UnsupportedOperationException("ThreeDFormat.getCamera is not available here");
    }
    public int getCameraPresetType() {
        throw new UnsupportedOperationException("ThreeDFormat.getCameraPresetType is not available here");
    }
    public IColorFormat getContourColor() {
        throw new UnsupportedOperationException("ThreeDFormat.getContourColor is not available here");
    }
    public Double getContourWidth() {
        throw new UnsupportedOperationException("ThreeDFormat.getContourWidth is not available here");
    }
    public Double getDepth() {
        throw new UnsupportedOperationException("ThreeDFormat.getDepth is not available here");
    }
    /**
     * The library's getEffectiveData returns the 3D settings with inherited values resolved, while
     * this stub throws instead of building them.
     */
    public ThreeDFormatEffectiveData getEffectiveData() {
        throw new UnsupportedOperationException("ThreeDFormat.getEffectiveData is not available here");
    }
    public Object getExtrusion() {
        throw new UnsupportedOperationException("ThreeDFormat.getExtrusion is not available here");
    }
    public IColorFormat getExtrusionColor() {
        throw new UnsupportedOperationException("ThreeDFormat.getExtrusionColor is not available here");
    }
    public Double getExtrusionHeight() {
        throw new UnsupportedOperationException("ThreeDFormat.getExtrusionHeight is not available here");
    }
    public FlatTextSettings getFlatTextSettings() {
        throw new UnsupportedOperationException("ThreeDFormat.getFlatTextSettings is not available here");
    }
    public LightRig getLightRig() {
        throw new UnsupportedOperationException("ThreeDFormat.getLightRig is not available here");
    }
    public int getLightRigType() {
        throw new UnsupportedOperationException("ThreeDFormat.getLightRigType is not available here");
    }
    public int getMaterial() {
        throw new UnsupportedOperationException("ThreeDFormat.getMaterial is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("ThreeDFormat.getParent_IPresentationComponent is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("ThreeDFormat.getVersion is not available here");
    }
    public IPPImage get_Item(int p0) {
        throw new UnsupportedOperationException("ThreeDFormat.get_Item is not available here");
    }
    public boolean hasProperties(boolean p0) {
        throw new UnsupportedOperationException("ThreeDFormat.hasProperties is not available here");
    }
    public void setEffectiveData(IThreeDFormatEffectiveData p0) {
        throw new UnsupportedOperationException("ThreeDFormat.setEffectiveData is not available here");
    }
}
