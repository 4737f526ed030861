/*
 * Contract pairing reset with collectSlideIds, which takes a presentation and a caller-supplied
 * int array.
 */
package com.aspose.slides;

interface PresentationTask {
    void reset();

    void collectSlideIds(IPresentation presentation, int[] idsBuffer);
}
