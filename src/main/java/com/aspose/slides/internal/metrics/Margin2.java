package com.aspose.slides.internal.metrics;

/**
 * Описывает поля.
 */
public class Margin2 extends RecordBase {
    /**
     * Получает внешнее поле.
     *
     * @return Значение поля.
     */
    public final short getOuter() {
        return this.outer;
    }

    /**
     * Outer and inner are signed 16-bit values stored without range checks.
     */
    private short outer;
    /**
     * Получает внутреннее поле.
     *
     * @return Значение поля.
     */
    public final short getInner() {
        return this.inner;
    }

    private short inner;

    /**
     * Задает внешнее поле.
     *
     * @param value Значение поля.
     */
    public final void setOuter(short value) {
        outer = value;
    }

    /**
     * Задает внутреннее поле.
     *
     * @param value Значение поля.
     */
    public final void setInner(short value) {
        inner = value;
    }

    /**
     * The parameter outer shadows the short field of the same name; here it is the RecordBase
     * handed to super.
     */
    public Margin2(RecordBase outer) {
        super(outer);
    }
}
