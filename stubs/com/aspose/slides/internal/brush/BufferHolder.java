package com.aspose.slides.internal.brush;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the BufferHolder type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. @b2gen */
public class BufferHolder {
    public BufferHolder() {
    }
    public BufferHolder(int a0) {
    }
    public Color2[] getItems() {
        throw new UnsupportedOperationException("BufferHolder.getItems is not available here");
    }
    public float[] getValues() {
        throw new UnsupportedOperationException("BufferHolder.getValues is not available here");
    }
    public Object setItems(Color2[] a0) {
        throw new UnsupportedOperationException("BufferHolder.setItems is not available here");
    }
    public void setValues(float[] a0) {
        throw new UnsupportedOperationException("BufferHolder.setValues is not available here");
    }
}
