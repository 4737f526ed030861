/*
 * Mutable snapshot of drawing state that RenderContext.restoreState and restoreStateSlot read
 * back. There, matrix becomes the world transform, transform the page transform, opacity the
 * render scale, scale the unit scale and stateId the page unit, while format or font is handed to
 * the Graphics object. Getters return the stored references, so RenderContext copies the matrices
 * and the region when it restores them.
 */
package com.aspose.slides.internal.playback;

public final class RecordState {
    private float scale;

    private com.aspose.slides.internal.brush.BlipOptions font;

    private com.aspose.slides.internal.brush.BrushData format;

    /**
     * Starts as a new Matrix2, and opacity as a new Region, so restoreState can call copy on them
     * even if their setters were never used; scale and stateId start at zero, font and format at
     * null.
     */
    private com.aspose.slides.internal.brush.Matrix2 transform = new com.aspose.slides.internal.brush.Matrix2();

    private com.aspose.slides.internal.brush.Matrix2 matrix = new com.aspose.slides.internal.brush.Matrix2();

    private int stateId;

    private com.aspose.slides.internal.color.Region opacity = new com.aspose.slides.internal.color.Region();

    public final com.aspose.slides.internal.brush.Matrix2 getTransform() {
        return transform;
    }

    public final com.aspose.slides.internal.color.Region getOpacity() {
        return opacity;
    }

    public final void setScale(float value) {
        scale = value;
    }

    public final void setMatrix(com.aspose.slides.internal.brush.Matrix2 value) {
        matrix = value;
    }

    public final void setStateId(int value) {
        stateId = value;
    }

    public final void setOpacity(com.aspose.slides.internal.color.Region value) {
        opacity = value;
    }

    public final void setFont(com.aspose.slides.internal.brush.BlipOptions value) {
        font = value;
    }

    public final void setFormat(com.aspose.slides.internal.brush.BrushData value) {
        format = value;
    }

    public final void setTransform(com.aspose.slides.internal.brush.Matrix2 value) {
        transform = value;
    }

    public final float getScale() {
        return scale;
    }

    public final com.aspose.slides.internal.brush.BlipOptions getFont() {
        return font;
    }

    public final com.aspose.slides.internal.brush.BrushData getFormat() {
        return format;
    }

    public final com.aspose.slides.internal.brush.Matrix2 getMatrix() {
        return matrix;
    }

    public final int getStateId() {
        return stateId;
    }

    public RecordState() {
    }
}
