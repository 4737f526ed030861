package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents bar function.
 */
public final class MathBar extends MathElementBase implements IMathBar {
    private int position;
    private IMathElement base;

    /**
     * Initializes a new instance of the {@link MathBar} class with the specified base.
     *
     * @param base Base of math bar element.
     */
    public MathBar(IMathElement base) {
        // The position defaults to 1. MathBarPosition lists the values this field takes.
        this(base, 1);
    }

    /**
     * Initializes a new instance of the {@link MathBar} class with specified parameters.
     *
     * @param base     base of math bar function.
     * @param position The position of the bar.
     * @see IMathBar#getPosition()
     * @see MathBarPosition
     */
    public MathBar(IMathElement base, int position) {
        setBase(base);
        setPosition(position);

        this.formatCache = new FormatCache();
    }

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitBar(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitBar(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitBar(this);
    }

    /**
     * The base is fixed after construction; only the position can change.
     */
    private void setBase(IMathElement base) {
        this.base = base;
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitBar(this);
    }

    private FormatCache formatCache;

    final FormatCache getFormatCache() {
        return formatCache;
    }

    /**
     * Retrieves the base of the bar element.
     *
     * @return Base of the {@link MathBar}.
     * Should be cast to the corresponding mathematical container.
     */
    @Override
    public final IMathElement getBase() {
        return base;
    }

    /**
     * Retrieves the position of the bar.
     *
     * @return The position of the bar.
     */
    @Override
    public final int getPosition() {
        return position;
    }

    /**
     * Sets the position of the bar.
     *
     * @param pos The position of the bar.
     */
    @Override
    public final void setPosition(int pos) {
        // Any int is stored here without a range check.
        this.position = pos;
    }
}
