package com.aspose.slides.internal.metrics;

import com.aspose.slides.internal.geometry.Container;

/**
 * Хранит запись с оформлением.
 */
public class Decoration extends RecordBase {
    /**
     * Получает стиль.
     *
     * @return Стиль.
     */
    public final Container getStyle() {
        return this.style;
    }

    /**
     * Stored as given; null is accepted. Until setStyle runs, the style is null.
     */
    private Container style;

    /**
     * Задает стиль.
     *
     * @param value Стиль.
     */
    public final void setStyle(Container value) {
        style = value;
    }

    public Decoration(RecordBase outer) {
        super(outer);
    }
}
