package com.aspose.slides.internal.metrics;

/**
 * Описывает границы.
 */
public class Bounds2 extends RecordBase {
    /**
     * Получает левую границу.
     *
     * @return Значение границы.
     */
    public final short getLeft() {
        return this.left;
    }

    /**
     * No relation between left and right, or between top and bottom, is checked; every setter
     * accepts any short.
     */
    private short left;
    /**
     * Получает верхнюю границу.
     *
     * @return Значение границы.
     */
    public final short getTop() {
        return this.top;
    }

    private short top;
    /**
     * Получает правую границу.
     *
     * @return Значение границы.
     */
    public final short getRight() {
        return this.right;
    }

    private short right;
    /**
     * Получает нижнюю границу.
     *
     * @return Значение границы.
     */
    public final short getBottom() {
        return this.bottom;
    }

    private short bottom;
    /**
     * Получает базовую линию.
     *
     * @return Базовая линия.
     */
    public final short getBaseline() {
        return this.baseline;
    }

    /**
     * Baseline and ascent are stored independently and are never derived from top or bottom.
     */
    private short baseline;
    /**
     * Возвращает высоту основания.
     *
     * @return Высота основания.
     */
    public final short getAscent() {
        return this.ascent;
    }

    private short ascent;

    /**
     * Задает левую границу.
     *
     * @param value Значение границы.
     */
    public final void setLeft(short value) {
        left = value;
    }

    /**
     * Задает верхнюю границу.
     *
     * @param value Значение границы.
     */
    public final void setTop(short value) {
        top = value;
    }

    /**
     * Задает правую границу.
     *
     * @param value Значение границы.
     */
    public final void setRight(short value) {
        right = value;
    }

    /**
     * Задает нижнюю границу.
     *
     * @param value Значение границы.
     */
    public final void setBottom(short value) {
        bottom = value;
    }

    /**
     * Passes outer straight to RecordBase. All six fields start at 0 until their setters run.
     */
    public Bounds2(RecordBase outer) {
        super(outer);
    }

    /**
     * Задает базовую линию.
     *
     * @param value Базовая линия.
     */

    public final void setBaseline(short value) {
        baseline = value;
    }

    /**
     * Задает высоту основания.
     *
     * @param value Высота основания.
     */

    public final void setAscent(short value) {
        ascent = value;
    }

}
