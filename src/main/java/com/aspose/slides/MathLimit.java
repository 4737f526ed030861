package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents limit function. Consists of two arguments: base and limit.
 * Base part is always centered horizontally.
 * Limit part is centered horizontally and placed below or above
 * depending on whether it's limit lower part or limit upper part.
 */
public final class MathLimit extends MathElementBase implements IMathLimit {
    private IMathElement base;
    private MathArgumentInfo limitWrapper;
    private boolean upperLimit;

    /**
     * Initializes a new instance of the {@link MathLimit} class
     * with specified parameters.
     *
     * @param base  Base.
     * @param limit Limit.
     * @see IMathLimit#getBase()
     * @see IMathLimit#getLimit()
     * @see IMathLimit#getUpperLimit()
     */
    public MathLimit(IMathElement base, IMathElement limit) {
        // Defaults to a lower limit, because isUpper is false.
        this(base, limit, false);
    }

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitLimit(this);
    }

    /**
     * Initializes a new instance of the {@link MathLimit} class
     * with specified parameters.
     *
     * @param base       Base.
     * @param limit      Limit.
     * @param isUpper    Whether the limit is upper.
     * @see IMathLimit#getBase()
     * @see IMathLimit#getLimit()
     * @see IMathLimit#getUpperLimit()
     */
    public MathLimit(IMathElement base, IMathElement limit, boolean isUpper) {
        // Only the limit is wrapped, in a MathArgumentInfo with size -1; the base is stored
        // directly.
        this.base = base;
        this.limitWrapper = MathArgumentInfo.createSized(limit, (byte) -1);
        setUpperLimit(isUpper);

        this.formatCache = new FormatCache();
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitLimit(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitLimit(this);
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitLimit(this);
    }

    private FormatCache formatCache;

    /**
     * Retrieves the base of the limit element.
     * During the calculation the base's value needs to be cast to the mathematical container.
     *
     * @return Base of the limit element.
     */
    @Override
    public final IMathElement getBase() {
        return base;
    }

    /**
     * Retrieves the limit part of the limit element.
     * During the calculation the limit's value needs to be cast to the mathematical container.
     *
     * @return Limit part of the limit element.
     */
    @Override
    public final IMathElement getLimit() {
        return limitWrapper.getElement();
    }

    /**
     * Indicates whether a limit is upper or lower.
     *
     * @return indicates whether a limit is upper or lower.
     */
    @Override
    public final boolean getUpperLimit() {
        return upperLimit;
    }

    final FormatCache getFormatCache() {
        return formatCache;
    }

    /**
     * Indicates whether a limit is upper or lower.
     *
     * @param value Indicates whether a limit is upper or lower.
     */
    @Override
    public final void setUpperLimit(boolean value) {
        // Only this flag changes after construction; the base and limit stay fixed.
        upperLimit = value;
    }
}
