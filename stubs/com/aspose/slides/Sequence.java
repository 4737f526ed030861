/*
 * Keeps the trigger shape as a plain field; every other member throws
 * UnsupportedOperationException, including the per-shape count, which goes through
 * getEffectsByShape.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's Sequence class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Sequence implements ISequence {
    private IShape triggerShape;
    public Effect addEffect(Object p0, int p1, int p2, int p3) {
        throw new UnsupportedOperationException("Sequence.addEffect is not available here");
    }
    public Effect findEffect(Object p0, int p1, int p2, int p3, int p4) {
        throw new UnsupportedOperationException("Sequence.findEffect is not available here");
    }
    /**
     * Aspose.Slides returns the sequence's effect count here; this stub throws.
     */
    public int getCount() {
        throw new UnsupportedOperationException("Sequence.getCount is not available here");
    }
    /** The number of this sequence's effects on the shape. */
    public int getCount(IShape shape) {
        return getEffectsByShape(shape).length;
    }
    public IEffect[] getEffectsByShape(IShape p0) {
        throw new UnsupportedOperationException("Sequence.getEffectsByShape is not available here");
    }
    public SequenceIdCounter getIdCounter() {
        throw new UnsupportedOperationException("Sequence.getIdCounter is not available here");
    }
    public ShapeSerializationState getSequenceData() {
        throw new UnsupportedOperationException("Sequence.getSequenceData is not available here");
    }
    public int getSequenceIndex() {
        throw new UnsupportedOperationException("Sequence.getSequenceIndex is not available here");
    }
    public AnimationEffect getSequenceInfo() {
        throw new UnsupportedOperationException("Sequence.getSequenceInfo is not available here");
    }
    public IShape getTriggerShape() {
        return this.triggerShape;
    }
    public Object if__3() {
        throw new UnsupportedOperationException("Sequence.if__3 is not available here");
    }
    public IGenericEnumerator<IEffect> iterator() {
        throw new UnsupportedOperationException("Sequence.iterator is not available here");
    }
    public void remove(Effect p0) {
        throw new UnsupportedOperationException("Sequence.remove is not available here");
    }
    public void setTriggerShape(IShape p0) {
        this.triggerShape = p0;
    }
}
