package com.aspose.slides.internal.metrics;

/**
 * Описывает верхнее и нижнее поля.
 */
public class Insets extends RecordBase {
    /**
     * Получает верхнее поле.
     *
     * @return Значение.
     */
    public final short getTop() {
        return this.top;
    }

    /**
     * Top and bottom are stored independently; neither setter checks the value's sign or range.
     */
    private short top;
    /**
     * Получает нижнее поле.
     *
     * @return Значение.
     */
    public final short getBottom() {
        return this.bottom;
    }

    private short bottom;

    /**
     * Задает верхнее поле.
     *
     * @param value Значение.
     */
    public final void setTop(short value) {
        top = value;
    }

    /**
     * Задает нижнее поле.
     *
     * @param value Значение.
     */
    public final void setBottom(short value) {
        bottom = value;
    }

    /**
     * Passes outer straight to RecordBase; both fields start at 0.
     */
    public Insets(RecordBase outer) {
        super(outer);
    }
}
