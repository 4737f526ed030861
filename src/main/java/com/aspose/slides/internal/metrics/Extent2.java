package com.aspose.slides.internal.metrics;

/**
 * Хранит минимум и максимум записи.
 */
public class Extent2 extends RecordBase {
    /**
     * Возвращает минимальное значение данной записи.
     *
     * @return Минимум.
     */
    public final short getMin() {
        return this.min;
    }

    /**
     * Min is never checked against max, so the setters may leave min greater than max.
     */
    private short min;
    /**
     * Возвращает максимальное значение данной записи.
     *
     * @return Максимум.
     */
    public final short getMax() {
        return this.max;
    }

    private short max;

    /**
     * Задает минимум данной записи.
     *
     * @param value Минимум.
     */
    public final void setMin(short value) {
        min = value;
    }

    /**
     * Задает максимум данной записи.
     *
     * @param value Максимум.
     */
    public final void setMax(short value) {
        max = value;
    }

    /**
     * Passes outer straight to RecordBase; both fields start at 0.
     */
    public Extent2(RecordBase outer) {
        super(outer);
    }
}
