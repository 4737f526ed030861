package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the ImageElement type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ImageElement {
    public ImageElement() {
    }
    public ImageElement(PointF2 a0, SizeF a1, byte[] a2) {
    }
    /** A type nested in the stand-in (its callers name it ImageElement.ElementVisitor). */
    public static class ElementVisitor {
    }
    /** A type nested in the stand-in (its callers name it ImageElement.FormElement). */
    public static class FormElement {
    }
    /** A type nested in the stand-in (its callers name it ImageElement.ImageSource). */
    public static class ImageSource {
        public int getChannelCount() {
            throw new UnsupportedOperationException("ImageSource.getChannelCount is not available here");
        }
        public double getFlags() {
            throw new UnsupportedOperationException("ImageSource.getFlags is not available here");
        }
        public int getMatrix() {
            throw new UnsupportedOperationException("ImageSource.getMatrix is not available here");
        }
        public Object getPaletteData() {
            throw new UnsupportedOperationException("ImageSource.getPaletteData is not available here");
        }
        public String getReference() {
            throw new UnsupportedOperationException("ImageSource.getReference is not available here");
        }
        public Object getTileMode() {
            throw new UnsupportedOperationException("ImageSource.getTileMode is not available here");
        }
        public Object getTransformData() {
            throw new UnsupportedOperationException("ImageSource.getTransformData is not available here");
        }
        public void setBitsPerComponent(int a0) {
            throw new UnsupportedOperationException("ImageSource.setBitsPerComponent is not available here");
        }
        public void setCachedBitmap(Object a0) {
            throw new UnsupportedOperationException("ImageSource.setCachedBitmap is not available here");
        }
        public void setColorSpace(int a0) {
            throw new UnsupportedOperationException("ImageSource.setColorSpace is not available here");
        }
    }
    public Object Length;
    /** A type nested in the stand-in (its callers name it ImageElement.Length). */
    public static class Length {
        public boolean getPrimitiveType() {
            throw new UnsupportedOperationException("Length.getPrimitiveType is not available here");
        }
    }
    public Object LinkShowCodes;
    public Object LinkTypeCodes;
    public Object PreserveAspectRatio;
    /** A type nested in the stand-in (its callers name it ImageElement.PreserveAspectRatio). */
    public static class PreserveAspectRatio {
    }
    /** A type nested in the stand-in (its callers name it ImageElement.ResourceFetcher). */
    public static class ResourceFetcher {
    }
    /** A type nested in the stand-in (its callers name it ImageElement.ResourceRef). */
    public static class ResourceRef {
    }
    public Object dLbls;
    public int getAttributeAs(String a0, int a1, Class<Integer> a2) {
        throw new UnsupportedOperationException("ImageElement.getAttributeAs is not available here");
    }
    public float getAttributeMatching(String a0, float a1, Class<Float> a2, String a3) {
        throw new UnsupportedOperationException("ImageElement.getAttributeMatching is not available here");
    }
    public Object getBaseUrl() {
        throw new UnsupportedOperationException("ImageElement.getBaseUrl is not available here");
    }
    public Object getClipBounds() {
        throw new UnsupportedOperationException("ImageElement.getClipBounds is not available here");
    }
    public int getData() {
        throw new UnsupportedOperationException("ImageElement.getData is not available here");
    }
    public Object getLocation() {
        throw new UnsupportedOperationException("ImageElement.getLocation is not available here");
    }
    public float getOpacity() {
        throw new UnsupportedOperationException("ImageElement.getOpacity is not available here");
    }
    public Object getProperties() {
        throw new UnsupportedOperationException("ImageElement.getProperties is not available here");
    }
    public Object getSize() {
        throw new UnsupportedOperationException("ImageElement.getSize is not available here");
    }
    public String getStyleValue(String a0, String a1) {
        throw new UnsupportedOperationException("ImageElement.getStyleValue is not available here");
    }
    public boolean hasAttribute(String a0) {
        throw new UnsupportedOperationException("ImageElement.hasAttribute is not available here");
    }
    public Object order;
    public void setAttribute(String a0, String a1) {
        throw new UnsupportedOperationException("ImageElement.setAttribute is not available here");
    }
    public void setFlagAttribute(String a0, boolean a1) {
        throw new UnsupportedOperationException("ImageElement.setFlagAttribute is not available here");
    }
    public void setFloatAttribute(String a0, float a1) {
        throw new UnsupportedOperationException("ImageElement.setFloatAttribute is not available here");
    }
    public void setIntAttribute(String a0, int a1) {
        throw new UnsupportedOperationException("ImageElement.setIntAttribute is not available here");
    }
}
