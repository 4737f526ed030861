package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents mathematical function class.
 */
public final class MathFunction extends MathElementBase implements IMathFunction {
    private IMathElement base;
    private IMathElement name;

    /**
     * Initializes a new instance of the {@link MathFunction} class.
     *
     * @param name Name of the function.
     * @param base Base of the function.
     */
    public MathFunction(IMathElement name, IMathElement base) {
        // The name is set before the base. Neither can change later, because both setters are
        // private.
        setName(name);
        setBase(base);

        this.formatCache = new FormatCache();
    }

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitFunction(this);
    }

    final FormatCache getFormatCache() {
        return formatCache;
    }

    /**
     * Initializes a new instance of the {@link MathFunction} class.
     * This constructor creates a {@link MathematicalText} instance based on the {@code name} parameter.
     *
     * @param name Name of the function.
     * @param base Base of the function.
     */
    public MathFunction(String name, IMathElement base) {
        // A string name is wrapped in a MathematicalText, then the element constructor runs, so
        // the format cache is created either way.
        this(new MathematicalText(name), base);
    }

    private void setBase(IMathElement base) {
        this.base = base;
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitFunction(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitFunction(this);
    }

    private void setName(IMathElement name) {
        this.name = name;
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitFunction(this);
    }

    /**
     * Assigned only in the element constructor, which the string constructor also reaches.
     */
    private FormatCache formatCache;

    /**
     * Retrieves the base of the function.
     *
     * @return The base expression, which is being processed by the function.
     */
    @Override
    public final IMathElement getBase() {
        return base;
    }

    /**
     * Retrieves the name of the function.
     *
     * @return The name of the function.
     */
    @Override
    public final IMathElement getName() {
        return name;
    }
}
