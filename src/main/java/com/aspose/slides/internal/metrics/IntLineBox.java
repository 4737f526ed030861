package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.DibImage;

/**
 * Запись строки, ширина которой хранится 32-битным целым.
 */
public class IntLineBox extends AbstractRecord {
    /**
     * Получает ширину линии.
     *
     * @return Ширина.
     */
    public final int getWidth() {
        return this.width;
    }

    /**
     * Задает ширину линии.
     *
     * @param value Ширина.
     */
    public final void setWidth(int value) {
        width = value;
    }

    /**
     * Only the width is an int; values beyond the 16-bit range fit here but would not fit in a
     * LineBox.
     */
    private int width;
    /**
     * Получает высоту линии.
     *
     * @return Высота.
     */
    public final short getHeight() {
        return this.height;
    }

    /**
     * Задает высоту линии.
     *
     * @param value Высота.
     */
    public final void setHeight(short value) {
        height = value;
    }

    /**
     * Height, ascent, descent and leading stay signed 16-bit values, stored without range checks.
     */
    private short height;
    /**
     * Получает высоту основания.
     *
     * @return Высота основания.
     */
    public final short getAscent() {
        return this.ascent;
    }

    /**
     * Задает высоту основания.
     *
     * @param value Высота основания.
     */
    public final void setAscent(short value) {
        ascent = value;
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

    /**
     * Задает нижнюю позицию.
     *
     * @param value Нижняя позиция.
     */
    public final void setDescent(short value) {
        descent = value;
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

    /**
     * Задает интерлиньяж.
     *
     * @param value Интерлиньяж.
     */
    public final void setLeading(short value) {
        leading = value;
    }

    private short leading;
    /**
     * Получает шрифт.
     *
     * @return Шрифт.
     */
    public final DibImage getFont() {
        return this.font;
    }

    /**
     * Задает шрифт.
     *
     * @param value Шрифт.
     */
    public final void setFont(DibImage value) {
        font = value;
    }

    /**
     * Stored as given; null is accepted and returned unchanged by getFont.
     */
    private DibImage font;

    /**
     * Passes outer straight to RecordBase; the numbers start at 0 and the font at null.
     */
    public IntLineBox(RecordBase outer) {
        super(outer);
    }

}
