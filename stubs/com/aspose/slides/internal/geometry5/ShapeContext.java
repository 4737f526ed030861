package com.aspose.slides.internal.geometry5;

import com.aspose.slides.IShape;

/** Stand-in for the ShapeContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ShapeContext {
    public ShapeContext() {
    }
    public ShapeContext(Object a0, Object a1) {
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.IAudio). */
    public static class IAudio {
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.IShape). */
    public static class IShape {
        public Object getFillFormat() {
            throw new UnsupportedOperationException("IShape.getFillFormat is not available here");
        }
        public double getHeight() {
            throw new UnsupportedOperationException("IShape.getHeight is not available here");
        }
        public Object getLineFormat() {
            throw new UnsupportedOperationException("IShape.getLineFormat is not available here");
        }
        public Object getSlide() {
            throw new UnsupportedOperationException("IShape.getSlide is not available here");
        }
        public double getWidth() {
            throw new UnsupportedOperationException("IShape.getWidth is not available here");
        }
        public double getX() {
            throw new UnsupportedOperationException("IShape.getX is not available here");
        }
        public Object getY() {
            throw new UnsupportedOperationException("IShape.getY is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.OpcPart). */
    public static class OpcPart {
        public boolean getContentPart() {
            throw new UnsupportedOperationException("OpcPart.getContentPart is not available here");
        }
        public Object getContentTypeInfo() {
            throw new UnsupportedOperationException("OpcPart.getContentTypeInfo is not available here");
        }
        public void getFormatInfo() {
            throw new UnsupportedOperationException("OpcPart.getFormatInfo is not available here");
        }
        public boolean getSource() {
            throw new UnsupportedOperationException("OpcPart.getSource is not available here");
        }
        public void setProcessed(boolean a0) {
            throw new UnsupportedOperationException("OpcPart.setProcessed is not available here");
        }
        public void writeBytes(byte[] a0) {
            throw new UnsupportedOperationException("OpcPart.writeBytes is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it ShapeContext.SerializationContext). */
    public static class SerializationContext {
    }
}
