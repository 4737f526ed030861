package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Represents grouping character function.
 */
public final class MathGroupingCharacter extends MathElementBase implements IMathGroupingCharacter {
    private char character;
    private int position;
    private int verticalJustification;
    private MathArgumentInfo baseWrapper;

    /**
     * Initializes a new instance of the {@link MathGroupingCharacter} class with the specified base.
     * U+23DF grouping character is used by default.
     *
     * @param base Base of grouping character.
     */
    public MathGroupingCharacter(IMathElement base) {
        // Defaults are U+23DF as the character, position 2 and vertical justification 1.
        this(base, '\u23df', 2, 1);
    }

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitGroupingCharacter(this);
    }

    /**
     * Initializes a new instance of the {@link MathGroupingCharacter} class with specified parameters.
     *
     * @param base                  Base of grouping character.
     * @param character             Grouping character.
     * @param position              Position of grouping character function.
     * @param verticalJustification Vertical justification.
     */
    public MathGroupingCharacter(IMathElement base, char character, int position, int verticalJustification) {
        // The base is held in a MathArgumentInfo created with size 0 and is read back through
        // getElement. Nothing replaces it after construction.
        this.baseWrapper = MathArgumentInfo.createSized(base, (byte) 0);
        // Unlike MathAccent, this class does not range-check the character; any char is accepted.
        setCharacter(character);
        setPosition(position);
        setVerticalJustification(verticalJustification);

        this.formatCache = new FormatCache();
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitGroupingCharacter(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitGroupingCharacter(this);
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitGroupingCharacter(this);
    }

    private FormatCache formatCache;

    /**
     * Retrieves the base of the grouping character element.
     * During the calculation the baseWrapper's value needs to be cast to the mathematical container.
     *
     * @return The base of the grouping character element.
     */
    @Override
    public final IMathElement getBase() {
        return baseWrapper.getElement();
    }

    /**
     * Retrieves the grouping character.
     *
     * @return The grouping character.
     */
    @Override
    public final char getCharacter() {
        return character;
    }

    /**
     * Retrieves the position of the grouping character.
     *
     * @return The position of the grouping character.
     */
    @Override
    public final int getPosition() {
        return position;
    }

    /**
     * Retrieves the vertical justification of grouping character.
     *
     * @return Vertical justification of grouping character.
     */
    @Override
    public final int getVerticalJustification() {
        return verticalJustification;
    }

    final FormatCache getFormatCache() {
        return formatCache;
    }

    /**
     * Sets the grouping character.
     *
     * @param value The grouping character.
     */
    @Override
    public final void setCharacter(char value) {
        this.character = value;
    }

    /**
     * Sets the position of the grouping character.
     *
     * @param value The position of the grouping character.
     */
    @Override
    public final void setPosition(int value) {
        // Any int is stored unchecked, both here and in setVerticalJustification.
        this.position = value;
    }

    /**
     * Sets the vertical justification of grouping character.
     *
     * @param value Vertical justification of grouping character.
     * @see MathVerticalJustification
     */
    @Override
    public final void setVerticalJustification(int value) {
        // MathVerticalJustification lists the values expected here; no check is made.
        this.verticalJustification = value;
    }
}
