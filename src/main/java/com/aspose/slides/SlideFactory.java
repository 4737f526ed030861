package com.aspose.slides;

import com.aspose.slides.internal.color.RectangleF;

class SlideFactory {

    /**
     * A new slide is visible, with zero edges and bounds, its own effect format, and an empty name
     * and alternative text.
     */
    static Slide createSlide(Presentation presentation) {
        Slide slide = new Slide((SlideCollection) presentation.getSlides());

        slide.getBaseContainer().attachTemplate(presentation.getAnimationContext().getTemplate());
        slide.setHidden(false);

        slide.tx.getGeometry().setEdges(0.0, 0.0, 0.0, 0.0);
        slide.tx.getGeometry().setBounds(new RectangleF(0.0F, 0.0F, 0.0F, 0.0F));
        slide.tx.setEffectFormat(new EffectFormat(slide.tx));
        slide.tx.setAlternativeText("");
        slide.tx.setName("");
        return slide;
    }

}
