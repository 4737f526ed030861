/*
 * Mutable bundle of the path to outline, the clamped pen, a matrix and a closed flag, read by
 * OutlineBuilder and PathStroker while stroking. The copy constructor copies references, so both
 * states share the same path, pen wrapper and matrix objects.
 */
package com.aspose.slides.internal.outline;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;

public class GraphicsState {
    private GraphicsPath transform;
    private ClampedPath clip;
    private Matrix2 path;
    private boolean closed;

    public GraphicsState(GraphicsState copy) {
        this.transform = copy.transform;
        this.clip = copy.clip;
        this.path = copy.path;
        this.closed = copy.closed;
    }

    public GraphicsPath getTransform() {
        return transform;
    }

    public void setTransform(GraphicsPath transform) {
        this.transform = transform;
    }

    public void setPath(Matrix2 path) {
        this.path = path;
    }

    public void setClip(ClampedPath clip) {
        this.clip = clip;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * Leaves every field null or false; transform and clip must be set before building an
     * OutlineBuilder, since it dereferences both immediately.
     */
    public GraphicsState() {
    }

    public Matrix2 getPath() {
        return this.path;
    }

    public ClampedPath getClip() {
        return clip;
    }

    public boolean isClosed() {
        return closed;
    }
}
