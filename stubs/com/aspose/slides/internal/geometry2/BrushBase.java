package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.brush.GraphicsPath;

/** Stand-in for the BrushBase type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class BrushBase {
    public BrushBase() {
    }
    public BrushBase(Shader a0, PaintState a1, Camera a2, int a3) {
    }
    /** A type nested in the stand-in (its callers name it BrushBase.BrushSettings). */
    public static class BrushSettings {
    }
    /** A type nested in the stand-in (its callers name it BrushBase.BrushSnapshot). */
    public static class BrushSnapshot {
    }
    public void advance() {
        throw new UnsupportedOperationException("BrushBase.advance is not available here");
    }
    public BrushSettings computeSettings(BrushSnapshot snapshot) {
        throw new UnsupportedOperationException("BrushBase.computeSettings is not available here");
    }
    public Vector4 createShader(BrushSettings settings) {
        throw new UnsupportedOperationException("BrushBase.createShader is not available here");
    }
    public double getKind() {
        throw new UnsupportedOperationException("BrushBase.getKind is not available here");
    }
    public byte getLowByte() {
        throw new UnsupportedOperationException("BrushBase.getLowByte is not available here");
    }
    public Object getMapping() {
        throw new UnsupportedOperationException("BrushBase.getMapping is not available here");
    }
    public PaintState getState() {
        throw new UnsupportedOperationException("BrushBase.getState is not available here");
    }
    protected void initialize() {
        throw new UnsupportedOperationException("BrushBase.initialize is not available here");
    }
    public Object mapping;
    public Object palette;
    public GraphicsPath reset() {
        throw new UnsupportedOperationException("BrushBase.reset is not available here");
    }
    public void setType(short a0) {
        throw new UnsupportedOperationException("BrushBase.setType is not available here");
    }
    public int state;
    public boolean testFlag(int a0) {
        throw new UnsupportedOperationException("BrushBase.testFlag is not available here");
    }
}
