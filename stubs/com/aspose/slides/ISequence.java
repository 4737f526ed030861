package com.aspose.slides;

/** Stand-in for the library's ISequence interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ISequence {
    default IEffect[] getEffectsByShape(IShape p0) { throw new UnsupportedOperationException("ISequence.getEffectsByShape is not available here"); }
}
