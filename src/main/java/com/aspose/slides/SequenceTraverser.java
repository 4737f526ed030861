/*
 * Walks a nested tree of par and iterate elements depth-first, handling each element before its
 * children. An element whose byte__3() is neither 0 nor 1 goes to extends_ together with the
 * sequence and contextAccessor, and the object that results receives sequence.if__3(). Children
 * named "par" or "iterate" recurse through the matching method, other child names are skipped, and
 * a null sequence or element throws ArgumentNullException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.continue_;
import com.aspose.slides.internal.odf.w5;
import com.aspose.slides.internal.odf.w6;

class SequenceTraverser {
    public static void processIterate(Sequence sequence, w5 iterateElement, aar contextAccessor)
    {
        if (sequence == null)
            throw new ArgumentNullException("sequence");

        if (iterateElement == null)
            throw new ArgumentNullException("iterateElement");

        // Values 0 and 1 produce no call of their own, but their children are still walked.
        if (iterateElement.byte__3() != 0 && iterateElement.byte__3() != 1) {
            extends_.do__6(sequence, iterateElement, contextAccessor).for__3().if__6(sequence.if__3());
        }

        for (continue_ namedValue : iterateElement.void__3())
        {
            if ("par".equals(namedValue.do__4()))
                SequenceTraverser.processPar(sequence, (w6)namedValue.if__3(), contextAccessor);

            if ("iterate".equals(namedValue.do__4()))
                SequenceTraverser.processIterate(sequence, (w5)namedValue.if__3(), contextAccessor);
        }
    }

    public static void processPar(Sequence sequence, w6 parElement, aar contextAccessor)
    {
        if (sequence == null)
            throw new ArgumentNullException("sequence");

        if (parElement == null)
            throw new ArgumentNullException("parElement");

        if (parElement.byte__3() != 0 && parElement.byte__3() != 1) {
            extends_.do__7(sequence, parElement, contextAccessor).for__3().if__6(sequence.if__3());
        }

        // Children are visited in the order break__3() yields them, so nested output follows that
        // order.
        for (continue_ namedValue : parElement.break__3())
        {
            if ("par".equals(namedValue.do__4()))
                SequenceTraverser.processPar(sequence, (w6)namedValue.if__3(), contextAccessor);

            if ("iterate".equals(namedValue.do__4()))
                SequenceTraverser.processIterate(sequence, (w5)namedValue.if__3(), contextAccessor);
        }
    }
}
