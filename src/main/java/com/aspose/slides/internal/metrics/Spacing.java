package com.aspose.slides.internal.metrics;

/**
 * Хранит записи о расстоянии.
 */
public class Spacing extends RecordBase {
    /**
     * Получает начальное расстояние.
     *
     * @return Значение расстояния.
     */
    public final short getBefore() {
        return this.before;
    }

    /**
     * Before and after are separate signed 16-bit values; neither is checked against the other.
     */
    private short before;
    /**
     * Получает конечное расстояние.
     *
     * @return Значение расстояния.
     */
    public final short getAfter() {
        return this.after;
    }

    private short after;

    /**
     * Задает начальное расстояние.
     *
     * @param value Значение расстояния.
     */
    public final void setBefore(short value) {
        before = value;
    }

    /**
     * Задает конечное расстояние.
     *
     * @param value Значение расстояния.
     */
    public final void setAfter(short value) {
        after = value;
    }

    /**
     * Passes outer straight to RecordBase; both fields start at 0.
     */
    public Spacing(RecordBase outer) {
        super(outer);
    }
}
