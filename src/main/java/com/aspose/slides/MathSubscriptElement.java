package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents a sub-script.
 */
public final class MathSubscriptElement extends BaseScript implements IMathSubscriptElement {
    private final MathArgumentInfo subscriptWrapper;

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitSubscript(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitSubscript(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitSubscript(this);
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitSubscript(this);
    }

    /**
     * Initializes a new instance of the {@link MathSubscriptElement} class with specified parameters.
     *
     * @param base      Base of the sub-script.
     * @param subscript Sub-script.
     */
    public MathSubscriptElement(IMathElement base, IMathElement subscript) {
        super(base);
        // The subscript is wrapped with size -1, like the other script arguments; the base goes to
        // BaseScript.
        this.subscriptWrapper = MathArgumentInfo.createSized(subscript, (byte) -1);
    }

    private PortionFormatComposite portionFormat;

    @Override
    IPortionFormat getCombinedPortionFormat() {
        // Built once, from the base and then the subscript. Neither can change, so the cache does
        // not go stale.
        if (this.portionFormat == null) {
            List<IMathElement> elements = new List<IMathElement>(2);
            elements.addItem(getBase());
            elements.addItem(getSubscript());
            this.portionFormat = new PortionFormatComposite(elements);
        }

        return this.portionFormat;
    }

    /**
     * Retrieves sub-script of the element.
     *
     * @return sub-script of the element. During the calculation it should
     * be cast to the mathematical container.
     */
    @Override
    public final IMathElement getSubscript() {
        return subscriptWrapper.getElement();
    }
}
