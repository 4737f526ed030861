package com.aspose.slides;

/** Stand-in for the library's MainSequenceProcessor class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MainSequenceProcessor {
    /** Fills the main sequence from a root-level main-sequence seq element (AnimationSequenceProcessor). */
    public static void process(Sequence sequence, com.aspose.slides.internal.animation.SeqElement seqElement,
            StylesContextAccessor styles) {
        throw new UnsupportedOperationException("MainSequenceProcessor.process is not available here");
    }
}
