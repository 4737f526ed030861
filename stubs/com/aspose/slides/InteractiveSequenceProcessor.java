package com.aspose.slides;

/** Stand-in for the library's InteractiveSequenceProcessor class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class InteractiveSequenceProcessor {
    /** Adds the interactive sequences of a root-level interactive-sequence seq element (AnimationSequenceProcessor). */
    public static void process(SequenceCollection sequences, com.aspose.slides.internal.animation.SeqElement seqElement,
            StylesContextAccessor styles) {
        throw new UnsupportedOperationException("InteractiveSequenceProcessor.process is not available here");
    }
}
