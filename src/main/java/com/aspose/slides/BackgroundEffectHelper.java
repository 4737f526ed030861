/*
 * Adapts the animated-shape effect machinery to a slide background: the effect format comes from
 * the background, and the target container is the layout serializer's third stream, reset with
 * fixed shape record values.
 */
package com.aspose.slides;

class BackgroundEffectHelper extends AnimatedShapeEffect
{
    private final Background background;

    BackgroundEffectHelper(Background background, GroupShapeSerializer writerVisitor)
    {
        super(writerVisitor);
        this.background = background;
        effectFormat = background.getEffectFormat();
    }

    @Override
    void initTargetContainer()
    {
        targetContainer = getOwnerContainer().getLayoutSerializer().getThirdStream();

        addedToSequence = true;
        targetContainer.setCompleted(true);

        // The cast requires the third stream to be an OfficeArtSpContainer; any other container
        // type throws ClassCastException here.
        com.aspose.slides.internal.records.ShapePropertiesRecord sprt = ((com.aspose.slides.internal.records.OfficeArtSpContainer)targetContainer).getShapeAtom();

        sprt.getHeader().setInstance((short)1);
        sprt.setFlag1(false);
        sprt.setFlag2(false);
        sprt.setFlag3(false);
        sprt.setFlag4(false);
        sprt.setFlag5(false);
        sprt.setFlag6(false);
        sprt.setFlag7(false);
        sprt.setFlag8(false);
        sprt.setFlag9(false);
        sprt.setFlag10(false);

        sprt.setFlag11(true);
        sprt.setFlag12(true);
    }
}
