/*
 * Finds the widest math content in a text frame. The constructor stores its inputs and at once
 * walks every paragraph and portion. It lays out the math paragraph of each math portion with a
 * new layout engine and keeps the largest measured width. getMaxWidth then returns that width
 * without measuring again.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.IDisposable;

final class MathPortionMeasurer {

    /**
     * The value is fixed once construction finishes. It stays 0 when the frame has no math
     * portions or none of them measures wider than zero.
     */
    final float getMaxWidth() {
        // Return max width among all math portions.
        return maxWidth;
    }

    /**
     * Nested enumeration over paragraphs, then their portions. The finally blocks release each
     * enumerator that implements IDisposable, even when a measurement throws.
     */
    private void measureMathPortions(BulletContext bulletContext) {
        IGenericEnumerator<IParagraph> paragraphEnumerator = textFrame.getParagraphs().iterator();
        try {
            while (paragraphEnumerator.hasNext()) {
                IGenericEnumerator<IPortion> portionEnumerator = paragraphEnumerator.next().getPortions().iterator();
                try {
                    while (portionEnumerator.hasNext()) {
                        IPortion portion = portionEnumerator.next();
                        if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(portion, MathPortion.class)) {
                            // The math paragraph is cast to the concrete MathParagraph type
                            // because that is what MathTextContext takes.
                            MathParagraph mathParagraph = (MathParagraph) com.aspose.slides.internal.util.TypeUtil.cast(portion, MathPortion.class).getMathParagraph();

                            // Create layout engine to perform measurements properly.
                            MathTextContext mathTextContext
                                    = new MathTextContext(textFrame, mathParagraph, null, bulletContext);
                            MathLayoutEngine layoutEngine = new MathLayoutEngine(mathTextContext);

                            // Perform measurements.
                            layoutEngine.measure();
                            // Keeps a running maximum with a strict comparison, so equal widths
                            // leave it unchanged. For example, widths 40, 120 and 90 leave 120.
                            if (layoutEngine.getWidth() > this.maxWidth) {
                                this.maxWidth = (float) layoutEngine.getWidth();
                            }
                        }
                    }
                }
                finally {
                    // The portion enumerator is released once per paragraph, before the next
                    // paragraph's enumerator is created.
                    if (com.aspose.slides.internal.util.TypeUtil.implementsInterface(portionEnumerator, IDisposable.class))
                        portionEnumerator.dispose();
                }
            }
        }
        finally {
            if (com.aspose.slides.internal.util.TypeUtil.implementsInterface(paragraphEnumerator, IDisposable.class))
                paragraphEnumerator.dispose();
        }
    }

    /**
     * textFrame must be assigned before measureMathPortions runs, because the walk reads it.
     */
    MathPortionMeasurer(TextFrame textFrame, float scale, float gap, BulletContext bulletContext) {
        this.textFrame = textFrame;
        this.padding = gap;
        this.scale = scale;
        measureMathPortions(bulletContext);
    }

    private TextFrame textFrame;
    private float padding;
    private float scale;
    /**
     * Starts at the float default of 0 and only grows during measurement.
     */
    private float maxWidth;
}
