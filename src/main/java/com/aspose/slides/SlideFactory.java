/*
 * Builds a slide tied to the presentation's slide collection, with a newly allocated slide id, not
 * hidden, and an empty shape tree that has zero bounds, a new effect format and empty name and
 * alternative text.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

class SlideFactory {

    static Slide createSlide(Presentation presentation) {
        Slide slide = new Slide((SlideCollection) presentation.getSlides());

        slide.getSlideProps().setSlideId(presentation.getAnimationContext().allocateSlideId());
        slide.setHidden(false);

        slide.shapeTree.getTransform().setBounds(0.0, 0.0, 0.0, 0.0);
        slide.shapeTree.getTransform().setBoundsFrom(new RectangleF(0.0F, 0.0F, 0.0F, 0.0F));
        slide.shapeTree.setEffectFormat(new EffectFormat(slide.shapeTree));
        slide.shapeTree.setAlternativeText("");
        slide.shapeTree.setName("");
        return slide;
    }

}
