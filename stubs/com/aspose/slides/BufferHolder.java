package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the library's BufferHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BufferHolder {
    private float[] values;
    public Object getItems() {
        throw new UnsupportedOperationException("BufferHolder.getItems is not available here");
    }
    public float[] getValues() {
        return this.values;
    }
    public void setItems(Color2[] p0) {
        throw new UnsupportedOperationException("BufferHolder.setItems is not available here");
    }
    public void setValues(float[] p0) {
        this.values = p0;
    }
}
