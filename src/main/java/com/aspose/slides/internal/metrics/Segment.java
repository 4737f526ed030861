package com.aspose.slides.internal.metrics;

/**
 * Отображает указанный сегмент.
 */
public class Segment extends RecordBase {
    /**
     * Получает начальную точку данного сегмента.
     *
     * @return Точка.
     */
    public final int getStart() {
        return this.start;
    }

    /**
     * Start and end are 32-bit while kind and mode are 16-bit. No order between start and end is
     * enforced.
     */
    private int start;
    /**
     * Получает вид сегмента.
     *
     * @return Вид.
     */
    public final short getKind() {
        return this.kind;
    }

    private short kind;
    /**
     * Получает конечную точку данного сегмента.
     *
     * @return Точка.
     */
    public final int getEnd() {
        return this.end;
    }

    private int end;
    /**
     * Получает режим сегмента.
     *
     * @return Режим.
     */
    public final short getMode() {
        return this.mode;
    }

    private short mode;

    /**
     * Задает начальную точку данного сегмента.
     *
     * @param value Точка.
     */
    public final void setStart(int value) {
        start = value;
    }

    /**
     * Задает вид сегмента.
     *
     * @param value Вид.
     */
    public final void setKind(short value) {
        kind = value;
    }

    /**
     * Задает конечную точку данного сегмента.
     *
     * @param value Значение.
     */
    public final void setEnd(int value) {
        end = value;
    }

    /**
     * Задает режим сегмента.
     *
     * @param value Режим.
     */
    public final void setMode(short value) {
        mode = value;
    }

    /**
     * Passes outer straight to RecordBase; all fields start at 0 until set.
     */
    public Segment(RecordBase outer) {
        super(outer);
    }
}
