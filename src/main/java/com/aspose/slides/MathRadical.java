package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents radical function. Consists of two arguments: base and degree.
 */
public final class MathRadical extends MathElementBase implements IMathRadical {
    /**
     * The base is final; only the hideDegree flag can change after construction.
     */
    private final IMathElement base;
    private MathArgumentInfo degreeWrapper;
    private boolean hideDegree;

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitRadical(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitRadical(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitRadical(this);
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitRadical(this);
    }

    /**
     * Initializes a new instance of the {@link MathRadical} class with the specified parameters.
     *
     * @param base   Base of the radical.
     * @param degree Degree of the radical.
     */
    public MathRadical(IMathElement base, IMathElement degree) {
        this.base = base;
        // The degree is wrapped with size -2, unlike the -1 used for scripts and limits.
        this.degreeWrapper = MathArgumentInfo.createSized(degree, (byte) -2);

        this.formatCache = new FormatCache();
    }

    private FormatCache formatCache;

    /**
     * Retrieves the base of the radical expression.
     *
     * @return base of the radical expression.
     * Should be cast to the corresponding mathematical container.
     */
    @Override
    public final IMathElement getBase() {
        return base;
    }

    /**
     * Retrieves the degree of the radical expression.
     *
     * @return Degree of the radical expression.
     * Should be cast to the corresponding mathematical container.
     */
    @Override
    public final IMathElement getDegree() {
        return degreeWrapper.getElement();
    }

    /**
     * Indicates
     * whether the degree is hidden or not.
     *
     * @return Indicates whether degree is hidden.
     */
    @Override
    public final boolean getHideDegree() {
        return hideDegree;
    }

    /// <exclude />
    final boolean isDegreeVisible() {
        // Visible only when the degree is not hidden and the format cache is enabled. hideDegree
        // starts false.
        return !getHideDegree() && getFormatCache().isEnabled();
    }

    final FormatCache getFormatCache() {
        return formatCache;
    }

    /**
     * Indicates whether the degree is hidden or not.
     *
     * @param value Indicates whether degree is hidden.
     */
    @Override
    public final void setHideDegree(boolean value) {
        // This only hides the degree; the degree element itself is kept.
        hideDegree = value;
    }
}
