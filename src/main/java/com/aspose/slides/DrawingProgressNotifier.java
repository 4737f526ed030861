/*
 * Turns per-slide drawing steps into percentages for a progress callback. collectSlideIds zeroes
 * the counters, sets the total to one plus the step count of every selected slide, and hooks each
 * such slide so that each of its steps calls reportStep. reset counts one more step and reports
 * 100 outright, whatever the counters hold.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.util.TypeUtil;

class DrawingProgressNotifier implements PresentationTask {
    private final IProgressCallback callback;
    private int completedSteps;
    private int totalSteps;

    @Override
    public void reset() {
        // Counts the last step before reporting completion, even though 100 is sent as a constant
        // rather than computed.
        ++completedSteps;
        callback.reporting(100.0D);
    }

    @Override
    public final void collectSlideIds(final IPresentation presentation, int[] slideIndices) {
        if (presentation == null) {
            throw new NullReferenceException("presentation");
        } else if (slideIndices == null) {
            throw new NullReferenceException("slideIndices");
        } else {
            completedSteps = 0;
            // Starting at one keeps the divisor above zero when no index is valid and leaves a
            // step for reset. For example, slides with 3 and 1 steps give a total of 5, so their
            // four steps report 20, 40, 60 and 80.
            totalSteps = 1;

            for (int slideIndex : slideIndices) {
                // slide indices are 1-based
                if (slideIndex >= 1 && slideIndex <= presentation.getSlides().size()) {
                    Slide slide = TypeUtil.castTo(presentation.getSlides().get_Item(slideIndex - 1), Slide.class);
                    totalSteps += slide.getStepCount();
                    slide.setStepListener(new VoidAction() {
                        @Override
                        public void invoke() {
                            DrawingProgressNotifier.this.reportStep();
                        }

                        @Override
                        public String getDelegateId() {
                            return "Aspose.Slides.Export.DrawingProgressNotifier.NotifyProgress()";
                        }
                    });
                }
            }

            // Sent only after every slide is hooked, so a failing cast or listener call above
            // means no 0 is reported.
            callback.reporting(0.0D);
        }
    }

    public DrawingProgressNotifier(IProgressCallback progressCallback) {
        if (progressCallback == null) {
            throw new NullReferenceException("progressCallback");
        } else {
            callback = progressCallback;
        }
    }

    private void reportStep() {
        // The pre-increment counts this step before dividing, and the double arithmetic keeps
        // fractions such as 1 * 100 / 3 = 33.33.
        double percent = (double) (++completedSteps) * 100.0D / (double) totalSteps;
        callback.reporting(percent);
    }
}
