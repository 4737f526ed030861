package com.aspose.slides.internal.geometry8;

/** Stand-in for the FlatteningIterator type of the drawing/rendering layer (not in the tree), written from its callers: a PathIterator over another one with its curves flattened to lines (Path2.getFlattenedIterator); the flattening is not available here. */
public class FlatteningIterator implements PathIterator {
    private final PathIterator source;

    public FlatteningIterator() {
        this(null, 0);
    }
    public FlatteningIterator(PathIterator a0, double a1) {
        source = a0;
    }
    @Override
    public WindingRule getWindingRule() {
        return source.getWindingRule();
    }
    @Override
    public boolean isDone() {
        throw new UnsupportedOperationException("FlatteningIterator.isDone is not available here");
    }
    @Override
    public void next() {
        throw new UnsupportedOperationException("FlatteningIterator.next is not available here");
    }
    @Override
    public int currentSegment(float[] coords) {
        throw new UnsupportedOperationException("FlatteningIterator.currentSegment is not available here");
    }
    @Override
    public int currentSegment(double[] coords) {
        throw new UnsupportedOperationException("FlatteningIterator.currentSegment is not available here");
    }
}
