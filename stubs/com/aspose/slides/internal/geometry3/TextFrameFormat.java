package com.aspose.slides.internal.geometry3;

/**
 * Stand-in for the shape model's TextFrameFormat (not in the tree), written from its callers: a value that is copied with the
 * shape's properties and styles (copy gives an independent shallow copy).
 */
public class TextFrameFormat implements Cloneable {
    public TextFrameFormat copy() {
        try {
            return (TextFrameFormat) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
    /** The frame's preset geometry (a PresetGeometry; typed Object so that this stand-in builds while PresetGeometry does not). */
    public Object getPresetGeometry() {
        throw new UnsupportedOperationException("TextFrameFormat.getPresetGeometry is not available here");
    }
    public double getLeftInset() {
        throw new UnsupportedOperationException("TextFrameFormat.getLeftInset is not available here");
    }
    public double getTopInset() {
        throw new UnsupportedOperationException("TextFrameFormat.getTopInset is not available here");
    }
    public double getRightInset() {
        throw new UnsupportedOperationException("TextFrameFormat.getRightInset is not available here");
    }
    public double getBottomInset() {
        throw new UnsupportedOperationException("TextFrameFormat.getBottomInset is not available here");
    }
}
