package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents a left sub-/superscript.
 */
public final class MathLeftSubSuperscriptElement extends BaseScript implements IMathLeftSubSuperscriptElement {
    /**
     * Both wrappers are final, so the scripts cannot be replaced after construction.
     */
    private final MathArgumentInfo subscriptWrapper;
    private final MathArgumentInfo superscriptWrapper;

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitLeftSubSuperscript(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitLeftSubSuperscript(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitLeftSubSuperscript(this);
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitLeftSubSuperscript(this);
    }


    /**
     * Initializes a new instance of the {@link MathLeftSubSuperscriptElement} class
     * with the parameters specified.
     *
     * @param base        Base. The base is a required argument; it is the element to
     *                    which the left sub-/superscripts are applied.
     * @param subscript   Sub-script. The sub-script is a required argument.
     * @param superscript Super-script. The super-script is a required argument.
     */
    public MathLeftSubSuperscriptElement(IMathElement base,
                                         IMathElement subscript,
                                         IMathElement superscript) {

        // The base goes to BaseScript. Both scripts are wrapped with size -1, the same as in the
        // right-side element.
        super(base);

        this.subscriptWrapper = MathArgumentInfo.createSized(subscript, (byte) -1);
        this.superscriptWrapper = MathArgumentInfo.createSized(superscript, (byte) -1);
    }

    private PortionFormatComposite portionFormat;

    @Override
    IPortionFormat getCombinedPortionFormat() {
        // The order is base, superscript, subscript. The composite is built once; this holds
        // because all three arguments stay fixed after construction.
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
}
