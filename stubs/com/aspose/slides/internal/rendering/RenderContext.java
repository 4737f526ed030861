package com.aspose.slides.internal.rendering;

import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.shapes.ShapeElement;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the RenderContext type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class RenderContext {
    public RenderContext() {
    }
    public RenderContext(Renderer a0, Object a1, Object a2, LengthConverter a3, Object a4, double a5, byte[] a6) {
    }
    /** A type nested in the stand-in (its callers name it RenderContext.BrushObject). */
    public static class BrushObject {
    }
    public Object ClipPathBuilder;
    /** A type nested in the stand-in (its callers name it RenderContext.ExtraAttribute). */
    public static class ExtraAttribute {
        public void write(Object writer) {
            throw new UnsupportedOperationException("ExtraAttribute.write is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it RenderContext.IMetafileRecord). */
    public static class IMetafileRecord {
    }
    /** A type nested in the stand-in (its callers name it RenderContext.ImageAttributes). */
    public static class ImageAttributes {
    }
    public Object ImageFormatType;
    /** A type nested in the stand-in (its callers name it RenderContext.MetafileData). */
    public static class MetafileData {
        public MetafileData() {
        }
        public MetafileData(byte[] a0) {
        }
        public Object getData() {
            throw new UnsupportedOperationException("MetafileData.getData is not available here");
        }
        public void getFormatId() {
            throw new UnsupportedOperationException("MetafileData.getFormatId is not available here");
        }
    }
    /** A type nested in the stand-in (its callers name it RenderContext.ObjectEntry). */
    public static class ObjectEntry {
    }
    /** A type nested in the stand-in (its callers name it RenderContext.RegionObject). */
    public static class RegionObject {
    }
    /** A type nested in the stand-in (its callers name it RenderContext.ResourceEntry). */
    public static class ResourceEntry {
    }
    public Object ShapePathFactory;
    /** A type nested in the stand-in (its callers name it RenderContext.SolidColorData). */
    public static class SolidColorData {
    }
    public Object TextAligner;
    public Object getBounds() {
        throw new UnsupportedOperationException("RenderContext.getBounds is not available here");
    }
    public double getFlags() {
        throw new UnsupportedOperationException("RenderContext.getFlags is not available here");
    }
    public Object getHref() {
        throw new UnsupportedOperationException("RenderContext.getHref is not available here");
    }
    public RectangleF getLengthConverter() {
        throw new UnsupportedOperationException("RenderContext.getLengthConverter is not available here");
    }
    public byte[] getRecord() {
        throw new UnsupportedOperationException("RenderContext.getRecord is not available here");
    }
    public Region getRenderer() {
        throw new UnsupportedOperationException("RenderContext.getRenderer is not available here");
    }
    public Object getSourceId() {
        throw new UnsupportedOperationException("RenderContext.getSourceId is not available here");
    }
    public Matrix2 getTransform() {
        throw new UnsupportedOperationException("RenderContext.getTransform is not available here");
    }
    public void renderElement(ShapeElement a0, SizeF a1, Object a2) {
        throw new UnsupportedOperationException("RenderContext.renderElement is not available here");
    }
}
