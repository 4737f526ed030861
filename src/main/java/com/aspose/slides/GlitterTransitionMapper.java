/*
 * Copies the direction and pattern of a glitter transition between the presentation model and an
 * ODF glitter element: loading reads from the element into the transition, and saving writes the
 * other way.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.GlitterTransitionElement;

class GlitterTransitionMapper {
    public static void loadTransition(IGlitterTransition transition, GlitterTransitionElement element) {
        // A missing element leaves the transition's current values untouched.
        if (element == null) {
            return;
        }
        transition.setDirection(element.getDirection());
        transition.setPattern(element.getPattern());
    }


    public static void saveTransition(IGlitterTransition transition, GlitterTransitionElement element) {

        element.setDirection(transition.getDirection());
        element.setPattern(transition.getPattern());
    }
}
