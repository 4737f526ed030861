package com.aspose.slides.internal.metrics;

/**
 * Хранит часть записи.
 */
public class Chunk extends RecordBase {
    /**
     * Получает вид записи.
     *
     * @return Вид.
     */
    public final short getKind() {
        return this.kind;
    }

    private short kind;
    /**
     * Возвращает смещение записи.
     *
     * @return Смещение записи.
     */
    public final short getDataOffset() {
        return this.offset;
    }

    private short offset;
    /**
     * Получает текст.
     *
     * @return Текст.
     */
    public final String getText() {
        return this.text;
    }

    private String text;
    /**
     * Получает длину данной части записи.
     *
     * @return Длина.
     */
    public final short getLength() {
        return this.length;
    }

    /**
     * Length is not derived from text or data, and it is never checked against either.
     */
    private short length;
    /**
     * Получает данные записи.
     *
     * @return Данные.
     */
    public final byte[] getData() {
        // Returns the stored array itself, so changes a caller makes to it are seen by this
        // record.
        return this.data;
    }

    private byte[] data;

    /**
     * Задает вид записи.
     *
     * @param value Вид.
     */
    public final void setKind(short value) {
        kind = value;
    }

    /**
     * Задает смещение записи.
     *
     * @param value Значение смещения.
     */
    public final void setDataOffset(short value) {
        offset = value;
    }

    /**
     * Задает текст записи.
     *
     * @param value Текст.
     */
    public final void setText(String value) {
        text = value;
    }

    /**
     * Задает длину записи.
     *
     * @param value Длина.
     */
    public final void setLength(short value) {
        length = value;
    }

    /**
     * Задает данные записи.
     *
     * @param value Данные.
     */
    public final void setData(byte[] value) {
        data = value;
    }

    /**
     * Passes outer straight to RecordBase; text and data start as null, the shorts at 0.
     */
    public Chunk(RecordBase outer) {
        super(outer);
    }
}
