package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.odf.XmlElementBase;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents accent function.
 */
public final class MathAccent extends MathElementBase implements IMathAccent {
    private char character;
    private IMathElement base;

    /**
     * Initializes a new instance of the {@link MathAccent} class with the specified base.
     * U+0302 is used as the accent character by default.
     *
     * @param base Base of math accent element.
     */
    public MathAccent(IMathElement base) {
        // The default accent U+0302 lies inside the range that setCharacter accepts.
        this(base, '\u0302');
    }

    /**
     * Initializes a new instance of the {@link MathAccent} class with specified parameters.
     *
     * @param base      Base of math accent element.
     * @param character Accent character.
     * @see IMathAccent#getCharacter()
     * @throws ArgumentOutOfRangeException If {@code character} is invalid.
     */
    public MathAccent(IMathElement base, char character) {
        // An invalid character throws in setCharacter, before the format cache is created, so no
        // instance is produced.
        setBase(base);
        setCharacter(character);

        this.formatCache = new FormatCache();
    }

    @Override
    XmlElementBase acceptLayout(IMathLayoutVisitor visitor) {
        return visitor.visitAccent(this);
    }

    @Override
    LayoutElement acceptMeasure(IMathBuilderVisitor visitor) {
        return visitor.visitAccent(this);
    }

    @Override
    String acceptText(IMathTextVisitor visitor) {
        return visitor.visitAccent(this);
    }

    /**
     * The base is set only at construction; there is no public setter for it.
     */
    private void setBase(IMathElement base) {
        this.base = base;
    }

    @Override
    void acceptWriter(IMathVoidVisitor visitor) {
        visitor.visitAccent(this);
    }

    private FormatCache formatCache;

    final FormatCache getFormatCache() {
        return formatCache;
    }

    /**
     * Retrieves the base of the accent mark element.
     *
     * @return The reference mathematical container of the accent element.
     * The returned container should be cast to the corresponding mathematical container.
     */
    @Override
    public final IMathElement getBase() {
        return base;
    }

    /**
     * Represents the character that is used as an accent.
     *
     * @return The character that is used as an accent.
     */
    @Override
    public final char getCharacter() {
        return character;
    }

    /**
     * Sets the character that is used as an accent.
     *
     * @param value Character that is used as an accent.
     * @throws ArgumentOutOfRangeException Occurs if invalid character passed.
     */
    @Override
    public final void setCharacter(char value) {
        // Accepted characters are 0x300–0x36F and 0x20D0–0x20EF, bounds inclusive. U+0302 passes,
        // while 'A' (0x41) or U+20F0 throws.
        if (value < 0x300
                || 0x36f < value && value < 0x20d0
                || 0x20ef < value) {
            throw new ArgumentOutOfRangeException("Character", StringHelper.format("'{0}' is invalid value of the property", value));
        }
        this.character = value;
    }
}
