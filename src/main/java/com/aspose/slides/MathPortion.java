/*
 * Text portion that owns one math paragraph. Setting the paragraph makes this portion its parent
 * and marks the enclosing text paragraph's owner for relayout. markParagraphDirty walks from the
 * portion collection to its owner, then to that owner's paragraph collection, and then to that
 * collection's owner.
 */
package com.aspose.slides;

/**
 * Represents a mathematical portion.
 */
public final class MathPortion extends Portion implements IMathPortion {
    private MathParagraph mathParagraph;

    /**
     * Returns quietly at the first missing link in the chain: not in a PortionCollection, no
     * owner, the owner's collection is not a ParagraphCollection, or that collection has no owner.
     */
    final void markParagraphDirty() {
        PortionCollection portions = com.aspose.slides.internal.util.TypeUtil.castOrNull(getParent_Immediate(), PortionCollection.class);
        if (portions == null)
            return;

        if (portions.getOwner() != null) {
            ParagraphCollection paragraphs = com.aspose.slides.internal.util.TypeUtil.castOrNull(portions.getOwner().getCollection(), ParagraphCollection.class);
            if (paragraphs == null)
                return;

            if (paragraphs.getOwner() != null)
                paragraphs.getOwner().setLayoutDirty(true);
        }
    }

    /**
     * Initializes a new instance of the {@link MathPortion} class.
     */
    public MathPortion() {
        setMathParagraph(new MathParagraph());
    }

    MathPortion(MathParagraph paragraph) {
        setMathParagraph(paragraph);
    }

    private void setMathParagraph(IMathParagraph value) {
        MathParagraph paragraph = (MathParagraph) value;
        // value must be a MathParagraph with no immediate parent; the casts fail for other types,
        // and an attached paragraph is rejected so two portions cannot share it.
        if (((ParentObject) value).getParent_Immediate() != null)
            throw new PptxEditException("Can't set already used math paragraph");

        // Frees any previously held paragraph before attaching the new one.
        if (this.mathParagraph != null) this.mathParagraph.setParentPortion(null);

        paragraph.setParentPortion(this);
        this.mathParagraph = paragraph;

        markParagraphDirty();
    }

    /**
     * Mathematical paragraph contained in portion.
     *
     * @return Mathematical paragraph contained in portion.
     */
    @Override
    public final IMathParagraph getMathParagraph() {
        return mathParagraph;
    }
}
