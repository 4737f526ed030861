package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents a right sub-/superscript.
 */
public final class MathRightSubSuperscriptElement extends BaseScript implements IMathRightSubSuperscriptElement {
    /**
     * Defaults to false. This is the only member that can change after construction.
     */
    private boolean alignScripts;
    private final MathArgumentInfo subscriptWrapper;
    private final MathArgumentInfo superscriptWrapper;

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitRightSubSuperscript(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitRightSubSuperscript(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitRightSubSuperscript(this);
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitRightSubSuperscript(this);
    }


    /**
     * Initializes a new instance of the {@link MathRightSubSuperscriptElement} class
     * with the parameters specified.
     *
     * @param base        Base. The base is a required argument; it is the element to
     *                    which the right sub-/superscripts are applied.
     * @param subscript   Sub-script. The sub-script is a required argument.
     * @param superscript Super-script. The super-script is a required argument.
     */
    public MathRightSubSuperscriptElement(IMathElement base,
                                          IMathElement subscript,
                                          IMathElement superscript) {

        // The base goes to BaseScript. Both scripts are wrapped with size -1, matching the
        // left-side element.
        super(base);

        this.subscriptWrapper = MathArgumentInfo.createSized(subscript, (byte) -1);
        this.superscriptWrapper = MathArgumentInfo.createSized(superscript, (byte) -1);
    }

    private PortionFormatComposite portionFormat;

    @Override
    IPortionFormat getCombinedPortionFormat() {
        // The order is base, superscript, subscript, the same as the left-side element. The
        // composite is built once, because the base and both scripts stay fixed.
        if (this.portionFormat == null) {
            List<IMathElement> elements = new List<IMathElement>(3);
            elements.addItem(getBase());
            elements.addItem(getSuperscript());
            elements.addItem(getSubscript());
            this.portionFormat = new PortionFormatComposite(elements);
        }

        return this.portionFormat;
    }


    /**
     * Indicates whether alignment with character to the left of the sub-/superscript applies.
     *
     * @return Indicates whether alignment with character to the left of the sub-/superscript applies.
     */
    @Override
    public final boolean getAlignScripts() {
        return alignScripts;
    }

    /**
     * Retrieves the sub-script of the element.
     * During the calculation the subscriptWrapper's value needs to be cast to the
     * mathematical container.
     *
     * @return The sub-script of the element.
     */
    @Override
    public final IMathElement getSubscript() {
        return subscriptWrapper.getElement();
    }

    /**
     * Retrieves the super-script of the element.
     * During the calculation the superscriptWrapper's value needs to be cast to the
     * mathematical container.
     *
     * @return The super-script of the element.
     */
    @Override
    public final IMathElement getSuperscript() {
        return superscriptWrapper.getElement();
    }

    /**
     * Indicates whether alignment with character to the left of the sub-/superscript applies.
     *
     * @param value Indicates whether alignment with character to the left of the sub-/superscript applies.
     */
    @Override
    public final void setAlignScripts(boolean value) {
        // Setting this flag leaves the cached portion format untouched.
        alignScripts = value;
    }
}
