package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents fraction function.
 */
public final class MathFraction extends MathElementBase implements IMathFraction {
    private IMathElement numerator;
    private IMathElement denominator;
    private int fractionType;

    /**
     * Initializes a new instance of the {@link MathFraction} class with the specified parameters.
     *
     * @param numerator   Numerator of the fraction.
     * @param denominator Denominator of the fraction.
     */
    public MathFraction(IMathElement numerator, IMathElement denominator) {
        // The fraction type defaults to 1, which is the type isInlineFraction checks for.
        this(numerator, denominator, 1);
    }

    /**
     * Initializes a new instance of the {@link MathFraction} class with the specified parameters.
     *
     * @param numerator Numerator of the fraction.
     * @param denominator Denominator of the fraction.
     * @param fractionType Fraction type.
     */
    public MathFraction(IMathElement numerator, IMathElement denominator, int fractionType) {
        setNumerator(numerator);
        setDenominator(denominator);
        setFractionType(fractionType);

        this.formatCache = new FormatCache();
    }

    private void setDenominator(IMathElement denominator) {
        this.denominator = denominator;
    }

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitFraction(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitFraction(this);
    }

    /// <exclude />
    final boolean isInlineFraction() {
        // True only for type 1 with the format cache enabled. Any other type, or a disabled cache,
        // gives false.
        return getFractionType() == 1 && getFormatCache().isEnabled();
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitFraction(this);
    }

    private void setNumerator(IMathElement numerator) {
        this.numerator = numerator;
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitFraction(this);
    }

    private FormatCache formatCache;

    final FormatCache getFormatCache() {
        return formatCache;
    }

    private PortionFormatComposite portionFormat;

    @Override
    IPortionFormat getCombinedPortionFormat() {
        // Built once, from the numerator and then the denominator. Caching holds because both are
        // set only in the constructor.
        if (portionFormat == null) {
            List<IMathElement> elements = new List<IMathElement>(2);
            elements.addItem(getNumerator());
            elements.addItem(getDenominator());
            portionFormat = new PortionFormatComposite(elements);
        }

        return portionFormat;
    }

    /**
     * Retrieves the denominator of the fraction.
     *
     * @return Denominator of the fraction.
     * Should be cast to the mathematical container.
     */
    @Override
    public final IMathElement getDenominator() {
        return denominator;
    }

    /**
     * Retrieves the type of the fraction.
     *
     * @return Type of the fraction.
     */
    @Override
    public final int getFractionType() {
        return fractionType;
    }

    /**
     * Retrieves the numerator of the fraction.
     *
     * @return Numerator of the fraction.
     * Should be cast to the mathematical container.
     */
    @Override
    public final IMathElement getNumerator() {
        return numerator;
    }

    /**
     * Sets the type of the fraction.
     *
     * @param value The type of the fraction.
     */
    @Override
    public final void setFractionType(int value) {
        // Changing the type leaves the cached portion format as it is, since that format depends
        // only on the two arguments.
        this.fractionType = value;
    }
}
