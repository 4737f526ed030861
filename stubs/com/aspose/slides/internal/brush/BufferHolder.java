package com.aspose.slides.internal.brush;

/**
 * Stand-in for the gradient brush's interpolation colours (not in the tree), written from its callers: the colours
 * (items) and their positions (values) along the gradient, both of the count given at construction. The gradient
 * package reads the same data as {@link InterpolationColors}.
 */
public class BufferHolder extends InterpolationColors {
    public BufferHolder() {
        super(0);
    }

    public BufferHolder(int count) {
        super(count);
    }
}
