package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.animation.ParElement;
import com.aspose.slides.internal.animation.SeqElement;
import com.aspose.slides.internal.util.NameTable;

/**
 * Processes the root-level animation sequences of a timeline.
 */
class AnimationSequenceProcessor
{
    /**
     * Matches child element names.
     */
    private static final NameTable seqMatcher = new NameTable("seq");

    /**
     * Processes given sequence of root-level (child to parElement) to initialize animation data.
     * 
     * @param timeLine
     *               drawing timetable to put data into
     * @param parElement
     *               timeLine part containing main sequence.
     * @throws ArgumentNullException
     * @throws InvalidOperationException
     */	 
    public static void processAnimationSequences
    (
        IAnimationTimeLine timeLine,
        ParElement parElement,
        StylesContextAccessor styles
    ) {
        // A null styles argument is passed through without a check.
        if (timeLine == null)
            throw new ArgumentNullException("animationTimeLine");

        if (parElement == null)
            throw new ArgumentNullException("parElement");

        // The parent must be of type 5, otherwise an InvalidOperationException is thrown.
        if (parElement.getType() != 5)
            throw new InvalidOperationException();

        // Only children named "seq" are processed and all others are ignored. Every "seq" child is
        // processed, so several of them feed the same main or interactive sequences.
        for (NamedValue value : parElement.getChildren())
        {
            switch (seqMatcher.getIndex(value.getName()))
            {
                case 0 /* "seq" */:
                    processRootSequence(
                        timeLine,
                        (SeqElement)value.getValueElement(),
                        styles
                    );
                    break;
            }
        }
    }

    /**
     * Processes sequence types available at root level.
     * 
     * @param timeLine timetable.
     * @param seqElement root level sequence.
     * @throws ArgumentOutOfRangeException 
     */
    private static void processRootSequence
    (
        IAnimationTimeLine timeLine,
        SeqElement seqElement,
        StylesContextAccessor styles
    ) {
        // Type 6 fills the main sequence and type 7 the interactive sequences. Any other type
        // throws ArgumentOutOfRangeException.
        switch (seqElement.getType()) {
            case 6:
                MainSequenceProcessor.process(
                    (Sequence) timeLine.getMainSequence(),
                    seqElement,
                    styles
                );
                break;
            case 7:
                InteractiveSequenceProcessor.process(
                    (SequenceCollection) timeLine.getInteractiveSequences(),
                    seqElement,
                    styles
                );
                break;
            default:
                throw new ArgumentOutOfRangeException(
                    "seqElement", "Only root sequence types allowed"
                );
        }
    }
}
