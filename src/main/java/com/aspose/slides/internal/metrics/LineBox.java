package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.Packet;

/**
 * Хранит запись строки.
 */
public class LineBox extends AbstractRecord {
    /**
     * Получает ширину записи.
     *
     * @return Ширина.
     */
    public final short getWidth() {
        return this.width;
    }

    /**
     * Width, height, ascent, descent and leading are signed 16-bit values stored without range
     * checks.
     */
    private short width;
    /**
     * Получает высоту записи.
     *
     * @return Высота.
     */
    public final short getHeight() {
        return this.height;
    }

    private short height;
    /**
     * Получает высоту основания.
     *
     * @return Высота основания.
     */
    public final short getAscent() {
        return this.ascent;
    }

    private short ascent;
    /**
     * Получает нижнюю позицию.
     *
     * @return Нижняя позиция.
     */
    public final short getDescent() {
        return this.descent;
    }

    private short descent;
    /**
     * Получает интерлиньяж.
     *
     * @return Интерлиньяж.
     */
    public final short getLeading() {
        return this.leading;
    }

    private short leading;
    /**
     * Возвращает шрифт записи.
     *
     * @return Шрифт.
     */
    public final Packet getFont() {
        return this.font;
    }

    /**
     * The font here is a Packet, whereas GlyphBox and IntLineBox keep a DibImage.
     */
    private Packet font;

    /**
     * Passes outer straight to RecordBase; the shorts start at 0 and the font at null.
     */
    public LineBox(RecordBase outer) {
        super(outer);
    }

    /**
     * Задает ширину записи.
     *
     * @param value Ширина.
     */
    public final void setWidth(short value) {
        width = value;
    }

    /**
     * Задает высоту записи.
     *
     * @param value Высота.
     */
    public final void setHeight(short value) {
        height = value;
    }

    /**
     * Задает высоту основания.
     *
     * @param value Высота основания.
     */
    public final void setAscent(short value) {
        ascent = value;
    }

    /**
     * Задает нижнюю позицию.
     *
     * @param value Нижняя позиция.
     */
    public final void setDescent(short value) {
        descent = value;
    }

    /**
     * Задает интерлиньяж.
     *
     * @param value Интерлиньяж.
     */
    public final void setLeading(short value) {
        leading = value;
    }

    /**
     * Задает шрифт записи.
     *
     * @param value Шрифт.
     */
    public final void setFont(Packet value) {
        font = value;
    }

    // Истина, если младшие 32 бита метки времени не равны старшему байту флагов плюс 3.
    public final boolean fitsWidth() {
        // Masking with 0xff00 before the shift keeps only bits 8 to 15. Example: flags 0x0300 give
        // 3 + 3 = 6, compared with the timestamp read as unsigned 32-bit.
        return (getTimestamp() & 0xFFFFFFFFl) != ((getFlags() & 0xff00) >> 8) + 3;
    }

}
