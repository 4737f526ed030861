package com.aspose.slides.internal.metrics;

/**
 * Описывает записи с короткой прямоугольной структурой.
 */
public class ShortRect extends RecordBase {
    /**
     * Получает координату x данной записи.
     *
     * @return Координата x.
     */
    public final short getX() {
        return this.x;
    }

    /**
     * Задает координату x данной записи.
     *
     * @param value Координата x.
     */
    public final void setX(short value) {
        x = value;
    }

    /**
     * X, y, width and height are signed 16-bit values. A negative width or height is accepted as
     * is.
     */
    private short x;
    /**
     * Получает координату y данной записи.
     *
     * @return Координата y.
     */
    public final short getY() {
        return this.y;
    }

    /**
     * Задает координату y данной записи.
     *
     * @param value Координата.
     */
    public final void setY(short value) {
        y = value;
    }

    private short y;
    /**
     * Получает ширину данной записи.
     *
     * @return Ширина.
     */
    public final short getWidth() {
        return this.width;
    }

    /**
     * Задает ширину данной записи.
     *
     * @param value Ширина.
     */
    public final void setWidth(short value) {
        width = value;
    }

    private short width;
    /**
     * Получает высоту данной записи.
     *
     * @return Высота.
     */
    public final short getHeight() {
        return this.height;
    }

    /**
     * Задает высоту данной записи.
     *
     * @param value Высота.
     */
    public final void setHeight(short value) {
        height = value;
    }

    private short height;

    /**
     * Passes outer straight to RecordBase; all four fields start at 0 until set.
     */
    public ShortRect(RecordBase outer) {
        super(outer);
    }
}
